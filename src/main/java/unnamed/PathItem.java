package unnamed;

/**
 * A photo path handed to the free-style editor (from the picker or its launching intent) and
 * whether it is selected.
 */
public final class PathItem {
    private final String path;
    private boolean selected;

    public PathItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
