/*
 * Client-side binder proxy that turns Java calls into transactions on a remote loader interface.
 * Each method gets a parcel from obtainParcel, writes its arguments in a fixed order and sends
 * them with transact under its own code. It then reads the reply and recycles it before returning.
 * The remote side reads the same fields in the same order, so the write order and codes must stay
 * as they are. Booleans travel as the int 1 or 0, and binder results come back through
 * ObjectWrapper2.Stub.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteProxyBase {
    public DynamiteLoaderProxy(IBinder bound) {
        super(bound, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Code 3 sends the wrapper, the name and the flag, so true is written as 1, and reads a single
     * int back.
     */
    public final int queryLocalVersion(ObjectWrapper2 obj, String hostLibName, boolean flag) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, obj);
        data.writeString(hostLibName);
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transact(3, data);
        int val = reply.readInt();
        // The value is read before recycle, because recycling hands the parcel back to Android's
        // pool for reuse.
        reply.recycle();
        return val;
    }

    /**
     * Code 7 is the only call that also writes a long, placed after the flag int. The reply
     * carries a strong binder.
     */
    public final ObjectWrapper2 loadModuleWithVersion(ObjectWrapper2 obj, String dynamiteLibName, boolean modulesRemote, long freeVersion) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, obj);
        data.writeString(dynamiteLibName);
        data.writeInt(modulesRemote ? 1 : 0);
        data.writeLong(freeVersion);
        Parcel reply = transact(7, data);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Code 8 writes a second wrapper after the version int, so two object references travel in one
     * parcel.
     */
    public final ObjectWrapper2 loadModuleWithFallback(ObjectWrapper2 obj, String dynamiteLibName, int hostVersion, ObjectWrapper2 fallbackObj) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, obj);
        data.writeString(dynamiteLibName);
        data.writeInt(hostVersion);
        ParcelUtils.writeWrapper(data, fallbackObj);
        Parcel reply = transact(8, data);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Code 6 sends a parcel with no arguments and reads one int back.
     */
    public final int getVersion() throws RemoteException {
        Parcel reply = transact(6, obtainParcel());
        int val = reply.readInt();
        reply.recycle();
        return val;
    }

    /**
     * Code 2 uses the same argument layout as loadRemoteModule, so the code alone tells the two
     * calls apart.
     */
    public final ObjectWrapper2 loadModule(ObjectWrapper2 obj, String dynamiteLibName, int hostVersion) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, obj);
        data.writeString(dynamiteLibName);
        data.writeInt(hostVersion);
        Parcel reply = transact(2, data);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Code 4 writes the wrapper, the name and the version int, and is answered with a binder.
     */
    public final ObjectWrapper2 loadRemoteModule(ObjectWrapper2 obj, String dynamiteLibName, int hostVersion) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, obj);
        data.writeString(dynamiteLibName);
        data.writeInt(hostVersion);
        Parcel reply = transact(4, data);
        ObjectWrapper2 result = ObjectWrapper2.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Code 5 uses the same layout as queryLocalVersion under a different code.
     */
    public final int queryRemoteVersion(ObjectWrapper2 obj, String hostLibName, boolean flag) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeWrapper(data, obj);
        data.writeString(hostLibName);
        data.writeInt(flag ? 1 : 0);
        Parcel reply = transact(5, data);
        int val = reply.readInt();
        reply.recycle();
        return val;
    }
}
