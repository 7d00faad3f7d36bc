/*
 * Runs a reflective static method and caches its Long result across all tasks, then copies the
 * value into this task's builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CachedInfoLoader extends ReflectiveTask {

    public static volatile Long cachedValue = null;
    public static final Object LOCK = new Object();

    public CachedInfoLoader(TaskHost taskHost, String argument, String secondArgument, ConfigBuilder3 configBuilder, int index, int code) {
        super(taskHost, "ttuIHg/yfWDxJlotLoMLf9WBnVTbWFFKY03C8KHR8FAhIQHccw4LaDLJatYkpo23", "xLOAO7msIR4UFUyldUn5stL2wwbLdISu2CSlTLg4f6Q=", configBuilder, index, 44);
    }

    @Override // unnamed.ReflectiveTask
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking on the volatile static: the method is invoked until one call
        // succeeds, and every later task reuses the cached value; an exception leaves it null for
        // the next task.
        if (cachedValue == null) {
            synchronized (LOCK) {
                if (cachedValue == null) {
                    cachedValue = (Long) this.method.invoke(null, new Object[0]);
                }
            }
        }
        synchronized (this.builder) {
            this.builder.setCachedValue(cachedValue.longValue());
        }
    }
}
