package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every collage template has one cell per photo, and a straight grid's cells tile the canvas, also after a line is dragged. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTemplatesTest {

    private static double coveredArea(PuzzleLayout layout) {
        double sum = 0;
        for (int i = 0; i < layout.getPieceCount(); i++) {
            RectF cell = layout.getPieceArea(i).getBounds();
            assertTrue(cell.left >= -0.5f && cell.top >= -0.5f && cell.right <= 1000.5f && cell.bottom <= 1000.5f);
            sum += cell.width() * cell.height();
        }
        return sum;
    }

    @Test
    public void templatesHaveOneCellPerPhotoAndTileTheCanvas() {
        for (int count = 1; count <= 20; count++) {
            List<?> templates = PuzzleTemplateProvider.INSTANCE.getTemplates(RuntimeEnvironment.getApplication(), count, false);
            assertTrue("templates for " + count, !templates.isEmpty());
            for (Object template : templates) {
                PuzzleLayout layout = (PuzzleLayout) template;
                layout.setOuterBounds(new RectF(0, 0, 1000, 1000));
                layout.initialize();
                layout.setPadding(0);
                layout.updateLineMoves();
                layout.updateLayout();
                assertEquals(layout.getTemplateName(), count, layout.getPieceCount());
            }
        }

        PuzzleLayout grid = (PuzzleLayout) PuzzleTemplateProvider.INSTANCE.getTemplates(RuntimeEnvironment.getApplication(), 3, false).get(0);
        grid.setOuterBounds(new RectF(0, 0, 1000, 1000));
        grid.initialize();
        grid.setPadding(0);
        assertEquals(1_000_000, coveredArea(grid), 1);
        Guideline2 line = grid.getLines().get(0);
        line.release();
        assertTrue(line.move(100, 10));
        grid.updateLayout();
        grid.updateLineMoves();
        assertEquals(1_000_000, coveredArea(grid), 1);
    }
}
