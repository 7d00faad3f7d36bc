package unnamed;

import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;

import java.util.List;

public final class PresetListToken extends k54<List<? extends TextPreset>> {
}
