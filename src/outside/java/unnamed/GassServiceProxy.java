/*
 * Client stub for the remote interface named by the IGassService descriptor. Each call takes a
 * parcel from v0, writes the request into it with tj5.d and passes it with its own number:
 * requestSignals uses 3 and requestBidResponse uses 1, both through E0, and each decodes the reply
 * through the response class's CREATOR. sendLogEvent uses J0 with 2 and reads no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzfoy;
import com.google.android.gms.internal.ads.zzfpb;
import com.google.android.gms.internal.ads.zzfpd;
import com.google.android.gms.internal.ads.zzfpk;
import com.google.android.gms.internal.ads.zzfpm;

public final class GassServiceProxy extends rj5 {

    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    public final zzfpm requestSignals(zzfpk request) {
        Parcel data = this.v0();
        tj5.d(data, request);
        Parcel reply = this.E0(3, data);
        zzfpm response = (zzfpm) tj5.a(reply, zzfpm.CREATOR);
        // The reply is recycled only after the response has been decoded from it.
        reply.recycle();
        return response;
    }

    public final zzfpd requestBidResponse(zzfpb request) {
        Parcel data = this.v0();
        tj5.d(data, request);
        Parcel reply = this.E0(1, data);
        zzfpd response = (zzfpd) tj5.a(reply, zzfpd.CREATOR);
        reply.recycle();
        return response;
    }

    public final void sendLogEvent(zzfoy event) {
        Parcel data = this.v0();
        tj5.d(data, event);
        this.J0(2, data);
    }

}
