/*
 * Abstract factory whose create takes an okhttp Request and a Continuation, the shape of a Kotlin
 * suspend function; the companion picks a concrete factory for a Context from SdkVersionInfo.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Request;
import android.content.Context;

public abstract class ContextBasedFactory {
    public static final Companion COMPANION = new Companion(null);

    public abstract Object create(Request request, Continuation continuation);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Picks the implementation by the available extension version; none below version 4.
        public final ContextBasedFactory create(Context context) {
            SdkVersionInfo info = SdkVersionInfo.INSTANCE;
            if (info.version() >= 5) {
                return new ExtensionLevel5Factory(context);
            }
            if (info.version() == 4) {
                return new ExtensionLevel4Factory(context);
            }
            // Callers must check for a null result before use.
            return null;
        }
    }
}
