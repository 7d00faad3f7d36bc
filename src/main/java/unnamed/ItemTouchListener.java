/*
 * Turns the raw touches on one list cell into TouchCallback calls tagged with the position given
 * at construction. onTouch first forwards every event, then feeds it to a GestureDetector whose
 * listener reports single taps and long presses. Last, it reports the finger lifting on each
 * ACTION_UP, after any tap reported for that same event.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of one grid cell: reports a single tap, the finger lifting off, a long press
 * (with its event), and every raw touch event, each with the cell's position.
 */
public final class ItemTouchListener implements View.OnTouchListener {
    /**
     * Fixed for the listener's life; a cell shown at another position needs a new listener.
     */
    private final int position;
    private final TouchCallback callback;
    private final GestureDetector detector;

    public ItemTouchListener(Context context, int position, TouchCallback callback) {
        this.position = position;
        this.callback = callback;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Returning true makes onTouch return true for ACTION_DOWN, which the view system
            // needs in order to keep sending this listener the rest of the gesture.
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // Fires on the lifting event of a short tap, so onTap comes before the onTapUp sent
            // for the same ACTION_UP.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                callback.onTap(ItemTouchListener.this.position);
                return true;
            }

            // Receives the event that began the press, which the callback gets for positioning.
            @Override
            public void onLongPress(MotionEvent e) {
                callback.onLongPress(ItemTouchListener.this.position, e);
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        callback.onTouch(event);
        // The raw event is forwarded before detection, so onTouch always precedes onTap or
        // onLongPress from the same event.
        boolean handled = detector.onTouchEvent(event);
        // Not filtered by gesture type: onTapUp also follows a long press or a drag that ends with
        // the finger lifting.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            callback.onTapUp(position);
        }
        return handled;
    }

    public interface TouchCallback {
        void onTap(int position);

        void onTapUp(int position);

        void onLongPress(int position, MotionEvent motionEvent);

        void onTouch(MotionEvent event);
    }
}
