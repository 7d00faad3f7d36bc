/*
 * Animation layer that fills a solid-color rectangle sized to the model's width and height.
 * addValueCallback installs color and color-filter overrides, which drawLayer reads on each draw.
 * drawLayer combines the model color's alpha, the parent alpha and the transform opacity, maps the
 * rectangle's corners through the parent matrix and fills the resulting quadrilateral.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class ShapeContentLayer extends LayerBase {

  public final RectF rect = new RectF();
  public final Paint paint = new ColorAlphaPaint();
  /**
   * Four x,y corner pairs in draw order, reused on every draw rather than allocated.
   */
  public final float[] points = new float[8];
  public final Path path = new Path();
  public ValueAnimation colorValue;
  public ValueAnimation colorFilterValue;
  public final LayerModel shapeLayer;

  public ShapeContentLayer(AnimatedDrawable lottieDrawable, LayerModel shapeLayer) {
    super(lottieDrawable, shapeLayer);
    this.shapeLayer = shapeLayer;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(shapeLayer.getSolidColor());
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    // outBounds ends up holding the solid rectangle mapped by boundsMatrix, replacing what the
    // superclass wrote.
    rect.set(0, 0, shapeLayer.getSolidWidth(), shapeLayer.getSolidHeight());
    boundsMatrix.mapRect(rect);
    outBounds.set(rect);
  }

  @Override
  public void addValueCallback(Object property, PropertyValueCallback callback) {
    super.addValueCallback(property, callback);
    if (property == AnimatableProperty.COLOR_FILTER) {
      if (callback == null) {
        colorFilterValue = null;
      } else {
        colorFilterValue = new CallbackValueAnimation(callback);
      }
    } else if (property == AnimatableProperty.COLOR) {
      // Clearing the color callback restores the model color, since the paint would otherwise keep
      // the last override.
      if (callback == null) {
        colorValue = null;
        paint.setColor(shapeLayer.getSolidColor());
      } else {
        colorValue = new CallbackValueAnimation(callback);
      }
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Alpha comes from the model color, not the override, so a fully transparent model color skips
    // drawing even when an override is set.
    int alpha = Color.alpha(shapeLayer.getSolidColor());
    if (alpha == 0) {
      return;
    }

    float alphaPercent = alpha / 255f;
    // Example: model alpha 128, parentAlpha 255 and opacity 50 give 1 × (128/255 × 0.5) × 255 =
    // 64. A missing opacity counts as 100.
    int finalAlpha = (int) (parentAlpha / 255f * (alphaPercent *
        (transform.getOpacity() == null ? 100 : ((Integer) transform.getOpacity().getValue()).intValue()) / 100f) * 255f);
    if (colorValue != null) {
      paint.setColor(((Integer) colorValue.getValue()).intValue());
    }
    // Set after the override color, because setColor would otherwise replace this alpha with the
    // override's own.
    paint.setAlpha(finalAlpha);
    if (colorFilterValue != null) {
      paint.setColorFilter((ColorFilter) colorFilterValue.getValue());
    }
    if (finalAlpha > 0) {
      points[0] = 0;
      points[1] = 0;
      points[2] = shapeLayer.getSolidWidth();
      points[3] = 0;
      points[4] = shapeLayer.getSolidWidth();
      points[5] = shapeLayer.getSolidHeight();
      points[6] = 0;
      points[7] = shapeLayer.getSolidHeight();

      // The corners are mapped individually, so rotation or skew in the parent matrix yields a
      // quadrilateral rather than an axis-aligned rectangle.
      parentMatrix.mapPoints(points);
      path.reset();
      path.moveTo(points[0], points[1]);
      path.lineTo(points[2], points[3]);
      path.lineTo(points[4], points[5]);
      path.lineTo(points[6], points[7]);
      // Returns to the first corner before close, so the outline forms a full loop.
      path.lineTo(points[0], points[1]);
      path.close();

      canvas.drawPath(path, paint);
    }
  }
}
