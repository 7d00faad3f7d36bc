/*
 * Turns a throwable into the fixed string "failure_click_attok" through one shared instance,
 * logging the throwable first when a feature flag allows.
 */
package unnamed;

import kotlin.Function;
public final class ClickUrlFailureMapper implements Function {
    public static final ClickUrlFailureMapper INSTANCE = new ClickUrlFailureMapper();

    public final Object apply(Object obj) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        Throwable th = (Throwable) obj;
        EventHandler eventHandler = LogConfig.handler;
        // Logs only while attestationErrorLogging is true; the returned string is the same either
        // way.
        if (((Boolean) FeatureFlags.attestationErrorLogging.get()).booleanValue()) {
            ServiceLocator.getFileManager().logException(th, "prepareClickUrl.attestation1");
        }
        return "failure_click_attok";
    }
}
