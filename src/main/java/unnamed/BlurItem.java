package unnamed;

/**
 * One photo offered as a blurred background in BlurBackgroundLibView: its file path and whether
 * it is the one in use.
 */
public final class BlurItem {
    private String path;
    private boolean selected;

    public BlurItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
