package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One entry of the picker's album list: a media-store bucket (id, name, newest photo as cover,
 * photo count), or one of the entries put in front of the buckets (Recent, the device camera
 * folder, Google Photos with its icon).
 */
public final class AlbumItem {
    private String albumId;
    private String albumName;
    private String coverPath;
    private int iconRes;
    private boolean cameraAlbum;
    private int photoCount;
    private boolean selected;
    private boolean galleryEntry;

    public AlbumItem(String albumId, String albumName, String coverPath, int iconRes, boolean cameraAlbum,
            int photoCount, boolean selected, boolean galleryEntry) {
        this.albumId = albumId;
        this.albumName = albumName;
        this.coverPath = coverPath;
        this.iconRes = iconRes;
        this.cameraAlbum = cameraAlbum;
        this.photoCount = photoCount;
        this.selected = selected;
        this.galleryEntry = galleryEntry;
    }

    /**
     * Default-argument form: each set bit of mask (1 albumId ... 128 galleryEntry) takes that
     * argument's default: empty for the strings, 0 for the icon, false for the flags, and 1 for
     * the photo count, since a bucket is made from its first photo.
     */
    public AlbumItem(String albumId, String albumName, String coverPath, int iconRes, boolean cameraAlbum,
            int photoCount, boolean selected, boolean galleryEntry, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : albumId,
                (mask & 2) != 0 ? "" : albumName,
                (mask & 4) != 0 ? "" : coverPath,
                (mask & 8) != 0 ? 0 : iconRes,
                (mask & 16) != 0 ? false : cameraAlbum,
                (mask & 32) != 0 ? 1 : photoCount,
                (mask & 64) != 0 ? false : selected,
                (mask & 128) != 0 ? false : galleryEntry);
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * The bucket id the photo query filters by; empty for Recent (all buckets).
     */
    public String getPath() {
        return albumId != null ? albumId : "";
    }

    public String getName() {
        return albumName != null ? albumName : "";
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isCameraAlbum() {
        return cameraAlbum;
    }

    public void setCameraAlbum(boolean cameraAlbum) {
        this.cameraAlbum = cameraAlbum;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The Google Photos entry, which opens that app instead of listing a bucket.
     */
    public boolean isGalleryEntry() {
        return galleryEntry;
    }

    @Override
    public String toString() {
        return "AlbumItem(albumId=" + albumId + ", albumName=" + albumName + ", coverPath=" + coverPath
                + ", photoCount=" + photoCount + ", selected=" + selected + ")";
    }
}
