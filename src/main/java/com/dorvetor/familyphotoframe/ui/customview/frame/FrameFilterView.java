/*
 * Lets the user filter frames by photo count and by aspect ratio, keeping the choices in one
 * FrameFilter that is sent to OnFrameFilterListener after every toggle. Each ratio item becomes a
 * RatioFilter keyed by its width divided by its height, and a ratio toggle finds its filter by
 * recomputing that quotient. The done button only forwards onDone. The view is its own
 * LifecycleOwner, resumed when attached to a window and destroyed when detached.
 */
package com.dorvetor.familyphotoframe.ui.customview.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.dorvetor.familyphotoframe.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.FrameFilter;
import unnamed.FrameFilterViewBinding;
import unnamed.NumberAdapter;
import unnamed.NumberItem;
import unnamed.RatioAdapter;
import unnamed.RatioFilter;
import unnamed.RatioItem;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;

public final class FrameFilterView extends ConstraintLayout implements LifecycleOwner {

    /**
     * This lifecycle is returned by getLifecycle, and its state follows window attachment rather
     * than any host screen.
     */
    public final LifecycleRegistry lifecycleRegistry;

    public FrameFilterViewBinding binding;
    public OnFrameFilterListener onFrameFilterListener;

    /**
     * A single mutable filter is shared by both adapter callbacks, and the listener receives this
     * same instance every time.
     */
    public FrameFilter filter = new FrameFilter(null, null, 3, null);
    public NumberAdapter filterAdapter;
    public RatioAdapter ratioAdapter;

    public FrameFilterView(Context context) {
        this(context, null);
    }

    public FrameFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = FrameFilterViewBinding.inflate(LayoutInflater.from(context), this, true);
        lifecycleRegistry = new LifecycleRegistry(this);

        // The photo counts offered are 1 through 6.
        List<NumberItem> mockNumber = new ArrayList<>();
        mockNumber.add(new NumberItem(1, false, 2, null));
        mockNumber.add(new NumberItem(2, false, 2, null));
        mockNumber.add(new NumberItem(3, false, 2, null));
        mockNumber.add(new NumberItem(4, false, 2, null));
        mockNumber.add(new NumberItem(5, false, 2, null));
        mockNumber.add(new NumberItem(6, false, 2, null));

        List<RatioItem> mockRatio = new ArrayList<>();
        mockRatio.add(new RatioItem("1:1", 1f, 1f, null, R.drawable.selector_ratio_frame_1_1, false, null, 104, null));
        mockRatio.add(new RatioItem("2:3", 2f, 3f, null, R.drawable.selector_ratio_frame_2_3, false, null, 104, null));
        mockRatio.add(new RatioItem("3:4", 3f, 4f, null, R.drawable.selector_ratio_frame_3_4, false, null, 104, null));
        mockRatio.add(new RatioItem("9:16", 9f, 16f, null, R.drawable.selector_ratio_frame_9_16, false, null, 104, null));
        mockRatio.add(new RatioItem("16:9", 16f, 9f, null, R.drawable.selector_ratio_frame_16_9, false, null, 104, null));
        String others = context.getString(R.string.text_others);
        // The others item has height -1, so its ratio key is 1 / -1 = -1.0, which none of the
        // other five ratios produces.
        mockRatio.add(new RatioItem(null, 1f, -1f, others, R.drawable.selector_ratio_frame_other, false, null, 97, null));

        // One filter is built per ratio item, in the same order as mockRatio; for example, 16:9
        // gives about 1.778 and 9:16 gives 0.5625.
        Collection<RatioFilter> ratioFilters = new ArrayList<>(mockRatio.size());
        for (RatioItem ratio : mockRatio) {
            ratioFilters.add(new RatioFilter(ratio.getWidth() / ratio.getHeight(), false, 2, null));
        }
        filter.getRatios().addAll(ratioFilters);

        filterAdapter = new NumberAdapter(
                context,
                mockNumber,
                number -> {
                    if (number.isSelected()) {
                        // Selecting a count adds it to the filter and deselecting removes it.
                        this.filter.getNumbers().add(number.getNumber());
                    } else {
                        // Boxing the int makes a list use remove(Object), so the value is removed
                        // rather than the element at that index.
                        this.filter.getNumbers().remove(Integer.valueOf(number.getNumber()));
                    }
                    if (this.onFrameFilterListener != null) {
                        this.onFrameFilterListener.onFilterChanged(filter);
                    }
                    return Unit.INSTANCE;
                }
        );
        binding.recyclerNumber.setAdapter(filterAdapter);

        ratioAdapter = new RatioAdapter(
                context,
                mockRatio,
                ratioItem -> {
                    RatioFilter foundRatio = null;
                    // Exact float comparison can match because the key was built by the same width
                    // / height division when the filters were created.
                    for (RatioFilter element : filter.getRatios()) {
                        if (element.getRatio() == (ratioItem.getWidth() / ratioItem.getHeight())) {
                            foundRatio = element;
                            break;
                        }
                    }
                    // If no filter matches, the selection change is not recorded, but the listener
                    // is still notified below.
                    if (foundRatio != null) {
                        foundRatio.setSelected(ratioItem.isSelected());
                    }
                    if (this.onFrameFilterListener != null) {
                        this.onFrameFilterListener.onFilterChanged(filter);
                    }
                    return Unit.INSTANCE;
                }
        );
        binding.recyclerRatio.setAdapter(ratioAdapter);

        binding.buttonDone.setOnClickListener(view -> notifyDone());

        // Setting a click listener makes the panel clickable, so taps on it don't pass through to
        // the views beneath it.
        setOnClickListener(view -> {
            // do nothing
        });
        setElevation(12f);
    }

    public final void notifyDone() {
        if (onFrameFilterListener != null) {
            onFrameFilterListener.onDone();
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving to RESUMED on attach lets lifecycle-aware observers bound to this view become
        // active.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Moving to DESTROYED on detach stops lifecycle-aware observers bound to this view.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public final OnFrameFilterListener getOnFrameFilterListener() {
        return onFrameFilterListener;
    }

    public final void setOnFrameFilterListener(OnFrameFilterListener onFrameFilterListener) {
        this.onFrameFilterListener = onFrameFilterListener;
    }

    /**
     * onFilterChanged fires after each count or ratio toggle, and onDone fires only from the done
     * button.
     */
    public interface OnFrameFilterListener {
        void onFilterChanged(FrameFilter valueFrameFilter);
        void onDone();
    }
}
