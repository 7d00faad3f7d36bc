/*
 * Pairs an outcome status, kept by the superclass, with a callback buffer.
 */
package unnamed;

public final class CallbackOutcome extends Outcome {
    public final ParsableByteBuffer callback;

    public CallbackOutcome(int status, ParsableByteBuffer callback) {
        super(status);
        this.callback = callback;
    }
}
