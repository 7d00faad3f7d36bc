/*
 * Adapts completion callbacks to a ValueDispatcher: every onComplete call triggers dispatch() and
 * ignores all four arguments.
 */
package unnamed;

public final class ListenerAdapter implements CompletionListener {
   public final ValueDispatcher target;

   public ListenerAdapter(ValueDispatcher target) {
      this.target = target;
   }

   @Override
   public final void onComplete(boolean flag, int code, String message, String detail) {
      this.target.dispatch();
   }
}
