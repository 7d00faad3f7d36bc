/*
 * Delegates to SectionGrid.create with a photo count of 12 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of twelve photos (see SectionGrid). */
public final class Type12Sections {
    public static final Type12Sections INSTANCE = new Type12Sections();

    /**
     * Each pair's product is exactly 12: 4×3, 3×4 and 6×2.
     */
    private static final int[][] SHAPES = {{4, 3}, {3, 4}, {6, 2}};

    private Type12Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(12, SHAPES, lastIndex, emit);
    }
}
