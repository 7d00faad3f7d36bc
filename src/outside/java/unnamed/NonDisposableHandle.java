/*
 * Stateless shared handle, used through the single instance. Its l() does nothing, g always
 * returns false, getParent returns null, and toString returns a fixed label.
 */
package unnamed;

public final class NonDisposableHandle implements jk0, mw {
    public static final NonDisposableHandle instance = new NonDisposableHandle();

    @Override
    public void l() {
    }

    @Override
    public boolean g(Throwable cause) {
        return false;
    }

    @Override
    public lo1 getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
