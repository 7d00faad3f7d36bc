/*
 * A grid layout manager whose scrolling can be switched off at runtime. Two public flags, both
 * true after construction, are read by the scroll checks that RecyclerView consults, and
 * setScrollEnabled writes both at once.
 */
package com.dorvetor.familyphotoframe.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CustomGridLayoutManager extends GridLayoutManager {

    public boolean isVerticalScrollEnabled;
    public boolean isHorizontalScrollEnabled;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.isVerticalScrollEnabled = true;
        this.isHorizontalScrollEnabled = true;
    }

    /**
     * Enables or disables scrolling in both directions.
     */
    public final void setScrollEnabled(boolean enabled) {
        this.isVerticalScrollEnabled = enabled;
        this.isHorizontalScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Unlike the horizontal check, this does not consult the superclass, so it answers true
        // for any orientation while the flag is set.
        return this.isVerticalScrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both conditions must hold, so a vertical grid still reports false here even with the
        // flag on.
        return this.isHorizontalScrollEnabled && super.canScrollHorizontally();
    }
}
