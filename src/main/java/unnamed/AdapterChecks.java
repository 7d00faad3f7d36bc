/*
 * Reports whether the first argument is the AdMob mediation adapter class name.
 */
package unnamed;

public abstract class AdapterChecks {
    public static boolean isAdMobAdapter(Object value1, Object value2) {
        boolean isEqual = true;
        // A reference match to the literal returns true at once; otherwise equals decides, and a
        // null first argument yields false.
        if(value1 == "com.google.ads.mediation.admob.AdMobAdapter") {
            return isEqual;
        }

        if(value1 != null) {
            if(!value1.equals("com.google.ads.mediation.admob.AdMobAdapter")) {
                isEqual = false;
            }
        } else {
            isEqual = false;
        }

        return isEqual;
    }
}
