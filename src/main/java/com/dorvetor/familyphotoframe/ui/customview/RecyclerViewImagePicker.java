/*
 * A RecyclerView with no overscroll effect, whose vertical scrollability can be turned off through
 * canScroll and whose touch events an extra listener can observe before normal handling.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewImagePicker extends RecyclerView {

    public boolean canScroll = true;

    public OnTouchListener touchListener;

    public RecyclerViewImagePicker(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewImagePicker(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }

    public final OnTouchListener getTouchListener() {
        return touchListener;
    }

    public final void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public final void setTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // While canScroll is false, any caller of canScrollVertically gets false in either
        // direction.
        if (canScroll) {
            return super.canScrollVertically(direction);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        // The listener's return value is ignored, so it cannot consume the event; the RecyclerView
        // still handles every event afterwards.
        if (touchListener != null) {
            touchListener.onTouch(this, motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }
}
