/*
 * Callback that ignores the reported flag, code and texts, and only tells the host's result value,
 * if one is set, that it changed.
 */
package unnamed;

public final class StateListener implements StateCallback {
   public final HostState host;

   public StateListener(HostState host) {
      this.host = host;
   }

   @Override
   public final void onStateChanged(boolean flag, int code, String message, String detail) {
      ResultValue value = this.host.resultValue;
      if (value != null) {
         value.notifyChanged();
      }

   }
}
