/*
 * Binder interface that reports a playback state, metadata, an index, a progress value and a URI.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

public interface PlaybackService extends IInterface {
    int getState();

    ObjectWrapper2 getMetadata();

    int getIndex();

    double getProgress();

    Uri getUri();
}
