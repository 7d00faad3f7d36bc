/*
 * Toggles one font row between its image and its error frame as a Glide load ends: a failed load
 * hides the icon and shows the error frame, and a finished load does the reverse.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;

public final class FontImageLoadListener implements RequestListener<Drawable> {
    public final FontListAdapter.FontViewHolder fontHolder;

    public FontImageLoadListener(FontListAdapter.FontViewHolder fontHolder) {
        this.fontHolder = fontHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean firstResource) {
        ViewAnimations.hide(fontHolder.getImageIcon());
        ViewAnimations.showAnimated(fontHolder.getErrorFrame(), null, false, 3, null);
        // Returning false lets Glide go on with its own failure handling, such as setting any
        // error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
        ViewAnimations.showAnimated(fontHolder.getImageIcon(), null, false, 3, null);
        ViewAnimations.hideAnimated(fontHolder.getErrorFrame(), false, 0L, 0, null, 15, null);
        // False here lets Glide still put the drawable into the image view.
        return false;
    }
}
