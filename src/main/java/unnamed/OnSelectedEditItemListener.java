package unnamed;

/**
 * Told by BottomView and BottomItemView when a menu entry is tapped, and when the bar's background
 * is tapped (which clears the selection).
 */
public interface OnSelectedEditItemListener {
    void onEditItemSelected(ToolItem item, int position);

    void onBackgroundClicked();
}
