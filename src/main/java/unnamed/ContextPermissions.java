package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission check of a context, as the permission flow calls it.
 */
public final class ContextPermissions {

    private ContextPermissions() {
    }

    /**
     * PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
     */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
