/*
 * Forwards default-display changes to a DisplayChangeListener. register stores the listener,
 * subscribes to DisplayManager and pushes the current default display right away. Later change
 * events for display 0 push it again until unregister.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayMonitor implements DisplayHelper, DisplayManager.DisplayListener {
    public DisplayChangeListener callback;
    public final DisplayManager displayManager;

    public static DisplayHelper create(Context context) {
        // Returns null when the display service is unavailable, so callers must handle a missing
        // helper.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        if (displayManager == null) {
            return null;
        }
        return new DisplayMonitor(displayManager);
    }

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }

    public DisplayMonitor(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    @Override
    public final void register(DisplayChangeListener listener) {
        this.callback = listener;
        this.displayManager.registerDisplayListener(this, HandlerUtil.createHandler(null));
        FrameReleaseHelper.updateDisplay(listener.owner, getDefaultDisplay());
    }

    @Override
    public final void unregister() {
        this.displayManager.unregisterDisplayListener(this);
        // The listener is cleared after unregistering. onDisplayChanged checks for null, so an
        // event delivered in between does nothing.
        this.callback = null;
    }

    @Override
    public final void onDisplayChanged(int i) {
        DisplayChangeListener listener = this.callback;
        // Id 0 is Display.DEFAULT_DISPLAY; changes to other displays are ignored.
        if (listener != null && i == 0) {
            Display defaultDisplay = getDefaultDisplay();
            FrameReleaseHelper.updateDisplay(listener.owner, defaultDisplay);
        }
    }

    public final Display getDefaultDisplay() {
        return this.displayManager.getDisplay(0);
    }
}
