package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages as toasts. The last argument is how long the message should stay, in seconds:
 * a toast has two lengths, so up to 2 s gives the short one and more the long one. A new message
 * replaces the one still showing.
 */
public abstract class ToastUtils {
    private static Toast current;

    public static final void showToast(Context context, int messageRes, int seconds) {
        showToast(context, context.getString(messageRes), seconds);
    }

    public static final void showToast(Context context, String message, int seconds) {
        cancel();
        current = Toast.makeText(context.getApplicationContext(), message, seconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
    }

    public static final void show(Context context, int messageRes, int seconds) {
        showToast(context, messageRes, seconds);
    }

    public static final void showError(Context context, int messageRes, int seconds) {
        showToast(context, messageRes, seconds);
    }

    public static final void showError(Context context, String message, int seconds) {
        showToast(context, message, seconds);
    }

    /** Takes the message still showing off the screen. */
    public static final void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
