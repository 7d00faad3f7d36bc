/*
 * Receiving side of a Binder interface named by the descriptor string: asInterface turns an
 * IBinder into a LiteSdkInfo, and dispatchTransaction answers incoming calls by transaction code.
 * Code 1 returns getLiteSdkVersion as a parcelable and code 2 returns getAdapterCreator as a
 * binder interface; subclasses supply both methods.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzen;

public abstract class LiteSdkInfoStub
        extends BinderBase
        implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    /**
     * A null binder gives null; a binder in the same process that already implements LiteSdkInfo
     * is returned directly, and any other binder is wrapped in a LiteSdkInfoProxy.
     */
    public static LiteSdkInfo asInterface(IBinder local) {
        if (local == null) {
            return null;
        } else {
            IInterface localInterface = local.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
            if (localInterface instanceof LiteSdkInfo) {
                return (LiteSdkInfo) localInterface;
            } else {
                return new LiteSdkInfoProxy(local);
            }
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        zzen liteSdkVersion;
        switch (code) {
            case 1:
            liteSdkVersion = this.getLiteSdkVersion();
            // writeNoException comes before the result, so the reply holds the status first and
            // the value after it.
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, liteSdkVersion);
            break;
            case 2:
            AdapterCreator adapterCreator = this.getAdapterCreator();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, adapterCreator);
            break;
            // Unknown codes return false, reporting the transaction as not handled.
            default:
            return false;
        }

        return true;
    }
}
