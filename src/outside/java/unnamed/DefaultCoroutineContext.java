/*
 * Passes xt5.M() to its superclass and ignores the marker argument.
 */
package unnamed;

public final class DefaultCoroutineContext extends iwa implements vxa {
    public DefaultCoroutineContext(zn5 marker) {
        super(xt5.M());
    }
}
