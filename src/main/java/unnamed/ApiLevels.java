/*
 * Static checks of the running platform's SDK_INT against fixed API levels. All but one return
 * true at or above their level.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {
    public static final boolean isApi23OrLater() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static final boolean isApi24OrLater() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static final boolean isApi28OrLater() {
        return Build.VERSION.SDK_INT >= 28;
    }

    public static final boolean isApi29OrLater() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static final boolean isApi30OrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * This one is a strict upper bound: it is true only below 31 and false on 31 and later.
     */
    public static final boolean isBelowApi31() {
        return Build.VERSION.SDK_INT < 31;
    }

    public static final boolean isApi33OrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static final boolean isApi34OrLater() {
        return Build.VERSION.SDK_INT >= 34;
    }
}
