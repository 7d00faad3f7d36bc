/*
 * Delegates to SectionGrid.create with a photo count of 1 and this table, passing lastIndex and
 * emit through and returning its list unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

/** The free-style arrangements of one photo (see SectionGrid). */
public final class Type1Sections {
    public static final Type1Sections INSTANCE = new Type1Sections();

    /**
     * The single pair's product, 1×1, equals the photo count.
     */
    private static final int[][] SHAPES = {{1, 1}};

    private Type1Sections() {
    }

    public final List<DrawablePatch> createSections(int lastIndex, Function1 emit) {
        return SectionGrid.create(1, SHAPES, lastIndex, emit);
    }
}
