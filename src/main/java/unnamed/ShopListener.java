package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory;
import com.dorvetor.familyphotoframe.api.model.font.Font;
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * The shop's state shared by the shop screen (or the mini shop) and its pages, scoped to the
 * activity: the categories and fonts to list, the native ad, the category whose detail is open,
 * and the show/hide requests of the shop panel.
 */
public final class ShopListener extends ViewModel implements ShopHost {

    private final MutableListLiveData<AddressPartition<String, List<StickerCategory>>> stickerCategories = new MutableListLiveData<>();
    private final MutableListLiveData<AddressPartition<String, List<BackgroundCategory>>> backgroundCategories = new MutableListLiveData<>();
    private final MutableListLiveData<List<Font>> fontList = new MutableListLiveData<>();
    private final MutableListLiveData<NativeAd> nativeAd = new MutableListLiveData<>();
    private final MutableListLiveData<Boolean> unlockEvents = new MutableListLiveData<>();
    private final MutableListLiveData<Boolean> hideShopEvent = new MutableListLiveData<>();
    private final MutableListLiveData<Boolean> showShopEvent = new MutableListLiveData<>();
    private final MutableListLiveData<AddressPartition<Boolean, String>> openShopEvent = new MutableListLiveData<>();
    private final MutableListLiveData<StickerCategory> selectedSticker = new MutableListLiveData<>();
    private final MutableListLiveData<BackgroundCategory> selectedBackground = new MutableListLiveData<>();
    private final MutableListLiveData<AddressPartition<Boolean, Object>> itemSelectedEvent = new MutableListLiveData<>();

    public final void setStickerCategories(String categoryId, List<StickerCategory> list) {
        stickerCategories.m(new AddressPartition<>(categoryId, list));
    }

    public final void setBackgroundCategories(String categoryId, List<BackgroundCategory> list) {
        backgroundCategories.m(new AddressPartition<>(categoryId, list));
    }

    /** The background categories, with the id of one to scroll to (empty for none). */
    public final LiveData<AddressPartition<String, List<BackgroundCategory>>> getCategories() {
        return backgroundCategories;
    }

    @Override
    public final LiveData<AddressPartition<String, List<StickerCategory>>> observeShopList() {
        return stickerCategories;
    }

    public final void setFontList(List<Font> list) {
        fontList.m(list);
    }

    public final LiveData<List<Font>> getFontListData() {
        return fontList;
    }

    public final void setNativeAd(NativeAd ad) {
        nativeAd.m(ad);
    }

    public final LiveData<NativeAd> getNativeAdData() {
        return nativeAd;
    }

    @Override
    public final LiveData<NativeAd> getNativeAdLiveData() {
        return nativeAd;
    }

    /** True while the shop waits (shimmer shown), false when done. */
    public final LiveData<Boolean> getUnlockEvents() {
        return unlockEvents;
    }

    public final void setLoading(boolean loading) {
        unlockEvents.m(loading);
    }

    public final void hideShop() {
        hideShopEvent.m(true);
    }

    public final MutableListLiveData<Boolean> getHideShopEvent() {
        return hideShopEvent;
    }

    public final void showShop() {
        showShopEvent.m(true);
    }

    public final MutableListLiveData<Boolean> getShowShopEvent() {
        return showShopEvent;
    }

    @Override
    public final void openShop(boolean isSticker, String categoryId) {
        openShopEvent.m(new AddressPartition<>(isSticker, categoryId));
    }

    /** Requests for the full shop from the mini shop: (sticker tab, category id). */
    public final MutableListLiveData<AddressPartition<Boolean, String>> getOpenShopEvent() {
        return openShopEvent;
    }

    @Override
    public final void onCategorySelected(StickerCategory category) {
        selectedSticker.m(category);
    }

    public final void openCategory(BackgroundCategory category) {
        selectedBackground.m(category);
    }

    public final MutableListLiveData<StickerCategory> getSelectedSticker() {
        return selectedSticker;
    }

    public final MutableListLiveData<BackgroundCategory> getSelectedBackground() {
        return selectedBackground;
    }

    /** A category's detail opens: the shop layout slides in. */
    public final void onDetailOpened() {
        showShopEvent.m(true);
    }

    /** The detail closes: the shop layout slides out. */
    public final void closeDetail() {
        hideShopEvent.m(true);
    }

    /** An item chosen in the mini shop: (sticker, its category id) or (background, the selected items). */
    public final void onItemSelected(boolean isSticker, String id) {
        itemSelectedEvent.m(new AddressPartition<>(isSticker, id));
    }

    public final void onItemsSelected(boolean isSticker, Object items) {
        itemSelectedEvent.m(new AddressPartition<>(isSticker, items));
    }

    public final LiveData<AddressPartition<Boolean, Object>> getItemSelectedEvent() {
        return itemSelectedEvent;
    }
}
