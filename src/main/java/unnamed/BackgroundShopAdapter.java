/*
 * Adapts BackgroundCategory objects to the generic shop category list by reading each field the
 * base class asks for from a category passed as Object. Each getter casts its argument, so only
 * BackgroundCategory items may be given.
 */
package unnamed;

import android.content.Context;

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;

import kotlin.jvm.functions.Function2;

/** The background categories of the shop's background page (see ShopCategoryAdapter). */
public final class BackgroundShopAdapter extends ShopCategoryAdapter {

    public BackgroundShopAdapter(Context context, Function2 callback) {
        super(context, callback);
    }

    @Override
    public String getCategoryId(Object category) {
        return ((BackgroundCategory) category).getBackgroundCategoryId();
    }

    @Override
    public String getCategoryName(Object category) {
        return ((BackgroundCategory) category).getName();
    }

    @Override
    public String getThumbnail(Object category) {
        return ((BackgroundCategory) category).getLogoThumbnailUrl();
    }

    @Override
    public boolean isDownloaded(Object category) {
        return ((BackgroundCategory) category).isDownloaded();
    }

    @Override
    public boolean isUpdate(Object category) {
        return ((BackgroundCategory) category).isUpdate();
    }

    @Override
    public int getLockLevel(Object category) {
        // The lock level is the category's levelVipShow value.
        return ((BackgroundCategory) category).getLevelVipShow();
    }

    public final void updateProgress(String id, int progress, boolean downloading, boolean finished) {
        // downloading is negated before it reaches setProgress, so the third argument is true when
        // no download is running.
        setProgress(id, progress, !downloading, finished);
    }
}
