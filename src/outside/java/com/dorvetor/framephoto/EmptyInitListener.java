/*
 * A stateless callback passed to MobileAds.initialize that discards the initialization status it
 * receives; the single shared INSTANCE serves every caller.
 */
package com.dorvetor.framephoto;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class EmptyInitListener implements OnInitializationCompleteListener {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    EmptyInitListener() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
