/*
 * Adapts sticker packs to the shop's generic category list: each accessor casts the Object item to
 * StickerCategory and hands back one of its fields, so any other item type throws
 * ClassCastException. updateProgress passes download progress on to the base class.
 */
package unnamed;

import android.content.Context;

import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;

import kotlin.jvm.functions.Function2;

/** The sticker packs of the shop's sticker page (see ShopCategoryAdapter). */
public final class StickerCategoryAdapter extends ShopCategoryAdapter {

    public StickerCategoryAdapter(Context context, Function2 callback) {
        super(context, callback);
    }

    @Override
    public String getCategoryId(Object category) {
        return ((StickerCategory) category).getStickerCategoryId();
    }

    @Override
    public String getCategoryName(Object category) {
        return ((StickerCategory) category).getCategoryName();
    }

    @Override
    public String getThumbnail(Object category) {
        return ((StickerCategory) category).getCategoryThumbnail();
    }

    @Override
    public boolean isDownloaded(Object category) {
        return ((StickerCategory) category).isDownloaded();
    }

    @Override
    public boolean isUpdate(Object category) {
        return ((StickerCategory) category).isUpdate();
    }

    @Override
    public int getLockLevel(Object category) {
        // The lock level is the pack's VIP show level, returned unchanged.
        return ((StickerCategory) category).getLevelVipShow();
    }

    /**
     * Only the argument order differs from setProgress: the id moves first and the progress
     * second.
     */
    public final void updateProgress(int progress, String id, boolean paused, boolean finished) {
        setProgress(id, progress, paused, finished);
    }
}
