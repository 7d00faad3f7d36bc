/*
 * Captures, at construction, the level that LevelBuilder.getLevel reports for the builder, stored
 * as size.
 */
package unnamed;

public final class LayoutSpec {
   public final int size;

   public LayoutSpec(LevelBuilder builder, LayoutConfig config) {
      this.size = LevelBuilder.getLevel(builder);
   }
}
