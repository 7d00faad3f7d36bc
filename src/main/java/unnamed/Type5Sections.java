/*
 * Delegates to SectionGrid.create with a photo count of 5 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of five photos (see SectionGrid). */
public final class Type5Sections {
    public static final Type5Sections INSTANCE = new Type5Sections();

    /**
     * Each pair's product is at least 5: 3×2=6, 2×3=6.
     */
    private static final int[][] SHAPES = {{3, 2}, {2, 3}};

    private Type5Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(5, SHAPES, lastIndex, emit);
    }
}
