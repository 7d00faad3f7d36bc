@file:JvmName("CollectionsExt")

package unnamed

/** The first element; the list must not be empty. */
fun <T> List<T>.firstItem(): T = first()
