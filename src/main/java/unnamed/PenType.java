package unnamed;

/**
 * The pens of the brush module: what BrushLibView offers and what BrushFactory builds for
 * BrushDrawView. SHAPE stamps pictures along the stroke like GLITTER, with the colour left as drawn.
 */
public enum PenType {
    NORMAL,
    DASH,
    NEON,
    GLITTER,
    SHAPE,
    ERASER
}
