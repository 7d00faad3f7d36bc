/*
 * Permission callback for the path row: it receives the Boolean result and starts the album screen
 * only when the result is true.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings;

import android.content.Intent;

import com.dorvetor.familyphotoframe.ui.activities.album.AlbumActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AlbumOpener extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public AlbumOpener(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed, so a null result would throw rather than count as denied.
        openAlbumIfGranted((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void openAlbumIfGranted(boolean granted) {
        if (granted) {
            Intent intent = new Intent(activity, AlbumActivity.class);
            intent.addFlags(603979776);
            activity.startActivity(intent);
        }
    }
}
