package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

/**
 * The edit icon (text stickers only): asks the view's listener to edit the selected sticker.
 */
public class EditIconEvent implements StickerIconEvent {

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        stickerView.editSticker(null);
    }
}
