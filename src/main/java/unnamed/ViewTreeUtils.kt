package unnamed

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/** The view model owner (activity or fragment) a panel view sits in, or null outside one. */
fun View.findViewModelStoreOwner(): ViewModelStoreOwner? = findViewTreeViewModelStoreOwner()

object ViewTreeUtils {
    fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? = view.findViewModelStoreOwner()
}

/** findViewModelStoreOwner called with the view as argument. */
@JvmName("findViewModelStoreOwnerOf")
fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? = view.findViewModelStoreOwner()
