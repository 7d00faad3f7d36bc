/*
 * Runnable whose only effect is logging a fixed success message; one shared instance.
 */
package unnamed;

public final class PingTask implements Runnable {
    public static final PingTask INSTANCE = new PingTask();

    @Override
    public final void run() {
        Logger.log("Pinged SB successfully.");
    }

}
