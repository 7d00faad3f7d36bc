/*
 * Event sink bound to an EventHandler; accept takes an object cast to PlayerEventListener plus an
 * event payload.
 */
package unnamed;

public final class EventConsumer implements EventSink {
   public final EventHandler handler;

   public EventConsumer(EventHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object obj, EventPayload payload) {
      PlayerEventListener listener = (PlayerEventListener)obj;
   }
}
