/*
 * Presents an a2a source through WindowBase, reading the source's size once at construction and
 * each element directly from the source.
 */
package unnamed;

public final class ListWindow extends WindowBase {
    public final a2a source;

    public ListWindow(a2a source, int windowSize) {
        super(source.size(), windowSize);
        this.source = source;
    }

    @Override
    public final Object get(int i) {
        return this.source.get(i);
    }
}
