/*
 * Sealed class whose companion publishes one shared constant and a cast helper.
 */
package unnamed

sealed class fx1 {
    companion object {
        @JvmField
        val a: Any = ns3("CONDITION_FALSE")
        @JvmStatic
        fun Any.b(): gx1 = (this as? g03)?.a ?: this as gx1
        @JvmStatic
        fun a(): Any = a
    }
}
