package unnamed;

/**
 * An action on the selected picture of an editor (BottomItemView, the rotate panel).
 */
public enum ActionType {
    CLOSE,
    RESET,
    SWAP,
    REPLACE,
    FILTER,
    ROTATE,
    ROTATE_90,
    FLIP_HORIZONTAL,
    FLIP_VERTICAL,
    CROP,
    DELETE,
    ZOOM_IN,
    ZOOM_OUT,
    LEFT,
    RIGHT,
    UP,
    DOWN
}
