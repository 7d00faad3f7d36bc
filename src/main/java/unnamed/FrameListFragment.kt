package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity

/**
 * One page of the frame list: the frames of one category (from the database, as the sync stores
 * them) in a grid. A tap loads the frame into the frame screen (its FrameViewModel) and closes
 * the list.
 */
class FrameListFragment : Fragment() {

    companion object {
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        const val COLUMNS = 3

        @JvmStatic
        fun newInstance(categoryId: String?): FrameListFragment = FrameListFragment().apply {
            arguments = Bundle().apply { putString(KEY_CATEGORY_ID, categoryId ?: "") }
        }
    }

    private var adapter: FrameAdapter? = null

    val categoryId: String get() = arguments?.getString(KEY_CATEGORY_ID) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(requireContext(), COLUMNS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val frameAdapter = FrameAdapter(requireContext()) { frame -> onFrameClicked(frame) }
        adapter = frameAdapter
        (view as RecyclerView).adapter = frameAdapter
        FrameDatabase.getInstance(requireContext()).framesDao().getFramesLiveData().observe(viewLifecycleOwner) { frames ->
            frameAdapter.submitFrames(frames.filter { categoryId.isEmpty() || it.categoriesIds?.contains(categoryId) == true })
        }
    }

    private fun onFrameClicked(frame: Frames) {
        val activity = activity ?: return
        // A locked frame (the adapter's video or VIP mark) opens its unlock panel for a non-VIP user.
        if (!frame.isDownloaded && frame.levelVip in 1..2 && !PresetManager.getPresetStore(activity).isPro()) {
            ViewModelProvider(activity)[ShopViewModel::class.java].selectFrame(3, frame)
            return
        }
        (activity as FrameActivity).viewModel.loadFrame(frame)
        ViewModelProvider(activity)[FrameListCallback::class.java].setVisible(false)
    }

    override fun onResume() {
        super.onResume()
        adapter?.refreshIfAnyPending()
    }
}
