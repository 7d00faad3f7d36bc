package unnamed;

/**
 * One ratio of the frame filter: width / height of a ratio choice and whether it is ticked.
 */
public final class RatioFilter {
    private final float ratio;
    private boolean selected;

    public RatioFilter(float ratio, boolean selected) {
        this.ratio = ratio;
        this.selected = selected;
    }

    /**
     * The defaults form: mask bit 1 << i leaves argument i to its default (not selected).
     */
    public RatioFilter(float ratio, boolean selected, int mask, Object marker) {
        this(ratio, (mask & 2) != 0 ? false : selected);
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
