/*
 * Delegates to SectionGrid.create with a photo count of 15 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of fifteen photos (see SectionGrid). */
public final class Type15Sections {
    public static final Type15Sections INSTANCE = new Type15Sections();

    /**
     * Each pair's product is at least 15: 5×3=15, 3×5=15, 4×4=16.
     */
    private static final int[][] SHAPES = {{5, 3}, {3, 5}, {4, 4}};

    private Type15Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(15, SHAPES, lastIndex, emit);
    }
}
