/*
 * Each layout gets a fixed 1000 by 1000 outer rectangle and zero padding. Photo counts 1 to 20 are
 * walked, and each template's cell count is compared with the count. coveredArea then checks the
 * first three-photo template before and after its first line moves. The sticker case sizes a
 * detached StickerView by hand, draws it once and taps the layer's first corner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import com.xiaopo.flying.sticker.data.StickerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules of the editors' canvases: every collage template has one cell per photo, and a straight
 * grid's cells tile the canvas, also after a line is dragged; a sticker's delete icon removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasRulesTest {

    /**
     * Asserts that each cell lies in the square with half a pixel of slack, then sums the areas:
     * 1,000,000 when the cells tile the square, less with a gap, more with an overlap.
     */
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
                // The template name is the failure message, so a wrong count names its template.
                assertEquals(layout.getTemplateName(), count, layout.getPieceCount());
            }
        }

        // Relies on the provider listing a straight grid first for three photos.
        PuzzleLayout grid = (PuzzleLayout) PuzzleTemplateProvider.INSTANCE.getTemplates(RuntimeEnvironment.getApplication(), 3, false).get(0);
        grid.setOuterBounds(new RectF(0, 0, 1000, 1000));
        grid.initialize();
        grid.setPadding(0);
        // Delta 1 absorbs float error in the summed areas.
        assertEquals(1_000_000, coveredArea(grid), 1);
        Guideline2 line = grid.getLines().get(0);
        line.release();
        // move must succeed, or the second area check would pass without any change.
        assertTrue(line.move(100, 10));
        grid.updateLayout();
        grid.updateLineMoves();
        assertEquals(1_000_000, coveredArea(grid), 1);
    }

    @Test
    public void deleteIconRemovesTheSticker() {
        StickerView view = new StickerView(RuntimeEnvironment.getApplication());
        // A view not attached to a window gets no layout pass, so measure and layout give it its
        // 1000 by 1000 bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
        view.initIcons();
        BitmapQuadLayer photo = new BitmapQuadLayer(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), "/photo.jpg");
        view.addMiniSticker(photo, false, null);
        assertEquals(1, view.getStickerFreeStyleCount());

        // Drawing puts the icons on the corners; the delete icon sits on the first one.
        view.draw(new Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)));
        float[] corners = photo.getCornerPoints();
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corners[0], corners[1], 0));
        // DOWN and UP at the same point make a tap, not a drag.
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, corners[0], corners[1], 0));
        assertEquals(0, view.getStickerFreeStyleCount());
    }
}
