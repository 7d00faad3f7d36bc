/*
 * Delegates to SectionGrid.create with a photo count of 3 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of three photos (see SectionGrid). */
public final class Type3Sections {
    public static final Type3Sections INSTANCE = new Type3Sections();

    /**
     * Each pair's product is at least 3: 3×1=3, 1×3=3, 2×2=4.
     */
    private static final int[][] SHAPES = {{3, 1}, {1, 3}, {2, 2}};

    private Type3Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(3, SHAPES, lastIndex, emit);
    }
}
