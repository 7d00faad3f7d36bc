package unnamed;

/**
 * Object bound to a thread, linked to further instances through {@link #next}.
 */
public final class ThreadOwner {
    /**
     * Next element in the linked list.
     */
    public volatile ThreadOwner next;

    /**
     * The thread associated with this instance.
     */
    public volatile Thread thread;

    /**
     * Special instance that is not registered with any thread.
     */
    public static final ThreadOwner NO_THREAD = new ThreadOwner(false);

    /**
     * Creates a new {@code ThreadOwner} instance and registers it
     * in the {@link ThreadRegistry thread registry}
     * right away associating it with the current thread.
     */
    public ThreadOwner() {
        ThreadRegistry.getInstance().register(this, Thread.currentThread());
    }

    /**
     * Creates an instance without registering it.
     */
    public ThreadOwner(boolean unused) {
    }
}
