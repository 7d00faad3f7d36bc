package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function2;

/**
 * A callback of two values (an item and its position, a filter and its source...), and through
 * Companion the loader of one bitmap by path, which answers through Callback.
 */
public interface BitmapLoader extends Function2 {
    Companion Companion = new Companion();

    /**
     * Answer of loadBitmap. onLoaded gets the bitmap with the path and the index it was asked for,
     * and by default passes the bitmap and path on to onSuccess.
     */
    interface Callback {
        void onSuccess(Bitmap bitmap, String pathSuccess);

        void onFailed(String pathFailed);

        default void onLoaded(Bitmap bitmap, String path, int index) {
            DefaultImpls.onLoaded(this, bitmap, path, index);
        }

        final class DefaultImpls {
            public static void onLoaded(Callback callback, Bitmap bitmap, String path, int index) {
                callback.onSuccess(bitmap, path);
            }
        }
    }

    final class Companion {
        private Companion() {
        }

        /**
         * Loads the image at path (a file, a content or asset uri, or a web address) in full
         * size. The answer comes on the main thread: onLoaded with the given index, or onFailed.
         */
        public final void loadBitmap(Context context, String path, final int index, final Callback callback) {
            final String source = path != null ? path : "";
            Glide.with(context).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    callback.onLoaded(resource, source, index);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    callback.onFailed(source);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }
}
