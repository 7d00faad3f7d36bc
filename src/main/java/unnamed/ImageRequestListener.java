package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Glide listener of a thumbnail load that tells onFailed (with true) when the load fails; Glide
 * then shows its error drawable as usual.
 */
public final class ImageRequestListener implements RequestListener<Drawable> {
    private final Function1 onFailed;

    public ImageRequestListener(Function1 onFailed) {
        this.onFailed = onFailed;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onFailed.invoke(Boolean.TRUE);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
