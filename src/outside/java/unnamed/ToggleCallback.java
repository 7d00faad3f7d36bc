/*
 * On failure, calls G(false) on zc7.b(owner); on success, calls G(true). The success value is cast
 * to Void and otherwise ignored.
 */
package unnamed;

public final class ToggleCallback implements x7a {
    public final zc7 owner;

    public ToggleCallback(zc7 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Throwable throwable) {
        zc7.b(owner).G(false);
    }

    @Override
    public final void c(Object result) {
        Void ignored = (Void) result;
        zc7.b(this.owner).G(true);
    }
}
