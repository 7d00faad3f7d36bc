/*
 * A ViewPager that can loop endlessly and advance itself on a timer. In infinite mode the
 * adapter's first and last pages act as boundary pages. The pager starts on page 1, maps raw
 * positions to real ones for the indicator, and when a scroll settles on a boundary page it jumps,
 * without animation, to the matching inner page. Auto scroll is a main-thread Handler chain: each
 * page selection reposts autoScrollRunnable after interval ms, and each run advances one page,
 * which triggers the next selection. Detaching cancels the chain, and reattaching resumes it if it
 * was running.
 */
package com.dorvetor.familyphotoframe.ui.customview.viewpaper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorvetor.familyphotoframe.R

class LoopingViewPager : ViewPager {
    
    /**
     * These hold the last two scroll states from onPageScrollStateChanged, not page indexes.
     */
    private var previousPosition = 0
    private var scrolledPosition = 0
    
    /**
     * Called on every scroll frame with the real page index and the offset toward the next page.
     */
    var onIndicatorProgress: ((selectingPosition: Int, progress: Float) -> Unit)? = null

    /**
     * Last selected raw page, set by onPageSelected and advanced by autoScrollNext.
     */
    private var currentPosition = 0
    private var infinite = true
    /**
     * Decides whether a timer run moves the page; isAutoScrolling decides whether the timer is
     * scheduled at all.
     */
    private var autoScroll = false
    var wrapContent = true
    private var interval = 5000

    private val handler = Handler(Looper.getMainLooper())
    private val autoScrollRunnable = Runnable { autoScrollNext() }
    private var isAutoScrolling = false
    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach && isAutoScrolling) {
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, interval.toLong())
        }
        resumeOnAttach = false
    }

    override fun onDetachedFromWindow() {
        // Remembers whether the chain was running so that attaching can restart it with a full
        // interval.
        resumeOnAttach = isAutoScrolling
        handler.removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    constructor(context: Context) : super(context) {
        initPager()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Missing attributes fall back to the given defaults, and recycle in finally releases the
        // array even if a read throws.
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.LoopingViewPager, 0, 0)
        try {
            infinite = styledAttributes.getBoolean(1, false)
            autoScroll = styledAttributes.getBoolean(0, false)
            wrapContent = styledAttributes.getBoolean(5, true)
            interval = styledAttributes.getInt(3, 5000)

            // Only marks the chain as wanted; nothing is posted here, so the first run is
            // scheduled by a page selection.
            isAutoScrolling = autoScroll
        } finally {
            styledAttributes.recycle()
        }
        initPager()
    }

    val indicatorCount: Int
        get() {
            val currentAdapter = adapter
            return when (currentAdapter) {
                is LoopingPagerAdapter<*> -> currentAdapter.realCount()
                else -> currentAdapter?.count ?: 0
            }
        }

    /**
     * In infinite mode a new adapter opens on raw page 1, the first inner page, not boundary page
     * 0.
     */
    override fun setAdapter(pagerAdapter: PagerAdapter?) {
        super.setAdapter(pagerAdapter)
        if (infinite) {
            setCurrentItem(1, false)
        }
    }

    /**
     * Without infinite mode it wraps from last to first, so count 4 at page 3 goes to 0. In
     * infinite mode it always steps forward, so count 5 at page 3 goes to 4, and the idle handler
     * then jumps to 1. It does not reschedule itself; onPageSelected does.
     */
    private fun autoScrollNext() {
        val currentAdapter = adapter
        if (currentAdapter == null || !autoScroll) {
            return
        }

        if (currentAdapter.count < 2) {
            return
        }

        if (!infinite && currentAdapter.count - 1 == currentPosition) {
            currentPosition = 0
        } else {
            ++currentPosition
        }
        setCurrentItem(currentPosition, true)
    }

    /**
     * Assumes one boundary page at each end. With count 5: 0 gives 2 (the last real page), 4 gives
     * 0, and 1..3 give 0..2. Outside infinite mode, or with no adapter, the position comes back
     * unchanged.
     */
    fun toRealPosition(position: Int): Int {
        var realPosition = position
        if (infinite) {
            val adapter = adapter
            if (adapter != null) {
                realPosition = position
                if (position == 0) {
                    realPosition = adapter.count - 3
                } else if (position > adapter.count - 2) {
                    realPosition = 0
                } else {
                    realPosition = position - 1
                }
            }
        }
        return realPosition
    }

    private fun initPager() {
        addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                previousPosition = scrolledPosition
                scrolledPosition = state

                // Once scrolling stops on a boundary page, jump to the matching real page
                if (state == ViewPager.SCROLL_STATE_IDLE && isInfinite()) {
                    val currentAdapter = adapter ?: return
                    val itemCount = currentAdapter.count
                    // With fewer than two pages there is no boundary pair to swap.
                    if (itemCount < 2) {
                        return
                    }
                    // With count 5, settling on 0 jumps to 3 and settling on 4 jumps to 1, with no
                    // animation.
                    when (currentItem) {
                        0 -> setCurrentItem(itemCount - 2, false)
                        itemCount - 1 -> setCurrentItem(1, false)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onIndicatorProgress?.invoke(toRealPosition(position), positionOffset)
            }
            
            override fun onPageSelected(position: Int) {
                // Every selection, including programmatic ones, restarts the countdown, so a
                // manual swipe delays the next auto step by a full interval.
                this@LoopingViewPager.currentPosition = position
                if (isAutoScrolling) {
                    handler.removeCallbacks(autoScrollRunnable)
                    handler.postDelayed(autoScrollRunnable, interval.toLong())
                }
            }
        })

        // If infinite return at first position
        if (infinite) {
            // In the one-argument constructor infinite is still its default true; the attribute
            // constructor uses the XML value.
            setCurrentItem(1, false)
        }
    }

    fun isInfinite(): Boolean {
        return infinite
    }

    // Move back to the first page
    fun resetPosition() {
        currentPosition = if (infinite) {
            setCurrentItem(1, false)
            1
        } else {
            setCurrentItem(0, false)
            0
        }
    }

    // Stop auto scrolling
    fun stopAutoScroll() {
        isAutoScrolling = false
        handler.removeCallbacks(autoScrollRunnable)
    }

    // Continue auto scrolling
    fun startAutoScroll() {
        isAutoScrolling = true
        // Posts only the first run; later runs are posted by onPageSelected.
        handler.postDelayed(autoScrollRunnable, interval.toLong())
    }

    // Restart auto scrolling
    fun restartAutoScroll() {
        stopAutoScroll()
        startAutoScroll()
    }

    /**
     * Restarting also starts auto scrolling if it had been stopped.
     */
    fun setInterval(interval: Int) {
        this.interval = interval
        restartAutoScroll()
    }

    fun setAutoScroll(autoScroll: Boolean) {
        this.autoScroll = autoScroll
    }

    /**
     * Only the flag changes; the current page is not moved, so the new mode takes effect on later
     * position mapping and on the next setAdapter.
     */
    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }
}
