/*
 * Forwards ad events to the session data passed in: b calls onAdClicked on sessionData.a(), c
 * calls a() on sessionData.b() and sessionData.e(), and a(View) does nothing; parent is ignored.
 */
package unnamed;

import android.view.View;

public final class AdEventHandler implements ua9 {
    public final ds7 sessionData;

    public AdEventHandler(xt8 parent, ds7 adSessionData) {
        this.sessionData = adSessionData;
    }

    @Override
    public final void a(View view) {
    }

    @Override
    public final void b() {
        this.sessionData.a().onAdClicked();
    }

    @Override
    public final void c() {
        this.sessionData.b().a();
        this.sessionData.e().a();
    }
}
