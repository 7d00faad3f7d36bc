package unnamed;

/**
 * A saved photo in a list: its path, the id it is grouped under (the album's date header) and
 * whether it is selected.
 */
public final class ImageItem {
    private final String id;
    private final String path;
    private boolean selected;

    public ImageItem(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public ImageItem(String path) {
        this(null, path);
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
