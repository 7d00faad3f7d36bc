package unnamed;

/**
 * The album screen's side of OnSelectPhotoListener: an opened photo arrives as its date and path.
 */
public interface ItemListener2 extends OnSelectPhotoListener {
    void onImageClick(String date, String imagePath);

    @Override
    default void onOpenPhoto(String id, String path) {
        onImageClick(id, path);
    }
}
