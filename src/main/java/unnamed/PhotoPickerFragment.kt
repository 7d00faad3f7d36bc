/*
 * Lets the user pick photos for an editor: a one-column album list and a four-column photo grid
 * are filled from this fragment's view model, while the selection, the selection limit, panel
 * drags and crop state travel through an activity-scoped EditorViewModel2. Photos come from taps
 * in the grid, an external content picker or the camera, and camera files are media-scanned before
 * being reported as selected. selectedPaths is replaced whole from editorViewModel.paths, and on
 * resume it loses any path whose file no longer exists. One touch listener on both lists decides
 * per gesture whether a drag scrolls the list or moves the panel, and reports deltas or a
 * direction to the shared model.
 */
package unnamed

import androidx.activity.result.contract.ActivityResultContracts
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbarV2
import com.dorvetor.familyphotoframe.ui.customview.RecyclerViewImagePicker
import com.dorvetor.familyphotoframe.utils.CustomGridLayoutManager
import java.io.File

class PhotoPickerFragment : PermissionFragment<ImageViewModel, PickerBinding>() {
    /**
     * Selection limit, set from editorViewModel.position; onPickResult subtracts
     * selectedPaths.size from it to cap how many picked items are imported.
     */
    private var maxSelection = 1
    /**
     * Set from editorViewModel.mode; 1 asks the content picker for multiple items, any other value
     * for a single one.
     */
    private var selectionMode = 1
    private var albumItems: MutableList<AlbumItem> = arrayListOf()
    private var photoItems: MutableList<PhotoItem> = arrayListOf()
    /**
     * The same instance is handed to AlbumDetailAdapter and is only ever cleared and refilled,
     * never reassigned.
     */
    private var selectedPaths: MutableList<String> = arrayListOf()
    private var isSub = false
    /**
     * Set on camera launch and consumed by the next onResume, which then skips its missing-file
     * check once.
     */
    private var cameraPending = false

    private var albumAdapter: AlbumAdapter? = null
    private var photoAdapter: AlbumDetailAdapter? = null

    // Touch tracking state
    private var touchMoveCount = 0
    /**
     * 0 means no decision yet; 2 means moves 3 to 10 locked the list and already sent a direction
     * through setCrop; 1 means a drag past move 10 is sending deltas to setSliderPosition.
     */
    private var scrollState = 0
    /**
     * 1 after a move up of more than 10 px, 2 after a move down of more than 10 px; smaller moves
     * keep the old value, and resetTouchState sets it to 0.
     */
    private var lastDirection = 1
    /**
     * Float.MIN_VALUE marks that no previous Y has been recorded yet.
     */
    private var lastTouchY = Float.MIN_VALUE

    private val touchListener = View.OnTouchListener { view, event ->
        onPickerTouch(view, event)
    }

    /**
     * Kept as a field so its outputFile can be saved in onSaveInstanceState and restored in
     * onCreate.
     */
    private val cameraContract = GetContentContract()

    /**
     * Registered in a property initializer, so registration happens during construction, which the
     * Activity Result API requires before the fragment is started.
     */
    private val cameraLauncher = registerForActivityResult(
        cameraContract
    ) { result -> onCameraResult(result) }

    private val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPickResult(result) }

    override fun getViewModelClass() = ImageViewModel::class.java
    override fun inflateBinding() = PickerBinding.inflate(layoutInflater)

    override fun onCameraRequested() = openCamera()
    override fun loadAlbums() = viewModel.syncFonts()

    /**
     * Sets cameraPending and clears appOpenAdEnabled before launching so that onResume skips its
     * file check on return; if launching throws, both are restored and a toast reports that no
     * camera activity is available.
     */
    private fun openCamera() {
        runCatching {
            cameraPending = true
            MyApplication.getInstance().appOpenAdEnabled = false
            cameraLauncher.launch(1)
        }.onFailure {
            cameraPending = false
            MyApplication.getInstance().appOpenAdEnabled = true
            context?.let { ctx ->
                ToastUtils.show(ctx, R.string.txt_no_activity_camera, 5)
            }
        }
    }

    /**
     * Only results that carry ClipData are imported; an OK result without clipData shows the
     * problem toast, and a non-OK result is ignored.
     */
    private fun onPickResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        context?.let { ctx ->
            val clipData = result.data?.clipData
            if (clipData != null) {
                val remaining = maxSelection - selectedPaths.size
                // With maxSelection 5 and 3 already selected, 10 clip items give count 2; once
                // remaining is 0 or less, one item is still taken.
                val count = clipData.itemCount.coerceAtMost(if (remaining > 0) remaining else 1)
                var hasProblem = false
                val paths = mutableListOf<String>()
                for (i in 0 until count) {
                    val uri = clipData.getItemAt(i).uri
                    // Each item reports through a success or a failure callback; the toast and
                    // notifySelectionChanged below see only those callbacks that have run by the
                    // time the loop ends.
                    viewModel.importImage(
                        uri,
                        { path -> paths.add(path) },
                        { hasProblem = true }
                    )
                }
                if (hasProblem) {
                    ToastUtils.show(ctx, R.string.msg_photo_has_problem, 5)
                }
                // The list holds only this result's imported paths, and it is empty if every
                // import failed.
                notifySelectionChanged(paths)
            } else {
                ToastUtils.show(ctx, R.string.msg_photo_has_problem, 5)
            }
        }
    }

    /**
     * A null intent returns silently; a missing "output_path" extra shows the problem toast;
     * otherwise the saved file is media-scanned.
     */
    private fun onCameraResult(result: Intent?) {
        if (result == null) return
        val path = result.getStringExtra("output_path")
        if (path != null) {
            scanNewPhoto(path)
        } else {
            context?.let { ctx ->
                ToastUtils.show(ctx, R.string.msg_photo_has_problem, 5)
            }
        }
    }

    override fun initViews() {
        arguments?.let {
            // Read before the adapters are built, because setupPhotoList passes isSub into
            // AlbumDetailAdapter.
            isSub = it.getBoolean("IS_SUB", false)
        }
        setupAlbumPicker()
        setupPhotoList()

        // Refilled in place because albumAdapter was built around this same list instance.
        viewModel.fontsLive.observe(viewLifecycleOwner) { albums ->
            albumItems.clear()
            albumItems.addAll(albums)
            albumAdapter?.notifyDataSetChanged()
        }

        viewModel.albumLive.observe(viewLifecycleOwner) { detail ->
            photoItems.clear()
            // Slot 0 is always a blank PhotoItem, so real photos start at index 1;
            // updateSelectedPhoto inserts new photos at that index.
            photoItems.add(PhotoItem())
            photoItems.addAll(detail.detailList)
            photoAdapter?.notifyDataSetChanged()
            binding.toolbar.setTextTitle(detail.albumName)
            binding.rvAlbumDetail.smoothScrollToPosition(0)
        }

        activity?.let {
            // Scoped to the activity, so every fragment of that activity that asks for
            // EditorViewModel2 gets the same instance.
            editorViewModel = ViewModelProvider(it)[EditorViewModel2::class.java]
        }
        (editorViewModel?.progress as LiveData<Int>?)?.observe(viewLifecycleOwner) {
            // The padding is the larger of the two list heights minus the progress value; heights
            // 1200 and 1000 with progress 400 give max(800, 600) = 800 px on both lists.
            val paddingBottom = (binding.rvAlbum.height - it).coerceAtLeast(
                binding.rvAlbumDetail.height - it
            )
            binding.rvAlbum.setPadding(0, 0, 0, paddingBottom)
            binding.rvAlbumDetail.setPadding(0, 0, 0, paddingBottom)
        }
        (editorViewModel?.paths as LiveData<List<String>>?)?.observe(viewLifecycleOwner) { newPaths ->
            val removedOrShifted = mutableListOf<String>()

            // Paths in newPaths but not in selectedPaths → newly added
            val newlyAdded = newPaths.filter { it !in selectedPaths }
            // Collects every path whose selection state may have changed, so that only those
            // adapter items get refreshed.
            removedOrShifted.addAll(newlyAdded)

            // Paths in selectedPaths but not in newPaths → removed
            val currentOnly = selectedPaths.filter { it !in newPaths }
            removedOrShifted.addAll(currentOnly)

            // Paths in both lists → check whether their occurrence count changed
            val existing = selectedPaths.filter { it in newPaths }
            // Paths kept in both lists are marked when their counts differ; selectedPaths [a, a,
            // b] against newPaths [a, b] counts a as 2 versus 1, and a is added once for each of
            // its two occurrences.
            existing.forEach { path ->
                val currentCount = selectedPaths.count { TextUtils.equals(it, path) }
                val newCount = newPaths.count { TextUtils.equals(it, path) }
                if (currentCount != newCount) {
                    removedOrShifted.add(path)
                }
            }

            // Updated before selectPath runs, so anything that reads selectedPaths during those
            // calls sees the new list.
            selectedPaths.clear()
            selectedPaths.addAll(newPaths)

            // A path can be passed more than once, as in the duplicate example above.
            removedOrShifted.forEach { path ->
                photoAdapter?.selectPath(path)
            }
        }
        (editorViewModel?.position as LiveData<Int>?)?.observe(viewLifecycleOwner) {
            // Read by onPickResult as the selection limit.
            maxSelection = it
        }
        (editorViewModel?.touchStart as LiveData<MotionEvent?>?)?.observe(viewLifecycleOwner) {
            // Null events are ignored; others are forwarded to the toolbar as a click at that
            // point.
            it ?: return@observe
            binding.toolbar.performClickAt(it)
        }
        editorViewModel?.enabled?.observe(viewLifecycleOwner) {
            binding.toolbar.releasePressed()
            // true maps to 1, false to 2 and null to 0; the checked observer below uses the same
            // mapping.
            editorViewModel?.setCrop(when (it) {
                true -> 1
                false -> 2
                else -> 0
            })
        }
        (editorViewModel?.touchEnd as LiveData<MotionEvent?>?)?.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.toolbar.pressViewsAt(it)
        }
        editorViewModel?.checked?.observe(viewLifecycleOwner) {
            binding.toolbar.releasePressed()
            editorViewModel?.setCrop(when (it) {
                true -> 1
                false -> 2
                else -> 0
            })
        }
        (editorViewModel?.mode as LiveData<Int>?)?.observe(viewLifecycleOwner) {
            // A value of 1 lets the external picker return several items; see setupAlbumPicker.
            selectionMode = it
        }
        (editorViewModel?.title as LiveData<String?>?)?.observe(viewLifecycleOwner) { selectedPath ->
            val index = photoItems.indexOfFirst {
                TextUtils.equals(it.path, selectedPath)
            }
            binding.rvAlbumDetail.scrollToPosition((index - 1).coerceAtLeast(0))
            // When the album list is still showing, switch to the photo grid so the scrolled-to
            // item can be seen.
            if (!binding.toolbar.isUp) {
                binding.toolbar.setUp(true)
                binding.rvAlbum.hideAlbumPanel()
                binding.rvAlbumDetail.showAlbumPanel()
            }
        }

        // onPickerTouch casts its view to RecyclerViewImagePicker, so this listener may only be
        // attached to such views.
        binding.rvAlbum.setTouchListener(touchListener)
        binding.rvAlbumDetail.setTouchListener(touchListener)

        // Albums load only after the permission is granted; a denial leaves both lists empty.
        requestPermission(showRationale = false) {
            if (it) {
                loadAlbums()
            }
        }
    }

    override fun initListeners() {
        binding.toolbar.setOnToolbarListener(object : CustomToolbarV2.OnToolbarV2Listener {
            override fun onBack(view: android.view.View) {
                editorViewModel?.updatePremium(false, true)
            }

            override fun onAction(view: android.view.View) {
                // Sets appOpenAdEnabled again, because a successful openCamera leaves it cleared.
                MyApplication.getInstance().appOpenAdEnabled = true
                editorViewModel?.markFinished()
            }

            // isUp true slides the album list up and hides it; false brings it back down from
            // above.
            override fun onUpDown(isUp: Boolean) {
                if (isUp) {
                    animateOut(binding.rvAlbum)
                } else {
                    animateIn(binding.rvAlbum)
                }
            }
        })
    }

    private fun notifyPhotoSelected(path: String) {
        editorViewModel?.setSelectedPath(path)
    }

    /**
     * Passes the list to the shared model unchanged; onPickResult calls it after an import.
     */
    fun notifySelectionChanged(paths: List<String>) {
        editorViewModel?.setPathList(paths)
    }

    /**
     * With no context nothing is built and albumAdapter stays null; the observers use ?. and then
     * skip their notifications.
     */
    private fun setupAlbumPicker() {
        context?.let { ctx ->
            albumAdapter = AlbumAdapter(
                ctx,
                albumItems
            ) { album ->
                binding.rvAlbum.hideAlbumPanel()
                // Every album tap switches to the photo grid first, including the gallery entry
                // that opens an external picker.
                binding.rvAlbumDetail.showAlbumPanel()

                // The gallery entry hands picking to an external app; other albums load through
                // updateAlbum, whose result arrives on albumLive.
                if (album.isGalleryEntry()) {
                    val pickerIntent = Intent()
                    pickerIntent.action = Intent.ACTION_GET_CONTENT
                    pickerIntent.type = "image/*"
                    if (selectionMode == 1) {
                        pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    } else {
                        pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    }
                    // Limited to one fixed package; if nothing there resolves the intent, a store
                    // page for that package is opened instead.
                    pickerIntent.setPackage("com.google.android.apps.photos")
                    // Launch failures are only logged, so a tap can end with no visible result.
                    try {
                        if (pickerIntent.resolveActivity(ctx.packageManager) != null) {
                            pickerLauncher.launch(pickerIntent)
                        } else {
                            try {
                                val viewIntent = Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=com.google.android.apps.photos")
                                )
                                viewIntent.addFlags(0x10000000)
                                startActivity(viewIntent)
                            } catch (ex: ActivityNotFoundException) {
                                ex.printStackTrace()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    viewModel.updateAlbum(album.path, album.name, false)
                    binding.toolbar.setTextTitle(album.name)
                }
                // Runs for both branches, so the toolbar state matches the grid that is now
                // showing.
                binding.toolbar.setUp(true)
            }
            binding.rvAlbum.adapter = albumAdapter
            // One column for albums; the photo grid uses four.
            binding.rvAlbum.layoutManager = CustomGridLayoutManager(ctx, 1)
            binding.rvAlbum.setHasFixedSize(true)

            val divider = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
            divider.setDrawable(ColorDrawable(Color.WHITE))
            binding.rvAlbum.addItemDecoration(divider)
        }
    }

    /**
     * photoItems and selectedPaths are the fragment's own instances and are never reassigned after
     * this call.
     */
    private fun setupPhotoList() {
        context?.let { ctx ->
            photoAdapter = AlbumDetailAdapter(
                ctx,
                photoItems,
                selectedPaths,
                isSub,
                object : AlbumDetailAdapter.OnSelectedImageListener {
                    override fun onCameraClick() {
                        // Asks for permission 2 before opening the camera; on denial nothing
                        // happens.
                        requestPermission(2) {
                            if (it) {
                                onCameraRequested()
                            }
                        }
                    }

                    override fun onImageClick(path: String) {
                        notifyPhotoSelected(path)
                    }

                    override fun onInvalidImage() {
                        ToastUtils.show(ctx, R.string.msg_photo_has_problem, 5)
                    }

                    override fun onImageDelete(path: String) {
                        editorViewModel?.setCurrentPath(path)
                    }

                    override fun onTouch(event: MotionEvent) {
                        // A touch reported by an item restarts gesture tracking, just as
                        // ACTION_DOWN does in onPickerTouch.
                        resetTouchState()
                    }

                    override fun onClick(view: View) {
                    }

                    override fun onImageLongClick(view: View, path: String) {
                    }

                    override fun onImageLimitExceeded() {
                    }
                }
            )
            binding.rvAlbumDetail.adapter = photoAdapter
            binding.rvAlbumDetail.layoutManager = CustomGridLayoutManager(ctx, 4)
            binding.rvAlbumDetail.setHasFixedSize(true)
        }
    }

    /**
     * Undoes the scroll lock that a panel drag applies and clears the gesture state; it runs on
     * every ACTION_DOWN and on item touches.
     */
    private fun resetTouchState() {
        touchMoveCount = 0
        lastTouchY = Float.MIN_VALUE
        scrollState = 0
        lastDirection = 0
        val recyclerView =
            if (binding.rvAlbum.visibility == View.VISIBLE) binding.rvAlbum else binding.rvAlbumDetail
        val layoutManager = recyclerView.layoutManager as CustomGridLayoutManager
        recyclerView.setCanScroll(true)
        recyclerView.stopScroll()
        layoutManager.setScrollEnabled(true)
    }

    /**
     * Moves 1 and 2 only track Y. On moves 3 to 10, a touch in the toolbar strip or a downward
     * drag while item 0 is fully visible locks the list, sets state 2 and sends one direction to
     * setCrop. After move 10 the same test sets state 1, and each move then sends its Y delta to
     * setSliderPosition. On release, setCrop gets the last direction unless state 2 already sent
     * it.
     */
    private fun onPickerTouch(view: View, event: MotionEvent): Boolean {
        val recyclerView = view as RecyclerViewImagePicker
        val layoutManager = recyclerView.layoutManager as CustomGridLayoutManager
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                resetTouchState()
            }

            MotionEvent.ACTION_MOVE -> {
                touchMoveCount += 1
                if (touchMoveCount > 10) {
                    if (lastTouchY == Float.MIN_VALUE) {
                        lastTouchY = event.rawY
                    }
                    // Dragging over the toolbar or pulling down at the top moves the panel
                    val toolbarLocation = IntArray(2)
                    binding.toolbar.getLocationOnScreen(toolbarLocation)
                    when {
                        // Any screen Y at or above the toolbar's bottom edge counts as the toolbar
                        // area.
                        event.rawY.toInt() <= toolbarLocation[1] + binding.toolbar.height -> {
                            scrollState = 1
                        }

                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && (lastTouchY - event.rawY).toInt() < 0 -> {
                            scrollState = 1
                        }
                    }
                    if (scrollState == 1) {
                        recyclerView.setCanScroll(false)
                        recyclerView.stopScroll()
                        layoutManager.setScrollEnabled(false)
                        // With previous rawY 800, a current 780 gives deltaY 20 and direction 1,
                        // 815 gives -15 and direction 2, and 805 gives -5 and keeps the old
                        // direction.
                        val deltaY = (lastTouchY - event.rawY).toInt()
                        lastDirection =
                            if (deltaY > 10) 1 else if (deltaY >= -10) lastDirection else 2
                        editorViewModel?.setSliderPosition(deltaY)
                    }
                } else if (touchMoveCount > 2) {
                    val toolbarLocation = IntArray(2)
                    binding.toolbar.getLocationOnScreen(toolbarLocation)
                    val isToolbarArea =
                        event.rawY.toInt() <= toolbarLocation[1] + binding.toolbar.height
                    val isAtTopWithUpwardDrag = layoutManager.findFirstCompletelyVisibleItemPosition() == 0 &&
                            (lastTouchY - event.rawY).toInt() < 0
                    if (scrollState == 0 && (isToolbarArea || isAtTopWithUpwardDrag)) {
                        scrollState = 2
                        recyclerView.setCanScroll(false)
                        recyclerView.stopScroll()
                        layoutManager.setScrollEnabled(false)
                        val deltaY = (lastTouchY - event.rawY).toInt()
                        lastDirection =
                            if (deltaY > 10) 1 else if (deltaY >= -10) lastDirection else 2
                        editorViewModel?.setCrop(lastDirection)
                    }
                }
                // Stored after every move, including the first two, so each delta compares
                // consecutive events.
                lastTouchY = event.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (scrollState != 2) {
                    // In state 0 lastDirection is still 0 from the reset, so setCrop(0) is sent.
                    editorViewModel?.setCrop(lastDirection)
                }
            }

            else -> {
            }
        }
        // performClick runs for every event, not only on release, and every event returns true.
        view.performClick()
        return true
    }

    /**
     * Starts one view-height above its place at alpha 0, then slides down while fading in over 300
     * ms.
     */
    private fun animateIn(view: View) {
        view.alpha = 0f
        view.showAlbumPanel()
        view.translationY = -view.height.toFloat()
        view.animate().setInterpolator(PanelInterpolator()).translationY(0f).alpha(1f).setDuration(300L).start()
    }

    /**
     * The panel is hidden only when the 300 ms slide ends, so the motion stays visible until then.
     */
    private fun animateOut(view: View) {
        view.alpha = 1f
        view.animate().setInterpolator(PanelInterpolator()).translationY(-view.height.toFloat()).alpha(0f)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.hideAlbumPanel()
                }
            }).start()
    }

    /**
     * The scan callback may run off the main thread, so onScanCompleted moves its work onto the UI
     * thread.
     */
    private fun scanNewPhoto(path: String) {
        context?.let { ctx ->
            MediaScannerConnection.scanFile(ctx, arrayOf(path), null) { scanPath, uri ->
                onScanCompleted(scanPath, uri)
            }
        }
    }

    /**
     * The path is reported as selected whatever checkPath answers; only the grid update depends on
     * that answer.
     */
    private fun onScanCompleted(path: String, uri: Uri?) {
        activity?.runOnUiThread {
            albumAdapter?.checkPath(path) {
                if (it) {
                    updateSelectedPhoto(path)
                }
            }
            notifyPhotoSelected(path)
        }
    }

    /**
     * Moves the path to index 1, just after the blank slot 0; [blank, a, b, c] with path c becomes
     * [blank, c, a, b], and a grid holding only the blank slot gets the path appended at index 1.
     */
    private fun updateSelectedPhoto(path: String) {
        when {
            photoItems.size == 1 -> {
                photoItems.add(PhotoItem(path))
                photoAdapter?.notifyItemInserted(photoItems.size - 1)
            }

            else -> {
                val existing = photoItems.filter { it.path == path }
                when {
                    existing.isEmpty() -> {
                        photoItems.add(1, PhotoItem(path))
                        photoAdapter?.notifyItemInserted(1)
                    }

                    existing.size == 1 -> {
                        val idx = photoItems.indexOf(existing[0])
                        if (idx != 1) {
                            photoItems.removeAt(idx)
                            photoAdapter?.notifyItemRemoved(idx)
                            photoItems.add(1, PhotoItem(path))
                            photoAdapter?.notifyItemInserted(1)
                        }
                    }

                    else -> {
                        // Counting down keeps the lower indices valid while duplicates are
                        // removed.
                        for (i in (photoItems.size - 1) downTo 0) {
                            if (photoItems[i].path == path) {
                                photoItems.removeAt(i)
                                photoAdapter?.notifyItemRemoved(i)
                            }
                        }
                        photoItems.add(1, PhotoItem(path))
                        photoAdapter?.notifyItemInserted(1)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen made again while the camera is in front still reads the photo's file.
        savedInstanceState?.getString("camera_output")?.let { cameraContract.outputFile = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when the contract has an output file; onCreate restores it.
        cameraContract.outputFile?.let { outState.putString("camera_output", it.path) }
    }

    /**
     * Skips the check once after the camera returns; otherwise it drops selected paths whose files
     * are gone and refreshes the grid only if something was removed.
     */
    override fun onResume() {
        super.onResume()
        context?.let { ctx ->
            if (cameraPending) {
                cameraPending = false
                return
            }
            val surviving = mutableListOf<String>()
            var hasRemoved = false
            selectedPaths.forEach { path ->
                if (FileUtils.INSTANCE.checkFileExists(ctx, path, false)) {
                    surviving.add(path)
                } else {
                    hasRemoved = true
                }
            }
            if (hasRemoved) {
                selectedPaths.clear()
                selectedPaths.addAll(surviving)
                photoAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * initViews reads IS_SUB back; a fragment created without arguments defaults to false.
         */
        fun newInstance(isSub: Boolean): PhotoPickerFragment {
            val fragment = PhotoPickerFragment()
            val args = Bundle()
            args.putBoolean("IS_SUB", isSub)
            fragment.arguments = args
            return fragment
        }
    }
}
