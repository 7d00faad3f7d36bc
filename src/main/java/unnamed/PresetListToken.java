/*
 * Captures the generic type List<? extends TextPreset> so Gson can build a typed preset list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;

import java.util.List;

public final class PresetListToken extends TypeToken<List<? extends TextPreset>> {
}
