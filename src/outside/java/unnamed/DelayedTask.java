/*
 * A Runnable that, when run, passes its captured label and delay to
 * ImpressionTracker.access$recordImpression for the stored owner.
 */
package unnamed;

/**
* Runnable that forwards its captured values to ImpressionTracker.
*/
public final class DelayedTask implements Runnable {
    public final ImpressionTracker owner;
    public final String label;
    public final long delayMillis;

    public DelayedTask(ImpressionTracker owner, String label, long delayMillis) {
        this.owner = owner;
        this.label = label;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        ImpressionTracker.access$recordImpression(this.owner, this.label, this.delayMillis);
    }
}
