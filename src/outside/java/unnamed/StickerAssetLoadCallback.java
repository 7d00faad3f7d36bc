package unnamed;

public final class StickerAssetLoadCallback extends fs1 implements s61 {

    public final StickerAdapter.ViewHolder holder;

    public StickerAssetLoadCallback(StickerAdapter.ViewHolder viewHolder) {
        super(1);
        this.holder = viewHolder;
    }

    /**
     * The error icon is shown whatever the flag is, so every reported result counts as a failure.
     */
    public final void onResult(boolean z) {
        ViewAnimations.show$default(this.holder.getImageError(), false, 0L, 0, null, 15, null);
    }

    @Override // unnamed.s61
    public Object invoke(Object o) {
        // Unboxing the cast Boolean throws if the argument is null.
        onResult((Boolean) o);
        return d74.a;
    }
}
