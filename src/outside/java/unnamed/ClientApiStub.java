/*
 * Dispatches Binder transactions for the IClientApi interface, whose descriptor is handed to the
 * superclass constructor. For each known code, f6 unmarshals the arguments from data in a fixed
 * order, calls the method for that code, and writes a no-exception header followed by the returned
 * object into reply. Codes 4 and 7 call nothing and reply with null. The layouts fall into a few
 * shapes that several codes share, so any change to an argument order must be mirrored exactly by
 * whatever writes the parcel.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzq;

public abstract class ClientApiStub extends sj5 implements bs6 {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    // Reads the arguments of each transaction code, calls the matching method and writes its result
    @Override
    public final boolean f6(int code, Parcel data, Parcel reply, int flags) {
        // A Parcel is read in sequence, so each case must read its values in the order the caller
        // wrote them; reading one out of place shifts every later value.
        switch (code) {
            case 1:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    zzq adSize = (zzq) tj5.a(data, zzq.CREATOR);
                    String adUnitId = data.readString();
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    // tj5.c(data) runs after the last argument is read and before the method is
                    // called, in every case.
                    tj5.c(data);
                    gf6 result = U4(wrapper, adSize, adUnitId, adapterCreator, version);
                    // The no-exception header is written before the result, so the reply begins
                    // with the exception check and then holds the object written by tj5.f.
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Same arguments as code 1, dispatched to n5; code 13 repeats this layout for H1.
            case 2:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    zzq adSize = (zzq) tj5.a(data, zzq.CREATOR);
                    String adUnitId = data.readString();
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    gf6 result = n5(wrapper, adSize, adUnitId, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Like code 1 without the zzq argument; code 12 reads the same four values and calls
            // A2.
            case 3:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    String adUnitId = data.readString();
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    qa6 result = l5(wrapper, adUnitId, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Reads one binder, discards it, and replies with a null object; code 7 does the same.
            case 4:
                {
                    wf1.a.E0(data.readStrongBinder());
                    tj5.c(data);
                    reply.writeNoException();
                    tj5.f(reply, null);
                    break;
                }
            // Two binder wrappers in a row, passed to T3 in the order they were read.
            case 5:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    wf1 wrapper2 = wf1.a.E0(data.readStrongBinder());
                    tj5.c(data);
                    ez5 result = T3(wrapper, wrapper2);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Wrapper, adapter creator and int; codes 14, 15 and 17 share this layout and call R2,
            // B5 and j3.
            case 6:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    li6 result = V3(wrapper, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            case 7:
                {
                    wf1.a.E0(data.readStrongBinder());
                    tj5.c(data);
                    reply.writeNoException();
                    tj5.f(reply, null);
                    break;
                }
            // Reads only a wrapper.
            case 8:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    tj5.c(data);
                    ve6 result = i0(wrapper);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // A wrapper followed by an int.
            case 9:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    s47 result = y0(wrapper, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Same as code 1 minus the adapter creator binder, so the int directly follows the ad
            // unit string.
            case 10:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    zzq adSize = (zzq) tj5.a(data, zzq.CREATOR);
                    String adUnitId = data.readString();
                    int version = data.readInt();
                    tj5.c(data);
                    gf6 result = q1(wrapper, adSize, adUnitId, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Three wrappers, passed to O4 in the order they were read.
            case 11:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    wf1 wrapper2 = wf1.a.E0(data.readStrongBinder());
                    wf1 wrapper3 = wf1.a.E0(data.readStrongBinder());
                    tj5.c(data);
                    jz5 result = O4(wrapper, wrapper2, wrapper3);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            case 12:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    String adUnitId = data.readString();
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    gj6 result = A2(wrapper, adUnitId, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            case 13:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    zzq adSize = (zzq) tj5.a(data, zzq.CREATOR);
                    String adUnitId = data.readString();
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    gf6 result = H1(wrapper, adSize, adUnitId, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            case 14:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    rn6 result = R2(wrapper, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            case 15:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    oe6 result = B5(wrapper, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Like code 6, with one more binder after the int that v46.g6 turns into a w46, passed
            // last to E5.
            case 16:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    w46 callback = v46.g6(data.readStrongBinder());
                    tj5.c(data);
                    y46 result = E5(wrapper, adapterCreator, version, callback);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            case 17:
                {
                    wf1 wrapper = wf1.a.E0(data.readStrongBinder());
                    ha6 adapterCreator = ga6.g6(data.readStrongBinder());
                    int version = data.readInt();
                    tj5.c(data);
                    wu7 result = j3(wrapper, adapterCreator, version);
                    reply.writeNoException();
                    tj5.f(reply, result);
                    break;
                }
            // Unknown codes return false and write nothing to reply; the true below marks each
            // listed code as handled.
            default:
                return false;
        }
        return true;
    }
}
