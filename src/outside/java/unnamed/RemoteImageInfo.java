/*
 * Snapshot of image data read once, at construction, from a PlaybackService. Each remote read sits
 * in its own try block. A RemoteException is logged and leaves only that field at its fallback
 * value: null drawable, null uri, scale 1.0, or -1 for width and height. The remaining reads still
 * run. The single-letter getters just return these cached fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class RemoteImageInfo extends NativeImage {
    public final Drawable drawable;
    public final int height;
    public final PlaybackService info;
    public final double scale;
    public final Uri uri;
    public final int width;

    public RemoteImageInfo(PlaybackService playbackService) {
        Drawable drawable;
        this.info = playbackService;
        try {
            ObjectHandle handle = playbackService.getMetadata();
            // A null handle gives a null drawable without unwrapping; a non-null one is unwrapped
            // and cast to Drawable.
            drawable = handle != null ? (Drawable) ObjectUnwrapper.unwrap(handle) : null;
        } catch (RemoteException e) {
            AdsLogger.error("", e);
            drawable = null;
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = this.info.getUri();
        } catch (RemoteException e2) {
            AdsLogger.error("", e2);
        }
        this.uri = uri;
        // Stays 1.0 if getProgress fails.
        double progress = 1.0d;
        try {
            progress = this.info.getProgress();
        } catch (RemoteException e3) {
            AdsLogger.error("", e3);
        }
        this.scale = progress;
        // -1 is kept for either value whose read fails.
        int state = -1;
        int index = -1;
        try {
            index = this.info.getIndex();
        } catch (RemoteException e4) {
            AdsLogger.error("", e4);
        }
        // width holds the result of getIndex() and height holds the result of getState().
        this.width = index;
        try {
            state = this.info.getState();
        } catch (RemoteException e5) {
            AdsLogger.error("", e5);
        }
        this.height = state;
    }

    @Override // unnamed.NativeImage
    public final Drawable a() {
        return this.drawable;
    }

    @Override // unnamed.NativeImage
    public final double b() {
        return this.scale;
    }

    @Override // unnamed.NativeImage
    public final Uri c() {
        return this.uri;
    }

    @Override // unnamed.NativeImage
    public final int d() {
        return this.height;
    }

    @Override // unnamed.NativeImage
    public final int e() {
        return this.width;
    }
}
