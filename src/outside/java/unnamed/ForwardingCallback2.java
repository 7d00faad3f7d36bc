/*
 * Forwards onCallback to the callback that the held ResultValue returns at call time, and does
 * nothing while that is null.
 */
package unnamed;

public final class ForwardingCallback2 implements Subscriber {

    public final ResultValue owner;

    public ForwardingCallback2(ResultValue resultValue) {
        this.owner = resultValue;
    }

    @Override
    public final void onCallback() {
        ResultValue resultValue = this.owner;
        if (resultValue.getCallback() != null) {
            resultValue.getCallback().onCallback();
        }
    }
}
