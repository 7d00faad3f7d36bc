/*
 * Passes each incoming value, cast to ResultValue, to the handler given at construction, then
 * returns that same value.
 */
package unnamed;

import kotlin.Function;
public final class ValueForwarder implements Function {
    public final ValueHandler target;

    public ValueForwarder(ValueHandler valueHandler) {
        this.target = valueHandler;
    }

    public final Object apply(Object obj) {
        ValueHandler handler = this.target;
        ResultValue resultValue = (ResultValue) obj;
        handler.handle(resultValue);
        return resultValue;
    }
}
