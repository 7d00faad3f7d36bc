/*
 * Task that fills a shared builder with data computed from a request payload and a start and end
 * value, through a reflectively invoked static method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class MediaStateUpdateTask extends ReflectiveTask {
    public final InvocationSource request;
    public final long startValue;
    public final long endValue;

    public MediaStateUpdateTask(final TaskHost taskHost, final String ignoredFirst, final String ignoredSecond, final ConfigBuilder3 configBuilder3, final int i, final int extra, final InvocationSource request, final long j, final long j2) {
        super(taskHost, "KHu8Xbxzr2mu9S25CNgKE5zXBf18Zj2waiAPYoFRjyhOXCyg+mYLv2x/JjCH7GjX", "NOrE2caDXO4nkFR2Fjy7NgGPKtPlIg1WAorknI/US68=", configBuilder3, i, 11);
        this.request = request;
        this.startValue = j;
        this.endValue = j2;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // With no request the task does nothing and leaves the builder unchanged.
        if (this.request != null) {
            // The method is static, hence the null receiver; its string result is parsed into data
            // and two numeric values.
            final String s = (String)method.invoke(null, this.request.getPayload(), this.startValue, this.endValue);
            final ParsedSignals parsed = new ParsedSignals(s);
            // Updates happen under the builder's lock so other threads see all three fields change
            // together. A negative parsed value is skipped, which keeps the builder's earlier
            // value.
            synchronized (builder) {
                builder.setData(parsed.data);
                if (parsed.firstValue >= 0L) {
                    builder.setFirstValue(parsed.firstValue);
                }
                if (parsed.secondValue >= 0L) {
                    builder.setSecondValue(parsed.secondValue);
                }
            }
        }
    }
}
