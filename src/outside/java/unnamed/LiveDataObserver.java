package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LiveDataObserver implements ValueObserver, FunctionHolder {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final CallableFunction getFunction() {
        return this.function;
    }

    @Override
    public final void onValueChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ValueObserver) && (obj instanceof FunctionHolder)) {
            return Intrinsics.areEqual(getFunction(), ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
