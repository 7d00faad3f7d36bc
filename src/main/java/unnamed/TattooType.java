package unnamed;

/**
 * The editor a sticker panel (TattooLibView) sits in; its layout picks one with the panel's
 * tattooType attribute (in this order).
 */
public enum TattooType {
    COLLAGE,
    EDITOR
}
