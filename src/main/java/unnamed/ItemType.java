package unnamed;

/**
 * Which per-picture action list a BottomItemView shows (EditorMenuItems); the order is the one
 * of the view's itemType attribute.
 */
public enum ItemType {
    ITEM_COLLAGE,
    ITEM_SCRAPBOOK,
    ITEM_FRAME,
    ITEM_EDITOR
}
