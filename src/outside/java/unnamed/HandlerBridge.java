package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The {@link Handler} implementation that passes every message
 * to its {@link MessageDispatcher} owner.
 */
public final class HandlerBridge extends Handler {

	public final MessageDispatcher owner;

	public HandlerBridge(MessageDispatcher owner, Looper looper) {
		super(looper);
		this.owner = owner;
	}

	/**
	 * Passes the message to the {@code owner}.
	 */
	@Override
	public final void handleMessage(Message message) {
		MessageDispatcher.dispatch(owner, message);
	}
}
