package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedAdLoadCallbackStub extends sj5 implements nj6
{
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }
    
    @Override
    public final boolean f6(final int code, final Parcel data, final Parcel reply, final int flags) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                final zze error = (zze) tj5.a(data, zze.CREATOR);
                tj5.c(data);
                this.x(error);
            }
            else {
                final int errorCode = data.readInt();
                tj5.c(data);
                this.I(errorCode);
            }
        }
        else {
            this.h();
        }
        // Only handled codes reach this point, so only they write a no-exception reply and return
        // true.
        reply.writeNoException();
        return true;
    }
}
