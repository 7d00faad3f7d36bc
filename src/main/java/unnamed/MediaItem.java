package unnamed;

import android.net.Uri;

/**
 * A cell of the photo grid: the file path, and the content uri the media store gives it (null
 * when the item has none, e.g. the camera cell).
 */
public interface MediaItem {
    String getPath();

    Uri getUrl();
}
