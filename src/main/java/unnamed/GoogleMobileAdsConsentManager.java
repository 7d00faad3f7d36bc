/*
 * Wraps the User Messaging Platform's ConsentInformation, taken from the application context, in
 * one lazily created instance reached through Companion.getInstance. gatherConsent first asks the
 * platform to refresh the consent information, then loads and shows the form if the platform says
 * one is required, while a timeout posted to the main thread races both steps. A shared flag makes
 * whichever outcome comes first (form done, request error or timeout) the only one acted on. After
 * a form outcome the resulting consent status is stored through PresetManager's font store.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Gathers the user's consent for ads through Google's User Messaging Platform before any ad is
 * requested. One instance serves the whole app.
 */
public final class GoogleMobileAdsConsentManager {
    public static final Provider Companion = new Provider(null);
    private static final String TAG = "ConsentManager";
    private static final long DEFAULT_TIMEOUT_MILLIS = 5000L;
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * manager.
     */
    private static volatile GoogleMobileAdsConsentManager instance;

    private final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /** True once the consent state allows ad requests (consent given, or none required). */
    public final boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Updates the consent state and shows the consent form where one is required. Exactly one
     * callback runs: onComplete when that is done, onError when the update or the form failed or
     * no answer came within timeoutMillis.
     */
    public final void gatherConsent(Activity activity, final Function0<Unit> onComplete, final Function0<Unit> onError,
            long timeoutMillis) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array so the lambdas can set it; the first of the timeout, form callback
        // and request-error callback to set it runs its callback, and the later ones return
        // without effect.
        final boolean[] answered = {false};
        final Runnable timeout = () -> {
            if (!answered[0]) {
                answered[0] = true;
                Log.w(TAG, "No consent answer within " + timeoutMillis + " ms");
                onError.invoke();
            }
        };
        // Marks the user as not under the age of consent in the request.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    if (answered[0]) {
                        return;
                    }
                    answered[0] = true;
                    // Cancels the pending timeout; its own flag check would also keep it from
                    // calling onError.
                    handler.removeCallbacks(timeout);
                    // The consent status is stored only on this form path, whether or not the form
                    // reported an error; the request-error and timeout paths store nothing.
                    PresetManager.getFontStore(activity).setConsentStatus(consentInformation.getConsentStatus());
                    if (formError != null) {
                        log(formError);
                        onError.invoke();
                    } else {
                        onComplete.invoke();
                    }
                }),
                requestError -> {
                    if (answered[0]) {
                        return;
                    }
                    answered[0] = true;
                    handler.removeCallbacks(timeout);
                    log(requestError);
                    onError.invoke();
                });
        // Posted after the request starts. With the default 5000 ms, no answer within 5 s calls
        // onError, and a form answer that arrives afterwards is ignored.
        handler.postDelayed(timeout, timeoutMillis);
    }

    private static void log(FormError error) {
        // Logged as "code: message".
        Log.w(TAG, error.getErrorCode() + ": " + error.getMessage());
    }

    // Bit 8 of mask leaves timeoutMillis at its default of 5000 ms.
    public static void gatherConsent$default(GoogleMobileAdsConsentManager manager, Activity activity,
            Function0<Unit> onComplete, Function0<Unit> onError, long timeoutMillis, int mask, Object marker) {
        manager.gatherConsent(activity, onComplete, onError, (mask & 8) != 0 ? DEFAULT_TIMEOUT_MILLIS : timeoutMillis);
    }

    /**
     * Companion accessor; the marker constructor only delegates to the plain one.
     */
    public static final class Provider {
        public Provider() {
        }

        public Provider(DefaultConstructorMarker marker) {
            this();
        }

        public final GoogleMobileAdsConsentManager getInstance(Context context) {
            GoogleMobileAdsConsentManager current = instance;
            if (current == null) {
                // Double-checked: the first read skips the lock once the instance exists, and the
                // second read under the lock keeps two racing threads from creating two managers.
                synchronized (GoogleMobileAdsConsentManager.class) {
                    current = instance;
                    if (current == null) {
                        // The application context keeps the shared instance from holding on to an
                        // activity.
                        current = new GoogleMobileAdsConsentManager(context.getApplicationContext());
                        instance = current;
                    }
                }
            }
            return current;
        }
    }
}
