package unnamed;

/**
 * A photo path the free-style editor could not load; one toast reports the whole batch.
 */
public final class FailedPathItem {
    private final String path;
    private boolean selected;

    public FailedPathItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
