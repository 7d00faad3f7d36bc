/*
 * Runs tasks either right away on the calling thread or by posting them to a Handler on the main
 * looper, whose MessageCallback runs the payload of each message with what equal to 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadDispatcher {
    public boolean dispatching;
    public final Handler handler = new Handler(Looper.getMainLooper(), (Handler.Callback)new MessageCallback());

    public synchronized void dispatch(MainThreadTask listeners, boolean isFlushed) {
        // A task that arrives while another is being dispatched, or with isFlushed set, is posted
        // instead of run inline. A dispatch started from inside a running task is therefore
        // deferred rather than nested.
        if (this.dispatching || isFlushed) {
            this.handler.obtainMessage(1, (Object)listeners).sendToTarget();
            return;
        }
        this.dispatching = true;
        listeners.run();
        this.dispatching = false;
    }

    public static final class MessageCallback
    implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((MainThreadTask)message.obj).run();
                return true;
            }
            return false;
        }
    }
}
