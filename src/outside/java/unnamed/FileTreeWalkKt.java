/*
 * Builds FileTreeWalk objects that walk a file in a chosen direction.
 */
package unnamed;

import java.io.File;

public abstract class FileTreeWalkKt extends FilesKtBase {

  public static final FileTreeWalk walk(File file, WalkDirection direction) {
    return new FileTreeWalk(file, direction);
  }

  // Bit 0 of the mask replaces the given direction with TOP_DOWN.
  public static FileTreeWalk walkTopDown(File file, WalkDirection direction, int mask, Object marker) {
    // For example, mask 1 ignores direction and walks top-down, while mask 0 uses the given
    // direction.
    return (mask & 1) != 0 ? walk(file, WalkDirection.TOP_DOWN) : walk(file, direction);
  }

  public static final FileTreeWalk walkBottomUp(File file) {
    return walk(file, WalkDirection.BOTTOM_UP);
  }

}
