package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import unnamed.PresetManager;
import unnamed.d74;
import unnamed.fs1;
import unnamed.s61;

/**
 * Rate dialog callback that takes one Boolean. It sets the preset store's saved flag to false and
 * stores the current time as the last save time.
 */
public final class SaveTimestampCallback extends fs1 implements s61 {

    public final BaseEditSmallActivity activity;

    public SaveTimestampCallback(BaseEditSmallActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing means a null argument throws NullPointerException here.
        markSaved((Boolean) o);
        return d74.a;
    }

    public final void markSaved(boolean isSucess) {
        PresetManager.INSTANCE.getPresetStore(activity).setSaved(false);
        PresetManager.INSTANCE.getPresetStore(activity).setLastSaveTime(System.currentTimeMillis());
    }
}
