package unnamed;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.data.StickerView;

/**
 * The scale icon: dragging it turns and scales the selected sticker about its centre (snapping to
 * right angles); lifting the finger reports the zoom as finished.
 */
public class ScaleIconEvent implements StickerIconEvent {

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {
        stickerView.snapRotation(event);
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        stickerView.notifyStickerZoomFinished();
    }
}
