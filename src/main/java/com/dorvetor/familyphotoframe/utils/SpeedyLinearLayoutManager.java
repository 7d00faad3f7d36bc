/*
 * A linear layout manager whose smooth scrolls run at a set pace. smoothScrollToPosition builds a
 * LinearSmoothScroller whose time per pixel comes from the speed field and the screen density,
 * rejects targets outside the state's item count, then starts the scroll.
 */
package com.dorvetor.familyphotoframe.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import org.jetbrains.annotations.NotNull;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public static final Companion Companion = new Companion();

    /**
     * Divided by the density's pixels per inch, this acts as milliseconds per inch of travel, so a
     * larger value gives a slower scroll.
     */
    public float speed;

    public SpeedyLinearLayoutManager(@NotNull Context context, int orientation, boolean reverseLayout, final float speed) {
        super(context, orientation, reverseLayout);
        this.speed = speed;
    }

    @Override
    public void smoothScrollToPosition(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state, int position) {
        // Any exception thrown while building or starting the scroll is printed and swallowed, so
        // the caller never sees it.
        try {
            RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(@NotNull DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel. For example, speed 100 at densityDpi 400
                    // gives 0.25 ms per pixel, so 1000 pixels take about 250 ms.
                    return getSpeed() / (float) displayMetrics.densityDpi;
                }
            };
            // Only scroll to positions within the adapter's item count
            if (position < 0) {
                return;
            }
            // This bound is the adapter's item count, so off-screen items can still be reached.
            if (position >= state.getItemCount()) {
                return;
            }
            // The target has to be set before the scroller is handed to startSmoothScroll, which
            // runs it toward that position.
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final float getSpeed() {
        return this.speed;
    }

    public static final class Companion {
    }
}
