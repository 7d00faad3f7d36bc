package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;

/**
 * The second private SharedPreferences file, beside PhotoFramePrefs: the ad and consent settings.
 * Setters use apply(), like PhotoFramePrefs.
 */
public final class FontStore {
    public static final Factory FACTORY = new Factory(null);
    public final Context context;
    public final SharedPreferences prefs;

    public FontStore(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.prefs = context2.getSharedPreferences("com.example.albumapp.ads", 0);
    }

    public final void setEnabled(boolean value) {
        this.prefs.edit().putBoolean("KEY_ENABLED", value).apply();
    }

    /**
     * True once the consent form reported that the user is under GDPR.
     */
    public final boolean isGdprApplied() {
        return this.prefs.getBoolean("KEY_GDPR_APPLIED", false);
    }

    /**
     * Null while the consent status is unknown.
     */
    public final Boolean isConsentRequired() {
        if (!this.prefs.contains("KEY_CONSENT_REQUIRED")) {
            return null;
        }
        return this.prefs.getBoolean("KEY_CONSENT_REQUIRED", true);
    }

    /**
     * Records the consent state the consent form left: GDPR applies wherever consent is not "not
     * required", and consent is still required until the user has given it.
     */
    public final void setConsentStatus(int status) {
        this.prefs.edit()
                .putBoolean("KEY_GDPR_APPLIED", status != ConsentInformation.ConsentStatus.NOT_REQUIRED)
                .putBoolean("KEY_CONSENT_REQUIRED", status == ConsentInformation.ConsentStatus.REQUIRED)
                .apply();
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final FontStore create(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new FontStore(context);
        }
    }
}
