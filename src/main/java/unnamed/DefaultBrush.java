package unnamed;

/**
 * The pen BrushDrawView starts with: a plain NORMAL line.
 */
public final class DefaultBrush extends Brush {
    public DefaultBrush() {
        super(true, PenType.NORMAL, null, null);
    }
}
