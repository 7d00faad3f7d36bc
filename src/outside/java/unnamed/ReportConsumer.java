/*
 * Value consumer that casts each value to PlayerEventListener and passes it the source's current
 * track list.
 */
package unnamed;

public final class ReportConsumer implements ValueConsumer {
   public final ReportSource source;

   public ReportConsumer(ReportSource source) {
      this.source = source;
   }

   @Override
   public final void accept(Object value) {
      PlayerEventListener listener = (PlayerEventListener)value;
      // triggers static initialization of PlayerCore
      int initMarker = PlayerCore.initMarker;
      listener.onTracksChanged(this.source.trackResult.tracks);
   }
}
