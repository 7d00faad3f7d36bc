/*
 * Passes the stored listener to X on each bk5 handed to b.
 */
package unnamed;

public final class ResultConsumer implements jo7 {
    public final ak5 listener;

    public ResultConsumer(ak5 listener) {
        this.listener = listener;
    }

    @Override
    public final void b(Object obj) {
        ((bk5) obj).X(this.listener);
    }
}
