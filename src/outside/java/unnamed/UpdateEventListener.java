/*
 * Ignores the event parameters and asks the shared task scheduler to update.
 */
package unnamed;

import java.util.Map;

public final class UpdateEventListener implements EventHandler {
  @Override
  public final void handleEvent(Object jsParams, Map paramMap) {
    ServiceLocator.getTaskScheduler().update();
  }
}
