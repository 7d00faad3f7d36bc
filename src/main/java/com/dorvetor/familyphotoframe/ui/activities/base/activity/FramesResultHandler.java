/*
 * Handles ad results for frame unlocks, where AdsResultHandler handles stickers. On SUCCESS it
 * records unlock type 1 for the frame id, posts the frame to the shop view model and then hides
 * the progress, in that order. FAILED sets the shop toggle to false, TIMEOUT sets it to true, and
 * CANCEL only hides the progress. Each step fetches the shop view model again and skips it when it
 * is null.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import androidx.annotation.NonNull;

import com.dorvetor.familyphotoframe.api.model.frames.Frames;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ShopViewModel;
import kotlin.Unit;

public final class FramesResultHandler extends Lambda implements Function1 {
    public final BaseInAppActivity activity;

    public final Frames frames;

    public FramesResultHandler(BaseInAppActivity activity, Frames frames) {
        super(1);
        this.activity = activity;
        this.frames = frames;
    }

    public final void apply(@NonNull BaseActivity.AdOutcome typeShowAds) {
        // A null outcome throws here, before any unlock is recorded.
        Intrinsics.checkNotNullParameter(typeShowAds, "typeShowAds");

        ShopViewModel shopViewModel;
        switch (typeShowAds) {
            case SUCCESS:
                activity.onUnlockResult(1, frames.getFrameId());

                shopViewModel = activity.getShopViewModel();
                if (shopViewModel != null) shopViewModel.postFrame(frames);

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
        // Casts the argument to AdOutcome, so any other type throws ClassCastException.
        apply((BaseActivity.AdOutcome) p1);
        return Unit.INSTANCE;
    }
}
