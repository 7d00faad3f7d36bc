package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import unnamed.PresetManager;
import unnamed.ShareUtils;
import unnamed.d74;
import unnamed.fs1;
import unnamed.q61;

/**
 * Rate dialog callback that takes no arguments. It calls ShareUtils.openPlayStore first and then
 * sets the preset store's saved flag to true.
 */
public final class ConfirmCallback extends fs1 implements q61 {

    public final BaseEditSmallActivity activity;

    public ConfirmCallback(BaseEditSmallActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        confirm();
        return d74.a;
    }

    public final void confirm() {
        ShareUtils.INSTANCE.openPlayStore(activity);
        PresetManager.INSTANCE.getPresetStore(activity).setSaved(true);
    }

}
