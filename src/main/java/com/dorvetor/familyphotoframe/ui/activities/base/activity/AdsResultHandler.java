/*
 * Turns the result of an ad shown for a sticker unlock into calls on the activity and its shop
 * view model. On SUCCESS the held state's unlock type selects the action: 0 records unlock type 3
 * and completes the download, 2 records type 2 and starts the rewarded download, and any other
 * value records nothing. Every SUCCESS then hides the shop progress. FAILED sets the shop toggle
 * to false, TIMEOUT sets it to true, and CANCEL only hides the progress. observeShopEvents builds
 * one handler for each ADS unlock event and passes it to showAds.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import androidx.annotation.NonNull;

import unnamed.DownloadRequest;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ShopViewModel;
import unnamed.StickerDownloadState;
import kotlin.Unit;

public final class AdsResultHandler extends Lambda implements Function1 {
    public final StickerDownloadState state;

    public final BaseInAppActivity activity;

    public AdsResultHandler(StickerDownloadState state, BaseInAppActivity activity) {
        super(1);
        this.state = state;
        this.activity = activity;
    }

    public final void apply(@NonNull BaseActivity.AdOutcome typeShowAds) {
        // A null outcome throws here, before any view model is touched.
        Intrinsics.checkNotNullParameter(typeShowAds, "typeShowAds");

        ShopViewModel shopViewModel;
        switch (typeShowAds) {
            case SUCCESS:
                DownloadRequest downloadData = state.getDownloadData();
                int dialogData = state.getUnlockType();

                switch (dialogData) {
                    case 0:
                        activity.onUnlockResult(3, state.getDownloadData().getId());
                        activity.onDownloadCompleted(downloadData);
                        break;
                    case 2:
                        activity.onUnlockResult(2, state.getDownloadData().getId());
                        activity.onRewardedDownload(downloadData);
                        break;
                    default:
                        break;
                }

                // Each branch fetches the shop view model again and skips the step when it is
                // null, so a missing view model never stops the unlock calls made above.
                shopViewModel = activity.getShopViewModel();
                if (shopViewModel != null) shopViewModel.hideProgress();
                break;
            case FAILED:
                shopViewModel = activity.getShopViewModel();
                if (shopViewModel != null) shopViewModel.setToggle(false);
                break;
            case TIMEOUT:
                shopViewModel = activity.getShopViewModel();
                if (shopViewModel != null) shopViewModel.setToggle(true);
                break;
            case CANCEL:
                shopViewModel = activity.getShopViewModel();
                if (shopViewModel != null) shopViewModel.hideProgress();
                break;

        }
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to AdOutcome, so a value of any other type throws ClassCastException.
        apply((BaseActivity.AdOutcome) p1);
        return Unit.INSTANCE;
    }
}
