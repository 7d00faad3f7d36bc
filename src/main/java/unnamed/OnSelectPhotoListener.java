package unnamed;

/**
 * What the album's photo list reports: a photo's selection changed, or a photo was opened (its
 * date and path).
 */
public interface OnSelectPhotoListener {
    void onSelectionChanged(ImageItem photo);

    void onOpenPhoto(String id, String path);
}
