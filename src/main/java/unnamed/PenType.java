package unnamed;

/**
 * The pens of the brush module: what BrushLibView offers and what BrushFactory builds for
 * BrushDrawView. GLITTER and SHAPE stamp pictures along the stroke.
 */
public enum PenType {
    NORMAL,
    DASH,
    NEON,
    GLITTER,
    SHAPE,
    ERASER
}
