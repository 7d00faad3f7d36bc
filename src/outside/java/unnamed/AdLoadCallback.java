/*
 * Callback for one ad load, holding the owner and the request data captured when the load began. a
 * receives a Throwable and c a result object. Both measure elapsed time on the owner's clock from
 * startTimeMillis. Then, while holding the owner's lock, each optionally reports through yq8.c
 * and, unless yq8.o is true, records an xq8 entry for the request in the owner's map and notifies
 * yq8.b. In a, the throwable is first reduced to a status code by its type; c uses status 0.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import java.util.AbstractMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class AdLoadCallback implements x7a {
    public final yq8 owner;
    public final long startTimeMillis;
    public final yf9 requestParams;
    public final uf9 adRequest;
    public final String adUnitId;
    public final qo9 requestInfo;
    public final ng9 requestOptions;

    public AdLoadCallback(yq8 owner, long startTimeMillis, yf9 requestParams, uf9 adRequest, String adUnitId, qo9 requestInfo, ng9 requestOptions) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
        this.requestParams = requestParams;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.requestInfo = requestInfo;
        this.requestOptions = requestOptions;
    }

    @Override
    public final void a(Throwable th) {
        // Elapsed time is taken before waiting for the owner's lock, so time spent waiting for the
        // lock is not added to the reported duration.
        long elapsed = yq8.e(this.owner).c() - this.startTimeMillis;
        int status;
        Integer errorCode;
        // Map the failure to a status code
        if (th instanceof TimeoutException) {
            status = 2;
            errorCode = null;
        } else if (th instanceof bq8) {
            status = 3;
            errorCode = null;
        } else if (th instanceof CancellationException) {
            status = 4;
            errorCode = null;
        } else if (th instanceof bh9) {
            status = 5;
            errorCode = null;
        } else if (th instanceof ac8) {
            // Only ac8 failures consult the bi9 error: t of 3 gives status 1, and any other value
            // gives 6, the same status as an unmatched throwable.
            if (bi9.a(th).t == 3) {
                status = 1;
            } else {
                status = 6;
            }
            zze cause;
            // errorCode is set only when the A1 flag is on, the throwable is also an sm8 and its
            // b() cause is non-null; in every other branch it stays null.
            if (((Boolean) ar5.c().a(av5.A1)).booleanValue() && (th instanceof sm8) && (cause = ((sm8) th).b()) != null) {
                errorCode = Integer.valueOf(cause.t);
            } else {
                errorCode = null;
            }
        } else {
            status = 6;
            errorCode = null;
        }
        // a and c both synchronize on the owner, so their bookkeeping blocks never run at the same
        // time for the same owner.
        synchronized (this.owner) {
            if (yq8.n(this.owner)) {
                yq8.c(this.owner).a(this.requestParams, this.adRequest, status, th instanceof sm8 ? (sm8) th : null, elapsed);
            }
            if (((Boolean) ar5.c().a(av5.i8)).booleanValue()) {
                yq8.d(this.owner).d(this.requestInfo.c(this.requestOptions, this.adRequest, this.adRequest.o));
            }
            // When yq8.o is true, the result is neither stored in the owner's map nor passed to
            // yq8.b.
            if (!yq8.o(this.owner)) {
                AbstractMap map = yq8.h(this.owner);
                uf9 request = this.adRequest;
                map.put(request, new xq8(this.adUnitId, request.g0, status, elapsed, errorCode));
                zze error = bi9.a(th);
                // For t of 3 or 0 with a cause whose v differs from "com.google.android.gms.ads",
                // the error is rebuilt as an sm8 with 13 wrapping that cause; for example, t of 2
                // passes through unchanged.
                if (error.t == 3 || error.t == 0) {
                    zze cause = error.w;
                    if (cause != null && !cause.v.equals("com.google.android.gms.ads")) {
                        error = bi9.a(new sm8(13, error.w));
                    }
                }
                yq8.b(this.owner).f(this.adRequest, elapsed, error);
            }
        }
    }

    @Override
    public final void c(Object obj) {
        long elapsed = yq8.e(this.owner).c() - this.startTimeMillis;
        synchronized (this.owner) {
            if (yq8.n(this.owner)) {
                // Success is reported with status 0 and no exception object.
                yq8.c(this.owner).a(this.requestParams, this.adRequest, 0, null, elapsed);
            }
            if (!yq8.o(this.owner)) {
                // An existing entry for this request only has its d field replaced with the new
                // elapsed time; otherwise a new entry with status 0 and no error code is added.
                if (yq8.p(this.owner, this.adRequest)) {
                    ((xq8) yq8.h(this.owner).get(this.adRequest)).d = elapsed;
                } else {
                    AbstractMap map = yq8.h(this.owner);
                    uf9 request = this.adRequest;
                    map.put(request, new xq8(this.adUnitId, request.g0, 0, elapsed, null));
                }
                yq8.b(this.owner).g(this.adRequest, elapsed, null);
            }
        }
    }
}
