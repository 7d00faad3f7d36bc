/*
 * Delegates to SectionGrid.create with a photo count of 7 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of seven photos (see SectionGrid). */
public final class Type7Sections {
    public static final Type7Sections INSTANCE = new Type7Sections();

    /**
     * Each pair's product is at least 7: 3×3=9, 4×2=8.
     */
    private static final int[][] SHAPES = {{3, 3}, {4, 2}};

    private Type7Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(7, SHAPES, lastIndex, emit);
    }
}
