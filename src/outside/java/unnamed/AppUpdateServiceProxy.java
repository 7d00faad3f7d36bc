/*
 * Sends app-update service calls over a Binder. Each method takes a parcel from v0, writes a name,
 * a Bundle through vm6.c and the callback's binder in that order, then hands the parcel to E0 with
 * its own transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends tq4 implements qa9 {
    public AppUpdateServiceProxy(final IBinder binder) {
        // The remote side checks this interface descriptor, so it must stay exactly as written.
        super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void d3(String name, final Bundle bundle, final xza callback) throws RemoteException {
        final Parcel parcel = this.v0();
        parcel.writeString(name);
        vm6.c(parcel, bundle);
        parcel.writeStrongBinder((IBinder)callback);
        // d3 sends code 3 and x2 sends code 2; otherwise the two methods are identical, so
        // swapping the codes swaps which remote method runs.
        this.E0(3, parcel);
    }

    @Override
    public final void x2(String name, final Bundle bundle, final xza callback) throws RemoteException {
        final Parcel parcel = this.v0();
        parcel.writeString(name);
        vm6.c(parcel, bundle);
        parcel.writeStrongBinder((IBinder)callback);
        this.E0(2, parcel);
    }
}
