package unnamed

import androidx.recyclerview.widget.RecyclerView

/** The app's list defaults (rows redrawn in place, see RecyclerViewUtils), as an extension. */
fun RecyclerView.applyDefaults() = RecyclerViewUtils.applyDefaults(this)
