/*
 * Traces an arrow-tip corner as two strokes meeting at a point centred on the second argument; the
 * shape reports itself as pointed.
 */
package unnamed;

public final class ArrowShape extends Shape {
    public final float cornerSize;

    @Override // unnamed.Shape
    public boolean isPointed() {
        return true;
    }

    @Override // unnamed.Shape
    public void addCornerPath(float f, float f2, float f3, CornerPath cornerPath) {
        // Both offsets equal cornerSize/√2. With cornerSize 10, the arms sit 7.07 to either side,
        // the tip is at y -4.14 and the arm ends are at y 2.93.
        float sqrt = (float) ((this.cornerSize * Math.sqrt(2.0d)) / 2.0d);
        float sqrt2 = (float) Math.sqrt(Math.pow(this.cornerSize, 2.0d) - Math.pow(sqrt, 2.0d));
        cornerPath.moveTo(f2 - sqrt, (float) (-((this.cornerSize * Math.sqrt(2.0d)) - this.cornerSize)) + sqrt2);
        cornerPath.lineTo(f2, (float) (-((this.cornerSize * Math.sqrt(2.0d)) - this.cornerSize)));
        cornerPath.lineTo(f2 + sqrt, (float) (-((this.cornerSize * Math.sqrt(2.0d)) - this.cornerSize)) + sqrt2);
    }

    public ArrowShape(float f) {
        this.cornerSize = f - 0.001f;
    }
}
