package unnamed;

/**
 * Factory that doesn't support any classes.
 */
public final class ehb implements iib {
    /**
     * b always answers false, so callers are expected never to reach this method.
     */
    @Override
    public final zhb a(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean b(Class type) {
        return false;
    }
}
