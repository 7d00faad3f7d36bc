package unnamed

/**
 * API-level checks read as properties from Kotlin and as isApiNNOrLater() from Java. They are the
 * checks of ApiLevels under the names these callers use.
 */
object DeviceUtils {
    @JvmStatic
    val isApi24OrLater: Boolean
        get() = ApiLevels.isApi24OrLater()

    @JvmStatic
    val isApi28OrLater: Boolean
        get() = ApiLevels.isApi28OrLater()

    @JvmStatic
    val isApi29OrLater: Boolean
        get() = ApiLevels.isApi29OrLater()
}
