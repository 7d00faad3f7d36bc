/*
 * Delegates to SectionGrid.create with a photo count of 2 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of two photos (see SectionGrid). */
public final class Type2Sections {
    public static final Type2Sections INSTANCE = new Type2Sections();

    /**
     * Each pair's product equals the photo count: 2×1=2, 1×2=2.
     */
    private static final int[][] SHAPES = {{2, 1}, {1, 2}};

    private Type2Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(2, SHAPES, lastIndex, emit);
    }
}
