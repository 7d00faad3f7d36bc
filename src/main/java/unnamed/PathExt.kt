@file:JvmName("PathExt")

package unnamed

import java.io.File

/** The file path of a path or file:// uri, with its separators normalised ("a//b/./c" -> "a/b/c"). */
fun String.normalizePath(): String {
    val plain = if (startsWith("file://")) substring("file://".length) else this
    return File(plain).normalize().path
}
