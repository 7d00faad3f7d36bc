package unnamed;

import java.util.Map;

public final class NativeJsMessage
implements ResultCallback {
    public final Map params;
    public final String methodName;

    // The method name is fixed; the passed name is not used.
    public NativeJsMessage(ValueHandler valueHandler, String name, Map map) {
        this.methodName = "sendMessageToNativeJs";
        this.params = map;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSuccess(Object object) {
        ((ResultValue)object).postMessage(this.methodName, this.params);
    }
}
