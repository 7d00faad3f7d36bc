/*
 * Animator listener that disables the zzr overlay and the view returned by zzr.a when an animation
 * starts, and enables both again when it ends or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.ads.internal.overlay.zzr;

public final class OverlayButtonListener extends AnimatorListenerAdapter {
    public final zzr overlay;

    public final void setControlsEnabled(boolean enabled) {
        this.overlay.setEnabled(enabled);
        zzr.a(this.overlay).setEnabled(enabled);
    }


    @Override
    public final void onAnimationCancel(Animator animation) {
        this.setControlsEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.setControlsEnabled(true);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.setControlsEnabled(false);
    }

    public OverlayButtonListener(zzr overlay1) {
        this.overlay = overlay1;
    }

}
