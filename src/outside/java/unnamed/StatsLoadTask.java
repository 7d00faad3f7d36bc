/*
 * Runs a reflective task that invokes a static method with the context's argument and copies the
 * first three ints of the returned array into the builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class StatsLoadTask extends ReflectiveTask {

    public StatsLoadTask(TaskContext taskContext, String label, String extra, ConfigBuilder3 configBuilder, int index, int taskId) {
        super(taskContext, "ZHFOx+FjaOsul7gEkIcfA8auDnyRWXmT0qbiHVEO6U1RLulNSOFK3tPEgm+pvQxr", "RSyr2AK130nKbepDTsaNV0Uv17TWUb4O6ebIiV3GgVs=", configBuilder, index, 5);
    }

    @Override
    public final void load() throws IllegalAccessException, InvocationTargetException {
        // Both stats are set to -1 first, so if the invocation throws they stay -1.
        this.builder.setFirstStat(-1L);
        this.builder.setSecondStat(-1L);
        // The returned array must have at least three entries, because values[2] is read
        // unconditionally.
        int[] values = (int[]) this.method.invoke(null, this.context.getInvokeArgument());
        synchronized (this.builder) {
            this.builder.setFirstStat((long) values[0]);
            this.builder.setSecondStat((long) values[1]);
            // Integer.MIN_VALUE marks a missing third value.
            if (values[2] != Integer.MIN_VALUE) {
                this.builder.setExtraStat(values[2]);
            }
        }
    }
}
