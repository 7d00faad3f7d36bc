/*
 * Handles the outcome of an asynchronous call. Failures are ignored, and a String response is sent
 * on by one of two paths chosen by the t().j0 flag of the pv6 in field a.
 */
package unnamed;

public final class eh9 implements x7a {

    public final pv6 a;

    public final s67 b;

    public final yo9 c;

    public final dl8 d;

    public eh9(
            pv6 view, s67 reporter, yo9 callback, dl8 eventSink) {
        a = view;
        b = reporter;
        c = callback;
        d = eventSink;
    }

    @Override
    public final void a(Throwable throwable) {}

    @Override
    public final void c(Object response) {
        String responseString = (String) response;

        // When j0 is false, the response goes to reporter.i if flag B9 is on and a reporter
        // exists; otherwise it goes to callback c with a null second argument.
        if (!this.a.t().j0) {
            ju5 flag = av5.B9;
            if ((Boolean) ar5.c().a(flag)) {
                s67 reporter = this.b;
                if (reporter != null) {
                    reporter.i(responseString, this.c, dn5.e());
                    return;
                }
            }
            this.c.c(responseString, null);
            return;
        }
        long timestamp = j8c.b().a();
        String adUnitId = this.a.E().b;
        pv6 view = this.a;
        boolean enabled = j8c.q().z(view.getContext());
        // mode stays 2 when j8c.q().z reports enabled, or when flag n6 is on and t().T is true;
        // otherwise it becomes 1. Example: not enabled, n6 on and T false gives mode 1.
        int mode = 2;
        if (!enabled) {
            ju5 fallbackFlag = av5.n6;
            if (!(Boolean) ar5.c().a(fallbackFlag) || !this.a.t().T) {
                mode = 1;
            }
        }
        fl8 impressionEvent =
                new fl8(timestamp, adUnitId, responseString, mode);
        // The built fl8 holds the value read from j8c.b().a(), the id from E().b, the response and
        // the mode, and it goes only to the event sink.
        this.d.g(impressionEvent);
    }
}
