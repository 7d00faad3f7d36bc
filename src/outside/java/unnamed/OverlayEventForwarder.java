/*
 * Forwards three events to the target held by a CallbackHolder, casting it to CallbackTarget on
 * each call: completion, a string error reported with code 0, and a failure object.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class OverlayEventForwarder extends AdCallbackStub {

    public final CallbackHolder holder;

    public OverlayEventForwarder(ForwarderOwner owner, CallbackHolder callbackHolder, ForwarderAccess access) {
        this.holder = callbackHolder;
    }

    @Override
    public final void onComplete() {
        ((CallbackTarget) this.holder.target).onCompleted();
    }

    @Override
    public final void onError(String message) {
        ((CallbackTarget) this.holder.target).onError(0, message);
    }

    @Override
    public final void onFailure(zze error) {
        ((CallbackTarget) this.holder.target).onFailed(error);
    }
}
