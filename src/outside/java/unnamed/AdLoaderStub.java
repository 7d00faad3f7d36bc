/*
 * Unpacks incoming Binder transactions for the ad loader interface named in the constructor and
 * routes each code to an abstract method, writing a no-exception header and any result into the
 * reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;

/**
 * Binder stub that dispatches ad loader transaction codes to the matching methods.
 */
public abstract class AdLoaderStub extends BinderBase implements AdLoaderApi {

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(
            int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 and 5 read a zzl request, and code 5 also reads an int count; enforceNoDataAvail
        // then checks that nothing remains before the call. Codes 2 and 4 return strings, and code
        // 3 returns a boolean as an int, 1 for true and 0 for false. Any other code returns false,
        // so the transaction counts as not handled here.
        switch (code) {
            case 1:
                final zzl request = (zzl) ParcelHelper.createParcelable(data, zzl.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                this.loadAd(request);
                reply.writeNoException();
                return true;
            case 2:
                final String adapterClassName = this.getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                return true;
            case 3:
                final boolean loading = this.isLoading();
                reply.writeNoException();
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                reply.writeInt(loading ? 1 : 0);
                return true;
            case 4:
                final String adapterDescription = this.getAdapterDescription();
                reply.writeNoException();
                reply.writeString(adapterDescription);
                return true;
            case 5:
                final zzl adRequest = (zzl) ParcelHelper.createParcelable(data, zzl.CREATOR);
                final int count = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                this.loadAds(adRequest, count);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
