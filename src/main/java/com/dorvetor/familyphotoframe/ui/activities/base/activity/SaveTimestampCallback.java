/*
 * Callback passed first to the rating dialog: invoke unboxes its Boolean argument, and markSaved
 * clears the preset store's saved flag and records the current time in milliseconds as the last
 * save time.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import unnamed.PresetManager;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SaveTimestampCallback extends Lambda implements Function1 {

    public final BaseEditSmallActivity activity;

    public SaveTimestampCallback(BaseEditSmallActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws NullPointerException if the dialog passes null.
        markSaved((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void markSaved(boolean isSucess) {
        PresetManager.INSTANCE.getPresetStore(activity).setSaved(false);
        PresetManager.INSTANCE.getPresetStore(activity).setLastSaveTime(System.currentTimeMillis());
    }
}
