// Stand-in for Google's User Messaging Platform (com.google.android.ump): the consent form's
// dismissal callback (the stand-in never shows a form).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
