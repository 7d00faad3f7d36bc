/*
 * Creates a media3 DefaultVideoFrameProcessor factory through reflection and returns it as a y18.
 * Callers share the one static instance, but each call to a builds a new builder and factory;
 * nothing is cached.
 */
package unnamed;

import java.lang.reflect.Method;

public final class DefaultVideoFrameProcessorFactoryLoader implements oz9 {

    public static final DefaultVideoFrameProcessorFactoryLoader instance =
            new DefaultVideoFrameProcessorFactoryLoader();

    /**
     * 创建并返回 DefaultVideoFrameProcessor.Factory
     */
    @Override
    public final Object a() {
        // A missing class, a missing public no-arg constructor or build method, an exception
        // thrown by build, or a result that is not a y18 (a ClassCastException) all end up as an
        // IllegalStateException wrapping the cause.
        try {
            // 获取 DefaultVideoFrameProcessor.Factory.Builder 类
            Class<?> builderClass = Class.forName(
                    "androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder"
            );
            
            // 创建 Builder 实例
            Object builder = builderClass.getConstructor().newInstance();
            
            // 调用 build() 方法获取 Factory
            Method buildMethod = builderClass.getMethod("build");
            // Method.invoke wraps any exception thrown by build in an InvocationTargetException,
            // which then becomes the cause of the IllegalStateException.
            Object factoryObj = buildMethod.invoke(builder);
            
            // 转换为 y18 类型并返回
            return (y18) factoryObj;
            
        } catch (Exception e) {
            // 错误处理：抛出 IllegalStateException
            throw new IllegalStateException(e);
        }
    }
}
