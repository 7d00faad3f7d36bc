/*
 * Delegates to SectionGrid.create with a photo count of 10 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of ten photos (see SectionGrid). */
public final class Type10Sections {
    public static final Type10Sections INSTANCE = new Type10Sections();

    /**
     * Each pair's product is at least 10: 4×3=12, 3×4=12, 5×2=10.
     */
    private static final int[][] SHAPES = {{4, 3}, {3, 4}, {5, 2}};

    private Type10Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(10, SHAPES, lastIndex, emit);
    }
}
