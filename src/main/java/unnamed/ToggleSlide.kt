package unnamed

import android.view.View

/** Slides this view in when [isOpen], out otherwise (ViewUtils.toggleSlide as an extension). */
fun View.toggleSlide(isOpen: Boolean) = ViewUtils.toggleSlide(this, isOpen)
