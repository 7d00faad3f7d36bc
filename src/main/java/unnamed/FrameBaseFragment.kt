package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvetor.familyphotoframe.R

/**
 * Base of the frame-overlay panel (FrameCollageFragment) and its category pages
 * (FrameCollageFragment2): the binding (inflateBinding) becomes the view, the view model
 * (viewModelClass) is made for the fragment, and the activity's FrameSharedViewModel is shared by
 * the panel, its pages and the editor. Once the views exist setupRetryButton, setupViews and
 * observeViewModel run in that order.
 */
abstract class FrameBaseFragment<VM : ViewModel, B : ViewBinding> : Fragment() {

    abstract val viewModelClass: Class<VM>

    abstract fun inflateBinding(): B

    /** The binding inflated for its container, keeping the root's own layout size; by default inflateBinding(). */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = inflateBinding()

    lateinit var bindingView: B
        private set

    lateinit var viewModel: VM
        private set

    /** The same binding, under the name the pages use. */
    val binding: B
        get() = bindingView

    open fun getProgressBar(): ContentLoadingProgressBar? = null

    open fun getRecyclerView(): RecyclerView? = null

    /** The frame collage state of the activity, null while the fragment is not attached. */
    fun getSharedViewModel(): FrameSharedViewModel? =
        activity?.let { ViewModelProvider(it)[FrameSharedViewModel::class.java] }

    open fun setupRetryButton() {
    }

    open fun setupViews() {
    }

    open fun observeViewModel() {
    }

    /** Shows or hides the progress bar, when the fragment has one. */
    fun setProgressVisible(visible: Boolean) {
        if (visible) getProgressBar()?.show() else getProgressBar()?.hide()
    }

    /**
     * Runs onSuccess when the server can be reached, else onError with the reason (after a toast
     * when showToast is set). Nothing happens while the fragment is not attached.
     */
    fun executeAction(onSuccess: () -> Unit, onError: (DownloadResult.DownloadError) -> Unit, showToast: Boolean) {
        val context = context ?: return
        DownloadResult.checkConnection(onSuccess, { error ->
            if (showToast) {
                ToastUtils.showToast(
                    context,
                    if (error == DownloadResult.DownloadError.SSL_HANDSHAKE) R.string.text_please_check_time
                    else R.string.check_network_connection,
                    2
                )
            }
            onError(error)
        }, context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingView = inflateBinding(inflater, container)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[viewModelClass]
        setupRetryButton()
        setupViews()
        observeViewModel()
    }
}
