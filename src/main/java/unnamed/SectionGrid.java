package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import java.util.ArrayList;
import java.util.List;

/**
 * The free-style arrangements of the photo counts that SectionProvider hands to the TypeNSections
 * generators: the photos lie in a grid of columns x rows cells (each count has its grid shapes), a
 * patch a little smaller than its cell and tilted by a small angle; a last row that is not full is
 * centred. As in TileLayoutGenerator, one shape is drawn at random, never the one drawn last time
 * (passed back as lastIndex) when there is another, and its index goes to emit before the list is
 * built.
 */
final class SectionGrid {
    /** The part of its cell a patch covers; the rest is the gap around it. */
    private static final float FILL = 0.92f;
    /** The largest tilt, in degrees, either way. */
    private static final int MAX_TILT = 10;

    private SectionGrid() {
    }

    /** shapes holds {columns, rows} pairs, each with room for count photos. */
    static List<DrawablePatch> create(int count, int[][] shapes, int lastIndex, Function1 emit) {
        int index = Random.Default.nextInt(0, shapes.length);
        while (shapes.length > 1 && index == lastIndex) {
            index = Random.Default.nextInt(0, shapes.length);
        }
        if (emit != null) {
            emit.invoke(index);
        }
        int columns = shapes[index][0];
        int rows = shapes[index][1];
        float cellWidth = 1.0f / columns;
        float cellHeight = 1.0f / rows;
        float width = cellWidth * FILL;
        float height = cellHeight * FILL;
        List<DrawablePatch> patches = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int column = i % columns;
            int inRow = Math.min(columns, count - row * columns);
            float rowOffset = (columns - inRow) * cellWidth / 2;
            float left = rowOffset + column * cellWidth + (cellWidth - width) / 2;
            float top = row * cellHeight + (cellHeight - height) / 2;
            float rotation = Random.Default.nextInt(-MAX_TILT, MAX_TILT + 1);
            patches.add(new DrawablePatch(width, height, left, top, rotation));
        }
        return patches;
    }
}
