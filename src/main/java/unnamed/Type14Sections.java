/*
 * Delegates to SectionGrid.create with a photo count of 14 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of fourteen photos (see SectionGrid). */
public final class Type14Sections {
    public static final Type14Sections INSTANCE = new Type14Sections();

    /**
     * Each pair's product is at least 14: 4×4=16, 5×3=15.
     */
    private static final int[][] SHAPES = {{4, 4}, {5, 3}};

    private Type14Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(14, SHAPES, lastIndex, emit);
    }
}
