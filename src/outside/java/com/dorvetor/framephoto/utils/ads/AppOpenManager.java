/*
 * Keeps one ad object loaded for the app and tracks activity state around it. The constructor
 * registers the manager for activity callbacks and process lifecycle events, then starts the first
 * load. loadAd runs at most one request at a time and stores the result through its callback,
 * stamping loadTime. isAdAvailable treats that stored ad as usable for four hours. When
 * MainActivity is destroyed, resetState clears the activity reference and display flags but keeps
 * any loaded ad.
 */
package com.dorvetor.framephoto.utils.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.l;
import com.google.android.gms.ads.n;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.framephoto.MainApplication;
import com.dorvetor.framephoto.ui.screen.MainActivity;

import g.a0.d.j_2;

import java.util.Date;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private com.google.android.gms.ads.w.a appOpenAd;
    private Activity currentActivity;
    private boolean isLoadingAd;
    private boolean isShowingAd;
    /**
     * Wall-clock milliseconds when the last ad arrived; it only matters once appOpenAd is set,
     * which isAdAvailable checks first.
     */
    private long loadTime;
    private final MainApplication application;
    private Handler handler;
    private com.google.android.gms.ads.w.a.a_2 loadCallback;
    private final l adView;
    private boolean wasAdShown;
    private OpenAdCallback adListener;

    public AppOpenManager(MainApplication myApplication) {
        j_2.e(myApplication, "myApplication");
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        j_2.c(owner, "ProcessLifecycleOwner.get()");
        owner.getLifecycle().addObserver(this);
        this.adView = new l() {
        };
        // Runs last because loadAd reads this.application, which must already be assigned.
        loadAd();
    }

    private final AdRequest createAdRequest() {
        AdRequest d = new AdRequest.Builder().build();
        j_2.c(d, "AdRequest.Builder().build()");
        return d;
    }

    // True while the loaded ad is younger than the given number of hours.
    private final boolean isAdFresh(long hours) {
        // Example: hours 4 gives 14,400,000 ms, so an ad loaded three hours ago (10,800,000 ms) is
        // fresh and one loaded five hours ago is not.
        return new Date().getTime() - this.loadTime < hours * 3600000;
    }

    public final void loadAd() {
        // Returning early while a request is in flight or a fresh ad exists prevents duplicate
        // loads; a stale ad falls through and gets replaced.
        if (isAdAvailable() || this.isLoadingAd) {
            return;
        }
        this.isLoadingAd = true;
        this.loadCallback = new com.google.android.gms.ads.w.a.a_2() {
            @Override
            public void b(n loadAdError) {
                // Clearing the flag on failure lets a later loadAd call retry.
                AppOpenManager.this.isLoadingAd = false;
                if (AppOpenManager.this.adListener != null) {
                    OpenAdCallback listener = adListener;
                    if (listener != null) {
                        listener.onAdLoadFailed();
                    }
                }
            }

            @Override
            public void c(com.google.android.gms.ads.w.a ad) {
                j_2.e(ad, "ad");
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = new Date().getTime();
                AppOpenManager.this.isLoadingAd = false;
                // Once an ad arrives, any work still queued on the handler is discarded and the
                // handler is dropped.
                if (AppOpenManager.this.handler != null) {
                    Handler pendingHandler = handler;
                    if (pendingHandler != null) {
                        pendingHandler.removeCallbacksAndMessages(null);
                    }
                    AppOpenManager.this.handler = null;
                }
                if (currentActivity != null && adView != null && !wasAdShown && !isShowingAd) {
                }
                isShowingAd = false;
            }
        };
        AdRequest createAdRequest = createAdRequest();
        Application application = this.application;
        // The request passes the app-open id string resource and the value 1 alongside the
        // callback built above.
        com.google.android.gms.ads.w.a.a(application, application.getString(R.string.app_open_id), createAdRequest, 1, loadCallback);
    }

    public final boolean isAdAvailable() {
        return appOpenAd != null && isAdFresh(4);
    }

    /**
     * Leaves appOpenAd and loadTime untouched, so an ad loaded earlier stays available after the
     * activity goes away.
     */
    public final void resetState() {
        currentActivity = null;
        wasAdShown = false;
        isShowingAd = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        j_2.e(activity, "activity");
        // Only MainActivity's destruction resets state; other activities are ignored.
        if (activity instanceof MainActivity) {
            resetState();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        j_2.e(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        j_2.e(activity, "activity");
    }

    /**
     * Notified from the load callback when a load fails.
     */
    public interface OpenAdCallback {
        void onAdLoadFailed();
    }
}
