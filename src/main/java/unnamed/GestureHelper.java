package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The frame screen's touch on the free space around the canvas: a single tap resets the canvas
 * zoom and hides the photo picker (the callbacks set by the screen). postLayout runs an action on
 * the next frame, after the pending layout.
 */
public final class GestureHelper implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector detector;
    private Function0 onResetZoom;
    private Function0 onHidePicker;

    public GestureHelper(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onResetZoom != null) {
                    onResetZoom.invoke();
                }
                if (onHidePicker != null) {
                    onHidePicker.invoke();
                }
                return true;
            }
        });
    }

    public void setCallbacks(Function0 onResetZoom, Function0 onHidePicker) {
        this.onResetZoom = onResetZoom;
        this.onHidePicker = onHidePicker;
    }

    /** Runs the action after delayMillis (null: on the next frame). */
    public void postLayout(Function0 action, Long delayMillis) {
        handler.postDelayed(action::invoke, delayMillis == null ? 0L : delayMillis);
    }

    public static void postLayout$default(GestureHelper helper, Function0 action, Long delayMillis, int mask, Object marker) {
        helper.postLayout(action, (mask & 2) != 0 ? null : delayMillis);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
