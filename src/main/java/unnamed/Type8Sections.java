/*
 * Delegates to SectionGrid.create with a photo count of 8 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of eight photos (see SectionGrid). */
public final class Type8Sections {
    public static final Type8Sections INSTANCE = new Type8Sections();

    /**
     * Each pair's product is at least 8: 4×2=8, 2×4=8, 3×3=9.
     */
    private static final int[][] SHAPES = {{4, 2}, {2, 4}, {3, 3}};

    private Type8Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(8, SHAPES, lastIndex, emit);
    }
}
