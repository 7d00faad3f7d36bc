package unnamed;

/**
 * One photo count offered by the frame filter (number-of-photos row) and whether it is ticked.
 */
public final class NumberItem {
    private final int number;
    private boolean selected;

    public NumberItem(int number, boolean selected) {
        this.number = number;
        this.selected = selected;
    }

    /**
     * The defaults form: mask bit 1 << i leaves argument i to its default (not selected).
     */
    public NumberItem(int number, boolean selected, int mask, Object marker) {
        this(number, (mask & 2) != 0 ? false : selected);
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
