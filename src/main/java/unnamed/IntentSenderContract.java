/*
 * Activity-result contract that launches an IntentSenderRequest by putting it as an extra on a
 * fixed action intent. The raw result code and data come back wrapped in an ActivityResult.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

public final class IntentSenderContract extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override // ActivityResultContract
    public Intent createIntent(Context context, Object intentSenderRequest) {
        // The untyped input is cast to IntentSenderRequest, so passing any other type throws
        // ClassCastException.
        return createIntentSenderIntent(context, (IntentSenderRequest) intentSenderRequest);
    }

    @Override // ActivityResultContract
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // The result code is not interpreted, so cancellation or failure reaches the caller as-is
        // for it to check.
        return new ActivityResult(resultCode, intent);
    }

    public Intent createIntentSenderIntent(Context context, IntentSenderRequest input) {
        // Whatever handles this intent has to read the request back under this same extra key.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
        return putExtra;
    }
}
