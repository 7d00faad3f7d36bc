package unnamed;

/**
 * One target of the share panel: its id (which ShareLibView's click handler switches on), title
 * and icon.
 */
public final class ShareModel {
    private final int id;
    private final int titleRes;
    private final int iconRes;

    public ShareModel(int id, int titleRes, int iconRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
