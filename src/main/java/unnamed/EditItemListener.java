package unnamed;

/**
 * The editors' form of OnSelectedEditItemListener: onItemSelected for a tapped entry,
 * onSelectionCleared for a tap on the bar's background (nothing to do by default).
 */
public interface EditItemListener extends OnSelectedEditItemListener {
    void onItemSelected(ToolItem item, int position);

    void onSelectionCleared();

    @Override
    default void onEditItemSelected(ToolItem item, int position) {
        onItemSelected(item, position);
    }

    @Override
    default void onBackgroundClicked() {
        onSelectionCleared();
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onSelectionCleared(EditItemListener listener) {
        }
    }
}
