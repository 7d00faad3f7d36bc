/*
 * Function that logs, through Logger2.d, which adapter failed and then returns null.
 */
package unnamed;

import kotlin.Function;
public final class AdapterErrorLogger implements Function, java.util.function.Function<Object, Object> {

    public final String adapterName;

    public AdapterErrorLogger(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        Throwable t = (Throwable) obj;
        Logger2.d("Error calling adapter: " + adapterName);
        return null;
    }
}
