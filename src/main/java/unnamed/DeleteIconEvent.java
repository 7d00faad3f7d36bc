package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

/**
 * The delete icon: removes the selected sticker when the finger is lifted.
 */
public class DeleteIconEvent implements StickerIconEvent {

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker(null);
    }
}
