/*
 * Runs a reflective task whose load calls a static no-argument method and caches its Long result
 * process-wide through double-checked locking on lock. It then writes that value to the shared
 * builder while holding the builder's monitor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class IdLoadTask extends ReflectiveTask {
    public static volatile Long cachedId = null;
    public static final Object lock = new Object();

    public IdLoadTask(TaskContext taskContext, String label, String extra, ConfigBuilder3 configBuilder, int index, int taskId) {
        super(taskContext, "pfTqFlR1an7kDUBzP8CmJZynZFAzKap0OWhefexY5E+9LoDEPq/g9ouqCw4/+GOX", "y+BEEb1lYOUGwTehZ9VIg/2gibmtEOjDZzKXHhs5BV0=", configBuilder, index, 33);
    }

    @Override
    public final void load() throws IllegalAccessException, InvocationTargetException {
        // The value is fetched once and shared by all instances.
        if (cachedId == null) {
            synchronized (lock) {
                if (cachedId == null) {
                    // cachedId is volatile, so other threads see the Long only after it is fully
                    // set.
                    cachedId = (Long) this.method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (this.builder) {
            this.builder.setLoadedId(cachedId.longValue());
        }
    }
}
