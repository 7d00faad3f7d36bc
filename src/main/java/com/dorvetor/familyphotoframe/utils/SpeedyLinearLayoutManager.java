package com.dorvetor.familyphotoframe.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import org.jetbrains.annotations.NotNull;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {

    public static final Companion Companion = new Companion();

    public float speed;

    public SpeedyLinearLayoutManager(@NotNull Context context, int orientation, boolean reverseLayout, final float speed) {
        super(context, orientation, reverseLayout);
        this.speed = speed;
    }

    @Override
    public void O1(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.y state, int position) {
        try {
            // Built before the position checks, so a rejected position still creates this object.
            RecyclerView.x linearSmoothScroller = new l(recyclerView.getContext()) {
                @Override
                public float v(@NotNull DisplayMetrics displayMetrics) {
                    // The result shrinks as screen density grows: speed 100 at densityDpi 400
                    // gives 0.25.
                    return getSpeed() / (float) displayMetrics.densityDpi;
                }
            };
            // Only scroll to positions among the currently attached children
            if (position < 0) {
                return;
            }
            // This bound is the attached child count, not the adapter size. With 5 children
            // attached, position 5 or higher returns without scrolling.
            if (position >= recyclerView.getChildCount()) {
                return;
            }
            linearSmoothScroller.p(position);
            P1(linearSmoothScroller);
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
