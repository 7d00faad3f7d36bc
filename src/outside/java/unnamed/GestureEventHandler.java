/*
 * Maps the "gesture" string of an event onto the target: "shake" becomes SHAKE, "flick" becomes
 * FLICK, and any other non-empty string becomes NONE. A missing or empty value returns without
 * touching the target.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class GestureEventHandler implements MessageHandler {
    public final GestureTarget listener;

    public GestureEventHandler(GestureTarget gestureTarget) {
        this.listener = gestureTarget;
    }

    @Override
    public final void handleEvent(Map map) {
        String str = (String) map.get("gesture");
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int hashCode = str.hashCode();
        // 65535 acts as the no-match marker. c becomes 0 or 1 only when both the hash and equals
        // agree, and equals guards against a different string that shares the same hash.
        char c = 65535;
        if (hashCode != 97520651) {
            if (hashCode == 109399814 && str.equals("shake")) {
                c = 0;
            }
        } else if (str.equals("flick")) {
            c = 1;
        }
        if (c != 0) {
            if (c != 1) {
                this.listener.setGesture(GestureType.NONE);
                return;
            } else {
                this.listener.setGesture(GestureType.FLICK);
                return;
            }
        }
        this.listener.setGesture(GestureType.SHAKE);
    }
}
