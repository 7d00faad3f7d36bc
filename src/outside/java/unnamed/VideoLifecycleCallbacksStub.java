/*
 * Binder stub for the video lifecycle callbacks interface. dispatchTransaction maps codes 1 to 5
 * onto start, end, play, pause and mute, then writes a no-exception reply and returns true.
 */
package unnamed;

import android.os.Parcel;

public abstract class VideoLifecycleCallbacksStub extends BinderBase implements VideoLifecycleCallbacks {

	public VideoLifecycleCallbacksStub() {
		super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
	}

	@Override
	public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
		if (transactionCode != 1) {
			if (transactionCode != 2) {
				if (transactionCode != 3) {
					if (transactionCode != 4) {
						if (transactionCode != 5) {
							// Unknown codes return false and leave reply untouched.
							return false;
						} else {
							// Only mute carries data: one boolean, read before enforceNoDataAvail
							// is called.
							boolean muted = ParcelHelper.readBoolean(data);
							ParcelHelper.enforceNoDataAvail(data);
							onVideoMute(muted);
						}
					} else {
						onVideoPause();
					}
				} else {
					onVideoPlay();
				}
			} else {
				onVideoEnd();
			}
		} else {
            onVideoStart();
		}
		reply.writeNoException();
		return true;
	}
}
