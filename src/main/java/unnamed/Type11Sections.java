/*
 * Delegates to SectionGrid.create with a photo count of 11 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of eleven photos (see SectionGrid). */
public final class Type11Sections {
    public static final Type11Sections INSTANCE = new Type11Sections();

    /**
     * Each pair's product is at least 11: 4×3=12, 3×4=12.
     */
    private static final int[][] SHAPES = {{4, 3}, {3, 4}};

    private Type11Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(11, SHAPES, lastIndex, emit);
    }
}
