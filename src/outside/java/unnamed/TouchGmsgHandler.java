/*
 * Reads the tx, ty and td strings from a message map, parses each as an int and passes the three
 * numbers to the host's touch reporter when the host has touch signals.
 */
package unnamed;

import java.util.Map;

public final class TouchGmsgHandler implements EventHandler {

    public static final TouchGmsgHandler instance = new TouchGmsgHandler();

    /**
     * Parses the touch parameters from the message and reports them to the host's touch signals.
     */
    @Override
    public final void handle(Object obj, Map map) {
        GmsgHost host = (GmsgHost) obj;
        EventHandler message = LogConfig.DEFAULT_HANDLER;
        String str = (String) map.get("tx");
        String str2 = (String) map.get("ty");
        String str3 = (String) map.get("td");
        // A missing or non-numeric value makes parseInt throw NumberFormatException, including for
        // null. The failure is logged and nothing is reported.
        try {
            int parseInt = Integer.parseInt(str);
            int parseInt2 = Integer.parseInt(str2);
            int parseInt3 = Integer.parseInt(str3);
            TouchSignals signals = host.getTouchSignals();
            // A host with no touch signals is skipped without logging.
            if (signals != null) {
                signals.getReporter().reportTouch(parseInt, parseInt2, parseInt3);
            }
        } catch (NumberFormatException unused) {
            Logger2.log("Could not parse touch parameters from gmsg.");
        }

    }


}
