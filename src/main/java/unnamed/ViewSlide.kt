@file:JvmName("ViewSlide")

package unnamed

import android.view.View

/**
 * The Kotlin form of ViewAnimations' show/hide for the editors' panels: slideIn shows the view,
 * slideOut takes it off (GONE). A null view is left alone.
 */
fun View?.slideIn() {
    this ?: return
    ViewAnimations.`slideIn$default`(this, null, false, 3, null)
}

fun View?.slideOut() {
    this ?: return
    ViewAnimations.`slideOut$default`(this, false, 0L, 0, null, 15, null)
}

/** Shows the view (slideIn's plain form). */
fun View?.show() = slideIn()

/** Takes the view off (GONE). */
fun View?.hide() = slideOut()

/** Hides the view but keeps its room in the layout (INVISIBLE). */
fun View?.setInvisible() {
    this ?: return
    ViewAnimations.setInvisible(this)
}

/** Shown when visible is set, else GONE (ViewAnimations.toggleSlide). */
fun View?.toggleSlide(visible: Boolean) {
    this ?: return
    ViewAnimations.toggleSlide(this, visible)
}
