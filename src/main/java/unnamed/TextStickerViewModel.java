package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xiaopo.flying.sticker.model.TextStickerModel;

/**
 * The activity's text tools as the style pages see them (the same instance the text editor uses:
 * BaseTextFragment.getTextViewModel hands out this class): besides TextViewModel, the text sticker
 * being changed (stickerUpdates) and the colour the colour picker picked, with its target.
 */
public class TextStickerViewModel extends TextViewModel {

    /** A text sticker that changed; handled once a page has applied it. */
    public static final class StickerUpdate {
        private final TextStickerModel model;
        private boolean handled;

        public StickerUpdate(TextStickerModel model) {
            this.model = model;
        }

        public TextStickerModel getModel() {
            return model;
        }

        public TextStickerModel getSticker() {
            return model;
        }

        public boolean isHandled() {
            return handled;
        }

        public void setHandled(boolean handled) {
            this.handled = handled;
        }
    }

    private final MutableLiveData<StickerUpdate> stickerUpdates = new MutableLiveData<>();
    private final MutableLiveData<AddressPartition<String, Integer>> pickedColor = new MutableLiveData<>();

    public TextStickerViewModel(Application application) {
        super(application);
    }

    @Override
    public void setTextSticker(TextStickerModel textSticker, boolean showEditor, boolean editing, boolean fontChanged) {
        super.setTextSticker(textSticker, showEditor, editing, fontChanged);
        if (textSticker != null) {
            stickerUpdates.setValue(new StickerUpdate(textSticker));
        }
    }

    public LiveData<StickerUpdate> getStickerUpdates() {
        return stickerUpdates;
    }

    /** A colour (hex) from the colour picker, for target 0 text, 1 label, 2 stroke, 3 neon. */
    public void setPickedColor(String hex, int target) {
        pickedColor.setValue(new AddressPartition<>(hex, target));
    }

    public LiveData<AddressPartition<String, Integer>> getPickedColor() {
        return pickedColor;
    }
}
