/*
 * Delegates to SectionGrid.create with a photo count of 4 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of four photos (see SectionGrid). */
public final class Type4Sections {
    public static final Type4Sections INSTANCE = new Type4Sections();

    /**
     * Each pair's product is exactly 4: 2×2, 4×1 and 1×4.
     */
    private static final int[][] SHAPES = {{2, 2}, {4, 1}, {1, 4}};

    private Type4Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(4, SHAPES, lastIndex, emit);
    }
}
