package unnamed

import android.content.Context
import android.view.View

/** Keeps the view's place in the layout but hides it (the background panel's back arrow). */
fun View.slideInvisible() {
    visibility = View.INVISIBLE
}

/** A toast of the string resource for about the given seconds (see ToastUtils). */
fun Context.showToast(messageRes: Int, seconds: Int) = ToastUtils.showToast(this, messageRes, seconds)
