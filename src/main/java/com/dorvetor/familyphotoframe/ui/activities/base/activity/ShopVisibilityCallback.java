/*
 * Completion callback for the shop layout's slide-out: it forwards the boolean result to the
 * activity's onPanelHidden and returns Unit.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShopVisibilityCallback extends Lambda implements Function1 {
    public final BaseShopActivity activity;

    public ShopVisibilityCallback(BaseShopActivity activity) {
        super(1);
        this.activity = activity;
    }

    public void apply(boolean it) {
        activity.onPanelHidden(it);
    }

    @Override
    public Object invoke(Object p1) {
        apply((boolean) p1);
        return Unit.INSTANCE;
    }
}
