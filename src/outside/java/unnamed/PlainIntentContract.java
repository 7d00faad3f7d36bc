/*
 * Activity result contract whose launch intent is the caller's own Intent, and whose result is the
 * raw result code and data intent wrapped in an ActivityResult.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Contract that passes the given Intent through unchanged.
 */
public final class PlainIntentContract extends ActivityResultContract {
    public static final Companion Companion = new Companion(null);

    /**
     * Both untyped entry points cast input to Intent and defer to the typed overload, so an input
     * that is not an Intent throws ClassCastException.
     */
    public Intent buildIntent(Context context, Object input) {
        return createIntent(context, (Intent) input);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (Intent) input);
    }

    public Intent createIntent(Context context, Intent input) {
        // Rejects a null context or input, then returns input as is, without copying or changing
        // it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }

    /**
     * Holds no state or members beyond its constructors.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
