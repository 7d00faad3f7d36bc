package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What to download: the item's id, the file's url (a zip for packs, a ttf for fonts), the item's
 * thumbnail, the kind of item (ResourceDownloader.TYPE_*), its name and the version of the file.
 */
public final class DownloadRequest {
    private final String id;
    private final String url;
    private final String thumbnailUrl;
    private final int type;
    private final String name;
    private final String version;

    public DownloadRequest(String id, String url, String thumbnailUrl, int type, String name, String version) {
        this.id = id;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.type = type;
        this.name = name;
        this.version = version;
    }

    // Kotlin default-argument constructor: each set bit in mask selects the default for that parameter.
    public DownloadRequest(String id, String url, String thumbnailUrl, int type, String name, String version,
                           int mask, DefaultConstructorMarker marker) {
        this(id, url,
                (mask & 4) != 0 ? "" : thumbnailUrl,
                (mask & 8) != 0 ? 0 : type,
                (mask & 16) != 0 ? "" : name,
                (mask & 32) != 0 ? "" : version);
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final int getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        return "DownloadRequest(id=" + this.id + ", url=" + this.url + ", type=" + this.type + ")";
    }
}
