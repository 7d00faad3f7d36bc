/*
 * Builds the main-thread dispatcher from a Handler on the main looper, preferring an asynchronous
 * handler whose messages are not held back by sync barriers; if building it throws,
 * MAIN_DISPATCHER is null.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainDispatcherLoader {

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val MAIN_DISPATCHER: MainDispatcher? = runCatching {
        HandlerDispatcher(createMainHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @JvmStatic
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // On API 28 and above Handler.createAsync is called through reflection; below that the
            // hidden three-argument constructor is tried, and a plain Handler is returned when it
            // is missing.
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                )
                return method.invoke(null, looper) as Handler
            }
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                ).newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
            }
        }
        return Handler(looper)
    }
}
