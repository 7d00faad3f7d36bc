// Stand-in for Google Mobile Ads (com.google.android.gms.ads). Every load of the stand-in ends in
// noFill(): code 3, the SDK's "no fill" answer.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer the stand-in gives to every ad request. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
