package unnamed;

import android.net.Uri;

/**
 * A photo of the picker's grid: its file path, its content uri in the media store and the media
 * store id. The empty item (no path, no uri) stands for the camera cell at the head of the grid.
 */
public class PhotoItem implements MediaItem {
    private final String path;
    private final Uri url;
    private final long id;

    public PhotoItem() {
        this("", null, 0L);
    }

    public PhotoItem(String path) {
        this(path, null, 0L);
    }

    public PhotoItem(String path, Uri url, long id) {
        this.path = path;
        this.url = url;
        this.id = id;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Uri getUrl() {
        return url;
    }

    public long getId() {
        return id;
    }
}
