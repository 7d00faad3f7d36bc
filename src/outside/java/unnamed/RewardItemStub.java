/*
 * Binder stub for a reward item that answers two transaction codes: 1 replies with getType as a
 * string and 2 with getAmount as an int. Subclasses supply both getters.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardItemStub extends BinderBase implements RewardItemService {
    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final boolean dispatchTransaction(int what, Parcel data, Parcel response, int flags) {
        switch (what) {
            case 1:
                String type = this.getType();
                // writeNoException precedes the payload because the caller reads the exception
                // header first. Unknown codes return false without writing a reply.
                response.writeNoException();
                response.writeString(type);
                break;
            case 2:
                int amount = this.getAmount();
                response.writeNoException();
                response.writeInt(amount);
                break;
            default:
                return false;
        }

        return true;
    }
}
