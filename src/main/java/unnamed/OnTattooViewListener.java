package unnamed;

/**
 * What the sticker panel (TattooLibView) asks of its host: to add a sticker from the gallery, to
 * manage the sticker packs (the shop) and to close the panel. A host overrides the ones it serves.
 */
public interface OnTattooViewListener {
    default void onAddRequested() {
    }

    default void onManageRequested() {
    }

    default void onCloseRequested() {
    }
}
