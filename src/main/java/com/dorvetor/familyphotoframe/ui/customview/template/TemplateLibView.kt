/*
 * Shows templates in a two-row, sideways-scrolling grid that the user can pick from or close, and
 * fills the grid from a view model's template list. The view is its own lifecycle owner, so the
 * list observer runs only while the view is attached to a window. Selection events from the
 * adapter, and from replayed loads, go out through callbackSelected. Calls to loadTemplate made
 * before any templates exist are queued and replayed when the list arrives.
 */
package com.dorvetor.familyphotoframe.ui.customview.template

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvetor.familyphotoframe.application.MyApplication
import java.util.LinkedList
import java.util.Queue
import unnamed.TemplateLibAdapter
import unnamed.TemplateItem
import unnamed.TemplateLibBinding
import unnamed.TemplateLibViewModel

class TemplateLibView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * Backing list shared by reference with the adapter; the observer refills it in place rather
     * than replacing it, so the adapter keeps seeing it.
     */
    private val templates: MutableList<TemplateItem>
    private lateinit var adapter: TemplateLibAdapter
    private lateinit var binding: TemplateLibBinding

    // Requests made before the template list has been loaded
    private val localDataPairs: Queue<Pair<String, Boolean>> = LinkedList()

    /**
     * Starts in INITIALIZED and is moved only by the attach and detach overrides, so observers
     * bound to this view stay inactive until the first attach.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry


    /**
     * Hides this whole panel, not the view passed in.
     */
    private fun hideView(view: View) {
        this.visibility = View.GONE
    }

    /**
     * Lazy, and first read in init: uses the shared ViewModel of the nearest view-tree store owner
     * when one is found, otherwise builds a standalone instance on the application.
     */
    private val viewModel: TemplateLibViewModel by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it).get(TemplateLibViewModel::class.java)
        } ?: run {
            TemplateLibViewModel(MyApplication.getInstance())
        }
    }

    /**
     * Gets the adapter's selection events, and the positions found by replayed queued requests
     * with isNotify false.
     */
    var callbackSelected: ((position: Int, isNotify: Boolean) -> Unit)? = null

    init {
        templates = ArrayList()
        val inflater = LayoutInflater.from(context)
        binding = TemplateLibBinding.inflate(inflater, this, true)
        adapter = TemplateLibAdapter(context, templates) { position, isNotify ->
            callbackSelected?.invoke(position, isNotify)
        }
        binding.recyclerTemplate.adapter = adapter
        // A span count of 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        binding.recyclerTemplate.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        binding.recyclerTemplate.disableItemChangeAnimation()
        binding.buttonClose.setOnClickListener {
            this.hideView(it)
        }

        // Using this view as the owner delivers updates only while attached (RESUMED) and pauses
        // the observer on detach (CREATED). Each emission replaces the list and replays
        // every queued request.
        viewModel.templateList.observe(this) {
            templates.clear()
            templates.addAll(it)
            adapter.notifyDataSetChanged()
            // Drains the queue in order. If the new list is empty, the loop stops and the requests
            // stay queued for the next emission. Each replayed call sees a non-empty list, so it
            // is not queued again.
            while (templates.isNotEmpty()) {
                val item = localDataPairs.poll() ?: break
                loadTemplate(item.first, item.second) { iconName, position ->
                    callbackSelected?.invoke(position, false)
                }
            }
        }
    }

    /**
     * Caps the count at 20 (25 becomes 20) and clears the selection; the rebuilt list arrives
     * later through the observer.
     */
    fun setNumberImage(number: Int, isSimpleLayout: Boolean = false) {
        val mNumber: Int = if (number > 20) 20 else number
        adapter.resetSelection()
        viewModel.updateNumber(mNumber, isSimpleLayout)
    }

    /**
     * Answers at once with whatever the adapter holds; it does not wait for a load.
     */
    fun requestTemplates(callback: (List<TemplateItem>) -> Unit) {
        callback.invoke(adapter.items())
    }

    /**
     * With no templates yet, the request is queued and the callback gets (null, 0) at once; the
     * real result is later reported only through callbackSelected. Otherwise an empty name calls
     * loadIcon without a name. In both cases a position above 0 is scrolled to in a posted step,
     * after layout.
     */
    fun loadTemplate(iconName: String, selected: Boolean, callback: ((iconName: TemplateItem?, position: Int) -> Unit)) {
        if (templates.isEmpty()) {
            localDataPairs.add(Pair(iconName, selected))
            callback.invoke(null, 0)
            return
        }

        if (TextUtils.isEmpty(iconName)) {
            adapter.loadIcon(selected = selected) { iconName, position ->
                if (position > 0) {
                    binding.recyclerTemplate.post {
                        binding.recyclerTemplate.smoothScrollToPosition(position)
                    }
                }
                callback.invoke(iconName, position)
            }
        } else {
            adapter.loadIcon(iconName, selected = selected) { iconName, position ->
                if (position > 0) {
                    binding.recyclerTemplate.post {
                        binding.recyclerTemplate.smoothScrollToPosition(position)
                    }
                }
                callback.invoke(iconName, position)
            }
        }
    }

    fun RecyclerView.disableItemChangeAnimation(): RecyclerView {
        (itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
        return this
    }

    /**
     * RESUMED activates the observer and delivers the latest list; CREATED on detach pauses it
     * without removing it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.markState(Lifecycle.State.RESUMED)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.markState(Lifecycle.State.CREATED)
    }
}
