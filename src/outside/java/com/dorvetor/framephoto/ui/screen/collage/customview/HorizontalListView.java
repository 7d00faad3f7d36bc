/*
 * A RecyclerView preset as a horizontal list. It installs a placeholder adapter and a linear
 * layout manager whose smooth scrolls finish almost at once. It accepts only single-finger touches
 * and damps horizontal flings, and a static event time lets other code make every instance ignore
 * one particular touch event.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalListView extends RecyclerView {

    // Touch events carrying this event time are ignored
    public static long lastTouchTime = -1L;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAdapter(new PlaceholderAdapter());
        SmoothLinearLayoutManager linearLayoutManager = new SmoothLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setItemPrefetchEnabled(true);
        // This count applies when the list is nested inside another RecyclerView: its first 6
        // items are prefetched while the outer list scrolls.
        linearLayoutManager.setInitialPrefetchItemCount(6);
        setLayoutManager(linearLayoutManager);
        setItemAnimator(null);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // lastTouchTime is static, so one value covers every instance; its initial -1 matches no
        // real event time. A second finger makes this return false without reaching RecyclerView,
        // so pinches are not treated as scrolls.
        return lastTouchTime != motionEvent.getEventTime()
                && motionEvent.getPointerCount() == 1
                && super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: a horizontal fling of 2000 px/s becomes 1600. The cast truncates toward zero,
        // so -1001 becomes -800. Vertical velocity passes unchanged.
        return super.fling((int) (velocityX * 0.8), velocityY);
    }

    /**
     * Layout manager whose smooth scroll uses a fixed short duration.
     */
    private static final class SmoothLinearLayoutManager extends LinearLayoutManager {

        SmoothLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

                @Override
                protected int calculateTimeForScrolling(int dx) {
                    // Every step of a pixel or more takes 10 ms whatever its length.
                    // LinearSmoothScroller also derives its deceleration time from this value.
                    return (dx < 1) ? 5 : 10;
                }
            };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }
}
