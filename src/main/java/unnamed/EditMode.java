package unnamed;

/**
 * The tool a bottom-menu entry opens in an editor (EditorMenuItems). FRAME is the frame editor's
 * own frame list; FRAME_COLLAGE is the frame overlay of the collage and background menus.
 */
public enum EditMode {
    LAYOUT,
    BORDER,
    FILTER,
    STICKER,
    FRAME,
    FRAME_COLLAGE,
    TEXT,
    PATTERN,
    BLUR,
    DRAW,
    ADD_IMAGE,
    REPLACE,
    MIRROR,
    VERTICAL,
    HORIZONTAL
}
