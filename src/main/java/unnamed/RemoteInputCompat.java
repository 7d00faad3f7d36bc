/*
 * Static helpers that move remote-input data between a compat type and the platform
 * android.app.RemoteInput. One pair of helpers converts single items or whole arrays. Another pair
 * hands result Bundles to and from an Intent through the platform RemoteInput static calls.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

public abstract class RemoteInputCompat {

    public abstract static class RemoteInputCompatImpl {
        /**
         * The Object argument is cast straight to RemoteInput[], so it must already be a platform
         * array or the cast throws ClassCastException.
         */
        public static void addResultsToIntent(Object remoteInputs, Intent intent, Bundle bundle) {
            RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, bundle);
        }

        public static RemoteInput toRemoteInput(RemoteInputCompat remoteInputCompat) {
            throw null;
        }

        public static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }
    }

    public static RemoteInput toRemoteInput(RemoteInputCompat remoteInput) {
        return RemoteInputCompatImpl.toRemoteInput(remoteInput);
    }

    public static RemoteInput[] toRemoteInputs(RemoteInputCompat[] remoteInputs) {
        // A null input array yields null, not an empty array. Otherwise the result has the same
        // length and order as the input, each slot converted by toRemoteInput.
        if (remoteInputs == null) {
            return null;
        }
        RemoteInput[] result = new RemoteInput[remoteInputs.length];
        for (int i = 0; i < remoteInputs.length; i++) {
            RemoteInputCompat remoteInput = remoteInputs[i];
            result[i] = toRemoteInput(remoteInput);
        }
        return result;
    }
}
