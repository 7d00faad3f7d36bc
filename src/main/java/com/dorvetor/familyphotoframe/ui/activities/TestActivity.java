/*
 * Runs a start-up gate that tries to show one ad before the app continues. onCreate starts
 * DownloadResult.fetch. On error it only starts ad loading and leaves; on success it gathers ad
 * consent through GoogleMobileAdsConsentManager, then either shows an ad that is already loaded or
 * waits for a load result under the 3-second ExitCountDownTimer. Every path ends in finishFlow,
 * which detaches the app-wide ad listener, stops the timer, and either opens MainActivity or
 * simply finishes. adShown records that a load result has arrived, and adLoadStarted limits ad
 * set-up to a single run.
 */
package com.dorvetor.familyphotoframe.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvetor.familyphotoframe.application.MyApplication;
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdManager;
import unnamed.DownloadResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GoogleMobileAdsConsentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import unnamed.PresetManager;
import kotlin.Unit;

public final class TestActivity extends AppCompatActivity {
    /**
     * When set, onStart goes straight to MainActivity.
     */
    public boolean openMainOnStart;
    /**
     * Set once the ad listener receives a load or failure result; ExitCountDownTimer reads it to
     * decide whether its timeout still has to end the flow.
     */
    public boolean adShown;
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * Guards initAds, which can be reached from the error path, from the consent-gathered callback
     * and from the canRequestAds check.
     */
    public final AtomicBoolean adLoadStarted = new AtomicBoolean(false);
    /**
     * Counts 3000 ms in 10 ms ticks, and at the end calls finishFlow if adShown is still false.
     */
    public final ExitCountDownTimer countDownTimer = new ExitCountDownTimer(this);

    /**
     * Static accessors let other classes such as ExitCountDownTimer read adShown and call the
     * private finishFlow; the rest read or replace consentManager, the timer and adShown.
     */
    public static final GoogleMobileAdsConsentManager access$getConsentManager$p(TestActivity activity) {
        return activity.consentManager;
    }

    public static final ExitCountDownTimer access$getCountDownTimer$p(TestActivity activity) {
        return activity.countDownTimer;
    }

    public static final void access$finishFlow(TestActivity activity) {
        activity.finishFlow();
    }

    public static final void access$initAds(TestActivity activity) {
        activity.initAds();
    }

    public static final boolean access$getAdShown$p(TestActivity activity) {
        return activity.adShown;
    }

    public static final void access$setConsentManager$p(TestActivity activity, GoogleMobileAdsConsentManager manager) {
        activity.consentManager = manager;
    }

    public static final void access$setAdShown$p(TestActivity activity, boolean adShown) {
        activity.adShown = adShown;
    }

    private final void finishFlow() {
        // Clearing the listener first keeps a late onAdLoaded or onAdFailedToLoad from reaching an
        // activity that is already finishing.
        MyApplication.Companion.requireInstance().setAdListener(null);
        // Cancelling stops a pending timeout from ending the flow again later.
        if (this.countDownTimer.isRunning()) {
            this.countDownTimer.cancel();
        }

        // As the task root there is nothing below to return to, so MainActivity is opened;
        // otherwise finishing reveals the activity already beneath.
        if (this.isTaskRoot()) {
            this.openMainActivity();
        } else {
            this.finish();
        }

    }

    // Initializes and starts loading ads only once per activity.
    public final void initAds() {
        // getAndSet returns the previous value, so the first call sees false and runs the set-up,
        // and every later call sees true and does nothing.
        if (this.adLoadStarted.getAndSet(true)) {
        } else {
            MyApplication.Companion.requireInstance().initMobileAds();
            MyApplication.Companion.requireInstance().loadAdManager();
        }
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and drops anything
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OnBack consumes back presses, so the user cannot leave while consent or the ad is
        // pending.
        this.getOnBackPressedDispatcher().addCallback(this, new OnBack());
        PresetManager.INSTANCE.getFontStore(this).setEnabled(false);
        Function0 onReady = new ConsentLambda();
        Function1 onError = new ConsentResultLambda();
        // onReady leads into consent gathering and ads; onError skips consent and goes to
        // finishFlow after starting ad loading.
        DownloadResult.fetch(onReady, onError, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.countDownTimer.isRunning()) {
            // Pausing here and resuming in onResume means the 3-second timeout counts only time
            // the screen is in the foreground.
            this.countDownTimer.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.countDownTimer.isPaused()) {
            this.countDownTimer.resume();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.openMainOnStart) {
            this.openMainActivity();
        }

    }

    /**
     * Error callback for DownloadResult.fetch: invoke casts the argument to DownloadError and
     * forwards it, and the error itself is only null-checked.
     */
    final class ConsentResultLambda extends Lambda implements Function1 {
        ConsentResultLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object result) {
            this.onError((DownloadResult.DownloadError)result);
            return Unit.INSTANCE;
        }

        public final void onError(DownloadResult.DownloadError it) {
            Intrinsics.checkNotNullParameter(it, "it");
            TestActivity.this.initAds();
            TestActivity.this.finishFlow();
        }
    }

    final class ConsentLambda extends Lambda implements Function0 {
        ConsentLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.requestConsent();
            return Unit.INSTANCE;
        }

        /**
         * Looks up the shared consent manager and starts gathering consent. It then checks
         * canRequestAds straight away, so when consent is already sufficient, ad loading can begin
         * while the consent flow is still running.
         */
        public final void requestConsent() {
            TestActivity.this.consentManager = GoogleMobileAdsConsentManager.Companion.getInstance(TestActivity.this);
            GoogleMobileAdsConsentManager manager = TestActivity.this.consentManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                manager = null;
            }

            // The first callback handles gathered consent; the second ends the flow through
            // finishFlow.
            GoogleMobileAdsConsentManager.gatherConsent$default(manager, TestActivity.this, new Function0() {
                @Override
                public Object invoke() {
                    this.onConsentGathered();
                    return Unit.INSTANCE;
                }

                // Shows an ad right away if one is ready, otherwise waits for it with a timeout.
                public final void onConsentGathered() {
                    TestActivity.this.initAds();
                    MyApplication.Companion app = MyApplication.Companion;
                    // With an ad already cached, the flow ends when that ad's completion callback
                    // fires; with none cached, it waits on the listener and the timer instead.
                    if (app.requireInstance().isAdAvailable()) {
                        MyApplication application = app.requireInstance();
                        application.showAdIfAvailable(TestActivity.this, PresetManager.INSTANCE.getAdPreferences(TestActivity.this).getAdConfig(), new Function0() {
                            @Override
                            public Object invoke() {
                                this.onComplete();
                                return Unit.INSTANCE;
                            }

                            public final void onComplete() {
                                TestActivity.this.finishFlow();
                            }
                        });
                    } else {
                        // The listener is registered before loadAdManager so that a result
                        // arriving straight away is not missed; finishFlow removes it again.
                        app.requireInstance().setAdListener(new AdManager.LoadListener() {
                            @Override
                            public void onAdLoaded() {
                                // Set before showing, so if the timer finishes while the ad is on
                                // screen it does not end the flow underneath the ad.
                                TestActivity.this.adShown = true;
                                MyApplication application = MyApplication.Companion.requireInstance();
                                application.showAdIfAvailable(TestActivity.this, PresetManager.INSTANCE.getAdPreferences(TestActivity.this).getAdConfig(), new Function0() {
                                    @Override
                                    public Object invoke() {
                                        this.onComplete();
                                        return Unit.INSTANCE;
                                    }

                                    public final void onComplete() {
                                        TestActivity.this.finishFlow();
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad() {
                                // Also set on failure, so the timer sees that a result arrived and
                                // does not end the flow on its own.
                                TestActivity.this.adShown = true;
                                TestActivity.this.finishFlow();
                            }
                        });
                        app.requireInstance().loadAdManager();
                        // The 3-second limit starts only on this waiting path; if no result
                        // arrives in time, ExitCountDownTimer ends the flow.
                        TestActivity.this.countDownTimer.start();
                    }
                }
            }, new Function0() {
                @Override
                public Object invoke() {
                    this.onComplete();
                    return Unit.INSTANCE;
                }

                public final void onComplete() {
                    TestActivity.this.finishFlow();
                }
            }, 0L, 8, null);

            GoogleMobileAdsConsentManager checkedManager = null;
            GoogleMobileAdsConsentManager current = TestActivity.this.consentManager;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            } else {
                checkedManager = current;
            }

            if (checkedManager.canRequestAds()) {
                TestActivity.this.initAds();
            }

        }
    }

    // Swallows back presses while this screen is shown.
    public static final class OnBack extends OnBackPressedCallback {
        /**
         * super(true) registers the callback as enabled, so it intercepts every back press while
         * it stays enabled.
         */
        public OnBack() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
        }
    }
}
