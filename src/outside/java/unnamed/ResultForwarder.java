/*
 * Passes result.d() to target.x. A RemoteException from that call is logged through ep6.e and not
 * rethrown, so a remote failure ends here.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultForwarder implements s52 {
    public final gc6 target;
    public final na6 fallback;

    public ResultForwarder(ld6 owner, gc6 target, na6 fallback) {
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final void a(h4 result) {
        try {
            this.target.x(result.d());
        } catch (RemoteException e) {
            ep6.e("", e);
        }

    }
}
