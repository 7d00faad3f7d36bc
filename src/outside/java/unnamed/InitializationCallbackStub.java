/*
 * Binder stub for the initialization callback interface. asInterface turns an IBinder into an
 * InitializationCallback, and dispatchTransaction unpacks incoming calls and passes them to
 * onInitialized, which subclasses implement. The descriptor string is used both when constructing
 * the stub and when querying a local interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbma;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends BinderBase implements InitializationCallback
{
	public InitializationCallbackStub() {
		super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
	}

	public static InitializationCallback asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		// A binder from the same process yields its local object directly. A binder from another
		// process is wrapped in InitializationCallbackProxy.
		IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
		if (localInterface instanceof InitializationCallback) {
			return (InitializationCallback) localInterface;
		}
		return new InitializationCallbackProxy(binder);
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Transaction code 1 carries a typed list of status objects. The list is read,
		// finishReading closes the parcel, onInitialized runs, and an empty exception header is
		// written to reply. Any other code returns false and is not handled here.
		if (code == 1) {
			ArrayList statuses = data.createTypedArrayList(zzbma.CREATOR);
			ParcelHelper.finishReading(data);
			onInitialized(statuses);
			reply.writeNoException();
			return true;
		}
		return false;
	}
}
