/*
 * Receives the Boolean chosen in the resolution dialog and hands it to
 * SettingsActivity.onResolutionChosen, which only switches the resolution row's label between the
 * high and regular texts.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
