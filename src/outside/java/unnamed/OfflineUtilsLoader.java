/*
 * Produces an object from the stored context and requestParams in one of two ways. b() asks a
 * given bs6 creator. c() passes a class name and qe6::g6 to ip6.b, casts the result to re6 and
 * calls D0. a() returns null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class OfflineUtilsLoader extends xl5 {

    public final Context context;
    public final ha6 requestParams;

    public OfflineUtilsLoader(rk5 loaderFactory, Context context, ha6 requestParams) {
        this.context = context;
        this.requestParams = requestParams;
    }

    @Override
    public final Object a() {
        return null;
    }

    @Override
    public final Object b(bs6 creator) {
        return creator.B5(kf2.r3(context), requestParams, 234310000);
    }

    @Override
    public final Object c() {
        wf1 wrappedContext = kf2.r3(context);
        try {
            Object dynamiteLoader = ip6.b(context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", qe6::g6);
            re6 offlineUtilsCreator = (re6) dynamiteLoader;
            return offlineUtilsCreator.D0(wrappedContext, requestParams, 234310000);
        } catch (hp6 | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
