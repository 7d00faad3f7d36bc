/*
 * Client-side proxy for the Binder interface named
 * com.google.android.gms.common.internal.ISignInButtonCreator; the base class receives the binder
 * and this descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

public final class SignInButtonCreatorProxy extends BinderProxy {
    public SignInButtonCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    /**
     * Writes the wrapper as a strong interface and config as a Parcelable, sends transaction code
     * 2, and turns the returned binder into an ObjectWrapper2. The binder is read before the reply
     * parcel is recycled.
     */
    public final ObjectWrapper2 createSignInButton(ObjectWrapper2 wrapper, zax config) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelWriter.writeStrongInterface(obtainParcel, wrapper);
        ParcelWriter.writeParcelable(obtainParcel, config);
        Parcel transact = transact(2, obtainParcel);
        ObjectWrapper2 asInterface = ObjectWrapper2.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
