/*
 * Creates a new mp8 on each call to b(), built from sessionProvider's value.
 */
package unnamed;

public final class ContextFactory2 implements l4b {

    public final cy6 contextProvider;
    public final b5b sessionProvider;

    public ContextFactory2(cy6 contextProvider, b5b sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object b() {
        Object obj = this.sessionProvider.b();
        // A value of another type fails here with ClassCastException.
        w48 session = (w48) obj;
        return new mp8(session);
    }
}
