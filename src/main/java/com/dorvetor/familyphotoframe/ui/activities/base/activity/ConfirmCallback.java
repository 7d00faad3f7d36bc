/*
 * Confirm callback for the rating dialog built in BaseEditSmallActivity: invoke opens the store
 * listing through ShareUtils and then sets the preset store's saved flag to true, returning Unit
 * as a no-argument Kotlin function.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import unnamed.PresetManager;
import unnamed.ShareUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConfirmCallback extends Lambda implements Function0 {

    public final BaseEditSmallActivity activity;

    public ConfirmCallback(BaseEditSmallActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.INSTANCE;
    }

    public final void confirm() {
        ShareUtils.INSTANCE.openPlayStore(activity);
        PresetManager.INSTANCE.getPresetStore(activity).setSaved(true);
    }

}
