/*
 * Gives sticker icon events a default handling in which press and move only check their arguments,
 * and release flips the view's current sticker using the value a subclass returns from
 * getOperation.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.xiaopo.flying.sticker.data.StickerView;

public abstract class StickerTouchAdapter implements StickerIconEvent {
   @Override
   public void onTouchDown(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
       Intrinsics.checkNotNullParameter(stickerView, "stickerView");
       Intrinsics.checkNotNullParameter(event, "event");
   }

    @Override
    public void onTouchUp(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(event, "event");
        // The flip is done only on release, so pressing or dragging alone changes nothing on the
        // sticker.
        stickerView.flipCurrentSticker(this.getOperation());
    }

    @Override
    public void onTouchMove(@NonNull StickerView stickerView, @NonNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(event, "event");
    }

    /**
     * Subclasses choose the value passed to flipCurrentSticker; its meaning is set by StickerView.
     */
    public abstract int getOperation();
}
