/*
 * Delivers a fixed cue value to each listener passed to accept.
 */
package unnamed;

public final class ActivityConsumer implements ValueConsumer {
    public final CueData target;

    public ActivityConsumer(CueData target) {
        this.target = target;
    }

    /**
     * Each value must be a CueListener, or the cast throws.
     */
    @Override
    public final void accept(Object value) {
        ((CueListener)value).onCuesChanged(this.target);
    }
}
