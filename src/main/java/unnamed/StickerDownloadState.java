package unnamed;

/**
 * A shop item waiting to be downloaded or unlocked: what to download, and its state. For a sticker
 * pack the state is the progress id (0 a new download, 2 a paid one); for the unlock dialog it is
 * the unlock type (0 unlocked by an ad, 2 rewarded).
 */
public final class StickerDownloadState {
    private final int type;
    private final DownloadRequest item;

    public StickerDownloadState(int type, DownloadRequest item) {
        this.type = type;
        this.item = item;
    }

    public final int getType() {
        return this.type;
    }

    public final int getUnlockType() {
        return this.type;
    }

    public final DownloadRequest getItem() {
        return this.item;
    }

    public final DownloadRequest getDownloadData() {
        return this.item;
    }
}
