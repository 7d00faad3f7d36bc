@file:JvmName("RecyclerViewExt")

package unnamed

import androidx.recyclerview.widget.RecyclerView

/** RecyclerViewUtils.setup as an extension, for the Kotlin panels. */
fun RecyclerView.setup() = RecyclerViewUtils.setup(this)
