/*
 * Adapts a no-argument Kotlin function to the Function0 shape: invoke runs the wrapped function
 * through forward and returns Unit in place of its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ForwardingCallback extends Lambda implements Function0 {
    public final Function0 callback;

    public ForwardingCallback(Function0 callback) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.callback = callback;
    }

    /**
     * Adapts the no-arg callback to the Unit-returning form; always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke() {
        forward();
        return Unit.INSTANCE;
    }

    public final void forward() {
        callback.invoke();
    }
}
