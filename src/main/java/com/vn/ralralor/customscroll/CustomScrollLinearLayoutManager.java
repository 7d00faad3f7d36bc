/*
 * A horizontal, non-reversed LinearLayoutManager. Each smoothScrollToPosition call builds a fresh
 * LinearSmoothScroller that aligns the target with the start edge and sets its speed from the
 * screen density.
 */
package com.vn.ralralor.customscroll;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list whose smooth scrolls bring the target item to the start of the list, at a
 * steady, slower pace than the default.
 */
public class CustomScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Time per inch scrolled. At densityDpi 480 this gives 100 / 480 ≈ 0.21 ms per pixel, so 1000
     * px takes about 208 ms.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public CustomScrollLinearLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        // The state argument is not used; only the position drives the scroll.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
