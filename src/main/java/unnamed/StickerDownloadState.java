package unnamed;

/**
 * A shop item waiting to be unlocked and downloaded: the kind of item (ResourceDownloader.TYPE_*
 * or the shop's 0..3) and the item. Sent through ShopViewModel's unlock events; after a rewarded
 * ad, AdsResultHandler reads the download request and the item's unlock type.
 */
public final class StickerDownloadState {
    private final int type;
    private final DownloadItem item;

    public StickerDownloadState(int type, DownloadItem item) {
        this.type = type;
        this.item = item;
    }

    public int getType() {
        return type;
    }

    public DownloadItem getItem() {
        return item;
    }

    public int getUnlockType() {
        return item.getUnlockType();
    }

    public DownloadRequest getDownloadData() {
        return new DownloadRequest(item.getId(), item.getUrl(), item.getThumbnail(), type, item.getName(), "");
    }
}
