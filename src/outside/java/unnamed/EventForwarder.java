/*
 * Each accept casts the callback to AdListenerCallback and sends it new AdMetadata built from the
 * source's current primary and secondary values.
 */
package unnamed;

public final class EventForwarder implements EventConsumer {
   public final AdMetadataSource source;

   public EventForwarder(AdMetadataSource source) {
      this.source = source;
   }

   @Override
   public final void accept(Object callback) {
      AdMetadataSource source = this.source;
      ((AdListenerCallback)callback).onAdMetadata(new AdMetadata(source.getPrimary(), source.getSecondary()));
   }
}
