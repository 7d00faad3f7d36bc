/*
 * Dispatches the action in a command map to the target. pause and resume call the matching method,
 * and any other action is ignored.
 */
package unnamed;

import java.util.Map;

public final class PauseResumeHandler
implements CommandHandler {
    @Override
    public final void handleCommand(Object object, Map map) {
        Pausable target = (ResultValue)object;
        String action = (String)map.get("action");
        if ("pause".equals(action)) {
            target.pause();
            return;
        }
        if ("resume".equals(action)) {
            target.resume();
        }
    }
}
