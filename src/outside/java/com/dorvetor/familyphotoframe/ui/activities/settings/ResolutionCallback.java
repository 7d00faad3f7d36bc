package com.dorvetor.familyphotoframe.ui.activities.settings;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Receives the resolution dialog's choice, where true means high resolution, and only relabels the
 * settings row.
 */
public final class ResolutionCallback extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public ResolutionCallback(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        applyResolutionResult((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void applyResolutionResult(boolean isHighResolution) {
        SettingsActivity.onResolutionChosen(activity, isHighResolution);
    }
}
