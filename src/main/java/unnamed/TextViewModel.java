package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;
import com.xiaopo.flying.sticker.model.TextStickerModel;

/**
 * The activity's text tools, shared by the text editor (TextEditFragment), its tabs (font, style,
 * colour, presets) and the editor screen. The tabs post each change (colour, opacity, format,
 * font...) here; the text editor applies it to the text being edited and hands the finished text
 * on through stickerEvent, which the editor screen turns into a text sticker on its canvas.
 */
public class TextViewModel extends AndroidViewModel {

    /** What the text editor shows: the editor (with the text being edited) or not. */
    public static final class TextState {
        private final boolean showEditor;
        private final TextStickerModel textSticker;
        private final boolean editing;
        private final boolean fontChanged;

        public TextState(boolean showEditor, TextStickerModel textSticker, boolean editing, boolean fontChanged) {
            this.showEditor = showEditor;
            this.textSticker = textSticker;
            this.editing = editing;
            this.fontChanged = fontChanged;
        }

        public boolean isShowEditor() {
            return showEditor;
        }

        public TextStickerModel getTextSticker() {
            return textSticker;
        }

        public boolean isEditing() {
            return editing;
        }

        public boolean isFontChanged() {
            return fontChanged;
        }

        /** A state without a text says nothing about the chosen font. */
        public boolean shouldIgnore() {
            return textSticker == null;
        }
    }

    private final MutableLiveData<TextState> textState = new MutableLiveData<>();
    private final SingleEventLiveData<AddressPartition<TextStickerModel, Boolean>> stickerEvent = new SingleEventLiveData<>();
    private final MutableLiveData<AddressPartition<Boolean, Integer>> colorPicker = new MutableLiveData<>();
    private final MutableLiveData<String> selectedPresetId = new MutableLiveData<>();
    private final SingleEventLiveData<TextStyleColor> textColor = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> textOpacity = new SingleEventLiveData<>();
    private final SingleEventLiveData<TextStyleColor> labelColor = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> labelOpacity = new SingleEventLiveData<>();
    private final SingleEventLiveData<TextStyleColor> strokeColor = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> strokeWidth = new SingleEventLiveData<>();
    private final SingleEventLiveData<TextStyleColor> neonColor = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> neonSize = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> neonOpacity = new SingleEventLiveData<>();
    private final SingleEventLiveData<TextFormat> textFormat = new SingleEventLiveData<>();
    private final SingleEventLiveData<TextAlignment> textAlignment = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> letterSpacing = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> lineSpacing = new SingleEventLiveData<>();
    private final SingleEventLiveData<Integer> textScale = new SingleEventLiveData<>();
    private final SingleEventLiveData<String> fontPath = new SingleEventLiveData<>();
    private final SingleEventLiveData<TextPreset> preset = new SingleEventLiveData<>();
    private final SingleEventLiveData<Boolean> keyboardDone = new SingleEventLiveData<>();
    private final MutableLiveData<TextStyleColor> labelColorStyle = new MutableLiveData<>();
    private final MutableLiveData<TextStyleColor> strokeColorStyle = new MutableLiveData<>();
    private final MutableLiveData<TextStyleColor> neonColorStyle = new MutableLiveData<>();
    private final MutableLiveData<AddressPartition<TextStickerModel, Integer>> selectedSticker = new MutableLiveData<>();
    /** True while the tools have no list loaded yet: the font tab then fetches the server's fonts. */
    private final MutableLiveData<Boolean> stickerListEmpty = new MutableLiveData<>(true);
    /** Fires when the preset data changed (a pack downloaded): the preset tab reloads. */
    private final MutableLiveData<Boolean> reloadEvent = new MutableLiveData<>();
    private String currentFontPath;

    public TextViewModel(Application application) {
        super(application);
    }

    public LiveData<TextState> getTextState() {
        return textState;
    }

    /**
     * The text to edit: showEditor opens the editor on it, editing says it is a text already on
     * the canvas, fontChanged that its typeface must be loaded again.
     */
    public void setTextSticker(TextStickerModel textSticker, boolean showEditor, boolean editing, boolean fontChanged) {
        if (textSticker != null && textSticker.getTextFontPath() != null) {
            currentFontPath = textSticker.getTextFontPath();
        }
        textState.setValue(new TextState(showEditor, textSticker, editing, fontChanged));
    }

    /** Kotlin-style defaults: bit 4 editing (false), bit 8 fontChanged (false). */
    public static void setTextSticker$default(TextViewModel viewModel, TextStickerModel textSticker, boolean showEditor, boolean editing, boolean fontChanged, int mask, Object marker) {
        viewModel.setTextSticker(textSticker, showEditor, (mask & 4) == 0 && editing, (mask & 8) == 0 && fontChanged);
    }

    /** The finished text goes to the canvas: a new sticker (isNew) or the selected one updated. */
    public void addTextSticker(TextStickerModel textSticker, boolean isNew) {
        if (textSticker.getTextFontPath() != null) {
            currentFontPath = textSticker.getTextFontPath();
        }
        stickerEvent.setValue(new AddressPartition<>(textSticker, isNew));
    }

    public SingleEventLiveData<AddressPartition<TextStickerModel, Boolean>> getStickerEvent() {
        return stickerEvent;
    }

    /** The text sticker selected on the canvas (and its index there), or null. */
    public void setSelectedSticker(TextStickerModel textSticker, int index) {
        selectedSticker.setValue(new AddressPartition<>(textSticker, index));
    }

    public LiveData<AddressPartition<TextStickerModel, Integer>> getSelectedSticker() {
        return selectedSticker;
    }

    public MutableLiveData<Boolean> getStickerListEmpty() {
        return stickerListEmpty;
    }

    public void hideTextEditor(boolean editing) {
        TextState state = textState.getValue();
        textState.setValue(new TextState(false, state != null ? state.getTextSticker() : null, editing, false));
    }

    public static void hideTextEditor$default(TextViewModel viewModel, boolean editing, int mask, Object marker) {
        viewModel.hideTextEditor((mask & 1) == 0 && editing);
    }

    /** Shows the colour picker for a target (0 text, 1 label, 2 stroke, 3 neon) or hides it. */
    public void setColorPickerVisible(boolean visible, int target) {
        colorPicker.setValue(new AddressPartition<>(visible, target));
    }

    public static void setColorPickerVisible$default(TextViewModel viewModel, boolean visible, int target, int mask, Object marker) {
        viewModel.setColorPickerVisible(visible, (mask & 2) != 0 ? 0 : target);
    }

    public LiveData<AddressPartition<Boolean, Integer>> getColorPicker() {
        return colorPicker;
    }

    public void setSelectedPresetId(String id) {
        selectedPresetId.setValue(id);
    }

    public MutableLiveData<Boolean> getReloadEvent() {
        return reloadEvent;
    }

    public LiveData<String> getSelectedPresetId() {
        return selectedPresetId;
    }

    public String getCurrentFontPath() {
        return currentFontPath;
    }

    public void setTextFont(String path) {
        currentFontPath = path;
        fontPath.setValue(path);
    }

    public void setTextColor(TextStyleColor color) {
        textColor.setValue(color);
    }

    public void setTextAlpha(int value) {
        textOpacity.setValue(value);
    }

    public void setPreset(TextPreset value) {
        preset.setValue(value);
    }

    public void setKeyboardDone(boolean done) {
        keyboardDone.setValue(done);
    }

    public void setLabelColorStyle(TextStyleColor color) {
        labelColorStyle.setValue(color);
    }

    public void setStrokeColorStyle(TextStyleColor color) {
        strokeColorStyle.setValue(color);
    }

    public void setNeonColorStyle(TextStyleColor color) {
        neonColorStyle.setValue(color);
    }

    public LiveData<TextStyleColor> getLabelColorStyle() {
        return labelColorStyle;
    }

    public LiveData<TextStyleColor> getStrokeColorStyle() {
        return strokeColorStyle;
    }

    public LiveData<TextStyleColor> getNeonColorStyle() {
        return neonColorStyle;
    }

    public SingleEventLiveData<TextStyleColor> getTextColor() {
        return textColor;
    }

    public SingleEventLiveData<Integer> getTextOpacity() {
        return textOpacity;
    }

    public SingleEventLiveData<TextStyleColor> getLabelColor() {
        return labelColor;
    }

    public SingleEventLiveData<Integer> getLabelOpacity() {
        return labelOpacity;
    }

    public SingleEventLiveData<TextStyleColor> getStrokeColor() {
        return strokeColor;
    }

    public SingleEventLiveData<Integer> getStrokeWidth() {
        return strokeWidth;
    }

    public SingleEventLiveData<TextStyleColor> getNeonColor() {
        return neonColor;
    }

    public SingleEventLiveData<Integer> getNeonSize() {
        return neonSize;
    }

    public SingleEventLiveData<Integer> getNeonOpacity() {
        return neonOpacity;
    }

    public SingleEventLiveData<TextFormat> getTextFormat() {
        return textFormat;
    }

    public SingleEventLiveData<TextAlignment> getTextAlignment() {
        return textAlignment;
    }

    public SingleEventLiveData<Integer> getLetterSpacing() {
        return letterSpacing;
    }

    public SingleEventLiveData<Integer> getLineSpacing() {
        return lineSpacing;
    }

    public SingleEventLiveData<Integer> getTextScale() {
        return textScale;
    }

    public SingleEventLiveData<String> getFontPath() {
        return fontPath;
    }

    public SingleEventLiveData<TextPreset> getPreset() {
        return preset;
    }

    public SingleEventLiveData<Boolean> getKeyboardDone() {
        return keyboardDone;
    }
}
