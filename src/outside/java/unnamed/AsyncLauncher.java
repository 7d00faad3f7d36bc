/*
 * Implements StringMatcher by starting a BackgroundRunner for target with the given string; it
 * returns true at once without waiting for the run.
 */
package unnamed;

public final class AsyncLauncher implements StringMatcher {
    public final LaunchTarget target;

    public AsyncLauncher(LaunchTarget target) {
        this.target = target;
    }

    @Override
    public final boolean matches(String str) {
        new BackgroundRunner(this.target, str).start();
        return true;
    }
}
