package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xiaopo.flying.sticker.model.TextStickerModel;

/**
 * The activity's text tools with the text page's settings (case, alignment, size, spacing): each
 * goes out through the TextViewModel events the text editor applies. textStickerState tells the
 * text page which text it now shows.
 */
public class StickerEditorViewModel extends TextStickerViewModel {

    /** The text the text page shows; skipped while the editor itself is typing it. */
    public static final class TextStickerState {
        private final TextStickerModel model;
        private final boolean skipped;

        public TextStickerState(TextStickerModel model, boolean skipped) {
            this.model = model;
            this.skipped = skipped;
        }

        public TextStickerModel getModel() {
            return model;
        }

        public boolean isSkipped() {
            return skipped;
        }
    }

    private final MutableLiveData<TextStickerState> textStickerState = new MutableLiveData<>();
    private final SingleEventLiveData<String> presetResetEvent = new SingleEventLiveData<>();
    private final MutableLiveData<Boolean> networkAvailable = new MutableLiveData<>();

    public StickerEditorViewModel(Application application) {
        super(application);
    }

    @Override
    public void setTextSticker(TextStickerModel textSticker, boolean showEditor, boolean editing, boolean fontChanged) {
        super.setTextSticker(textSticker, showEditor, editing, fontChanged);
        textStickerState.setValue(new TextStickerState(textSticker, editing));
    }

    public LiveData<TextStickerState> getTextStickerState() {
        return textStickerState;
    }

    /** A preset for the text (null: back to no preset). */
    public void setTextPreset(com.dorvetor.familyphotoframe.api.model.preset.TextPreset preset) {
        setPreset(preset);
        if (preset == null) {
            presetResetEvent.setValue(null);
        }
    }

    /** Fires when the text drops its preset, so the preset lists clear their selection. */
    public LiveData<String> getPresetResetEvent() {
        return presetResetEvent;
    }

    /** A preset picked from a list: the text editor applies it. */
    public void applyTextPreset(com.dorvetor.familyphotoframe.api.model.preset.TextPreset preset) {
        setPreset(preset);
    }

    public LiveData<StickerUpdate> getStickerUpdate() {
        return getStickerUpdates();
    }

    /** Whether the device is online, as the screen last saw it. */
    public MutableLiveData<Boolean> getNetworkAvailable() {
        return networkAvailable;
    }

    public void setTextCase(TextFormat textFormat) {
        getTextFormat().setValue(textFormat);
    }

    public void setTextAlignment(TextAlignment textAlignment) {
        getTextAlignment().setValue(textAlignment);
    }

    /** Size, letter and line spacing in percent (the text editor divides by 100). */
    public void setTextSize(int percent) {
        getTextScale().setValue(percent);
    }

    public void setLetterSpacing(int percent) {
        getLetterSpacing().setValue(percent);
    }

    public void setLineSpacing(int percent) {
        getLineSpacing().setValue(percent);
    }
}
