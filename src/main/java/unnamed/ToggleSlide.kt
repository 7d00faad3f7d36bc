package unnamed

import android.view.View

/** Slides this view in when [isOpen], out otherwise (ViewUtils.toggleSlide as an extension). */
fun View.toggleSlide(isOpen: Boolean) = ViewUtils.toggleSlide(this, isOpen)

/** Shows this view, without animation and without a parent to slide in (ViewUtils.slideIn's defaults). */
fun View.slideIn() = ViewUtils.slideIn(this, null, false)
