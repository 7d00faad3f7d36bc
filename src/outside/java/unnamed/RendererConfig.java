/*
 * Holds per-renderer entries and listeners in parallel arrays indexed by renderer, along with an
 * owner and a payload.
 */
package unnamed;

public final class RendererConfig {
   public final RendererEntry[] entries;
   public final ExtendedListener[] renderers;
   public final TrackDetails owner;
   public final Object payload;
   public final int size;

   public RendererConfig(RendererEntry[] entries, ExtendedListener[] renderers, TrackDetails owner, Object payload) {
      this.entries = entries;
      // The renderers array is cloned, so later changes to the caller's array do not reach this
      // config. entries is kept by reference.
      this.renderers = (ExtendedListener[])renderers.clone();
      this.owner = owner;
      this.payload = payload;
      this.size = entries.length;
   }

   /**
    * Compares a single slot of both arrays. A null other gives false, and an index past either
    * array throws.
    */
   public final boolean equalsAt(RendererConfig other, int index) {
      if (other == null) {
         return false;
      } else {
         return ObjectUtil.areEqual(this.entries[index], other.entries[index]) && ObjectUtil.areEqual(this.renderers[index], other.renderers[index]);
      }
   }

   public final boolean hasEntry(int index) {
      return this.entries[index] != null;
   }
}
