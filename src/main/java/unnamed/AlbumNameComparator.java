/*
 * Supplies a two-argument Kotlin function that compares two albums by name, ignoring case, and
 * returns a negative, zero or positive number; loadAlbums sorts its albums with the shared
 * instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

// Orders albums by name, ignoring case
public final class AlbumNameComparator extends Lambda implements Function2 {
   public static final AlbumNameComparator instance = new AlbumNameComparator();

   public AlbumNameComparator() {
      super(2);
   }

   public final Integer compare(@NotNull AlbumItem o1, @NotNull AlbumItem o2) {
      return StringsKt.compareTo(o1.getAlbumName(), o2.getAlbumName(), true);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Both arguments are cast, so anything that is not an AlbumItem throws.
      return this.compare((AlbumItem) p1, (AlbumItem) p2);
   }
}
