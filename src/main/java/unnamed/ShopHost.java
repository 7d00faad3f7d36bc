package unnamed;

import androidx.lifecycle.LiveData;

import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/** What the sticker page asks of the shop it sits in (the shop screen or the mini shop). */
public interface ShopHost {
    /** The sticker categories, with the id of one to scroll to (empty for none). */
    LiveData<AddressPartition<String, List<StickerCategory>>> observeShopList();

    LiveData<NativeAd> getNativeAdLiveData();

    /** A category tapped in the mini shop: its detail opens. */
    void onCategorySelected(StickerCategory category);

    /** Asks for the full shop, on the sticker tab when isSticker, at the given category. */
    void openShop(boolean isSticker, String categoryId);
}
