/*
 * Holds width, height and density as public mutable fields.
 */
package unnamed;

public final class MetricsSnapshot {
    public int width;
    public int height;
    public float density;

    public MetricsSnapshot(MetricsSource metricsSource) {
    }
}
