package unnamed;

/**
 * The flip icon: shows the selected sticker as its mirror image (left and right swapped).
 */
public class FlipIconEvent extends StickerTouchAdapter {

    @Override
    public int getOperation() {
        return Sticker.FLIP_VERTICALLY;
    }
}
