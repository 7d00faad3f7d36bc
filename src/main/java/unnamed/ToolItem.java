package unnamed;

/**
 * One entry of an editor menu: its title and icon, the tool it opens (mode) or the action it runs
 * on the selected picture (actionType), whether it shows as selected, and whether a tap acts at
 * once instead of selecting the entry.
 */
public final class ToolItem {
    private final int name;
    private final int iconRes;
    private final EditMode mode;
    private final ActionType actionType;
    private boolean selected;
    private final boolean instantClick;

    public ToolItem(int name, int iconRes, EditMode mode, ActionType actionType, boolean selected, boolean instantClick) {
        this.name = name;
        this.iconRes = iconRes;
        this.mode = mode;
        this.actionType = actionType;
        this.selected = selected;
        this.instantClick = instantClick;
    }

    /**
     * The form EditorMenuItems calls: mask bit 1 << i marks argument i as left to its default
     * (mode and actionType null, both flags false), the last argument is unused.
     */
    public ToolItem(int name, int iconRes, EditMode mode, ActionType actionType, boolean selected, boolean instantClick, int mask, Object marker) {
        this(name, iconRes,
                (mask & 4) != 0 ? null : mode,
                (mask & 8) != 0 ? null : actionType,
                (mask & 16) != 0 ? false : selected,
                (mask & 32) != 0 ? false : instantClick);
    }

    public int getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public EditMode getMode() {
        return mode;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isInstantClick() {
        return instantClick;
    }
}
