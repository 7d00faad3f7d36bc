package unnamed

import android.view.View

/** Hides the view but keeps its room in the layout (ViewUtils.setInvisible as an extension). */
fun View.invisible() = ViewUtils.setInvisible(this)

/** A click listener that drops taps within 800 ms of the last one (ViewUtils.setDebouncedClickListener). */
fun View.setDebouncedClickListener(listener: (View) -> Unit) =
    ViewUtils.setDebouncedClickListener(this, View.OnClickListener(listener))
