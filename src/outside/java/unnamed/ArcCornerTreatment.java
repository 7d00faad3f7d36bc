/*
 * Corner treatment that draws the corner as an arc starting at 180 degrees. The arc's bounding
 * square has a side of twice the radius scaled by endShapeInterpolation.
 */
package unnamed;

public class ArcCornerTreatment extends CornerTreatmentBase {
    public float cornerRadius = -1.0f;

    @Override
    public void getCornerPath(CornerPath shapePath, float shapeInterpolation, float endShapeInterpolation, float radius) {
        shapePath.reset(0.0f, radius * endShapeInterpolation, 180.0f, 180.0f - shapeInterpolation);
        float arcSize = 2.0f * radius * endShapeInterpolation;
        shapePath.addArc(0.0f, 0.0f, arcSize, arcSize, 180.0f, shapeInterpolation);
    }
}
