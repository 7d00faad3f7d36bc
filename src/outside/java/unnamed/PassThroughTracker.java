/*
 * Implements TrackerWrapper as a no-op: wrap returns the given WindowLayoutTracker itself, adding
 * nothing.
 */
package unnamed;

public final class PassThroughTracker implements TrackerWrapper {
    public static final PassThroughTracker INSTANCE = new PassThroughTracker();

    @Override // unnamed.TrackerWrapper
    public WindowLayoutTracker wrap(WindowLayoutTracker tracker) {
        return tracker;
    }
}
