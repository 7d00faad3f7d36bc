/*
 * Shows a border-width seek bar and a horizontal list of border color patterns, and reports the
 * user's choices through OnChangeBorderListener. Dragging the seek bar sends live previews, and
 * picking a pattern sends its parsed color. The reset button applies the stored defaults before
 * moving the controls back to them. Seek bar progress maps linearly onto a border value through
 * progressToBorder and borderToProgress, which share minBorder and borderRange. The close button
 * hides the view and reports the change in visibility.
 */
package com.dorvetor.familyphotoframe.ui.customview.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BorderColorAdapter;
import unnamed.BorderStyleLibViewBinding;
import unnamed.ColorUtils;
import unnamed.PatternData;
import unnamed.PatternItem;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;

public final class BorderStyleLibView extends LinearLayout {

    public final BorderStyleLibViewBinding binding;
    public OnChangeBorderListener onChangeBorderListener;

    public List<PatternItem> borderItems = new ArrayList<>();

    public BorderColorAdapter adapter;

    /**
     * These are the values the reset button restores; they are set through setDefaultBorder and
     * are zero until then.
     */
    public float defaultBorder;
    public int defaultBorderColor;

    /**
     * This is the border span covered by progress 0 to 100; the constructor replaces this initial
     * value with 8 dp converted to pixels.
     */
    public float borderRange = 100f;
    /**
     * This is the border value at progress 0; nothing here assigns it, so it stays 0.
     */
    public float minBorder;

    public BorderStyleLibView(Context context) {
        this(context, null, 0);
    }

    public BorderStyleLibView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderStyleLibView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BorderStyleLibViewBinding.inflate(LayoutInflater.from(context), this, true);
        // On a screen with density 2 this gives 16 pixels, so progress 100 means a border of
        // minBorder plus 16.
        borderRange = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());

        // Setting a click listener makes the panel clickable, so taps on its empty areas are
        // consumed instead of reaching the views behind it.
        setOnClickListener(view -> {
            // do nothing
        });

        SeekBar seekBarBorder = binding.seekBarBorder;
        seekBarBorder.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                // Only user drags notify the listener; setProgress calls from setCurrentBorder
                // also reach this method but are filtered out here.
                if (fromUser) {
                    binding.textBorderValue.setText(String.valueOf(progress));
                    OnChangeBorderListener listener = getOnChangeBorderListener();
                    if (listener != null) {
                        listener.onBorderPreview(progressToBorder(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // do nothing
            }
        });

        binding.buttonReset.setOnClickListener(view -> {
            OnChangeBorderListener listener = onChangeBorderListener;
            if (listener != null) {
                listener.onApply(defaultBorder, defaultBorderColor);
            }
            // The listener is told first, then the controls move to the defaults; the setProgress
            // inside setCurrentBorder triggers no preview because fromUser is false.
            setCurrentBorder(defaultBorder, defaultBorderColor);
        });

        binding.seekBarBorder.setOnClickListener(view -> {
            // do nothing
        });

        binding.buttonClose.setOnClickListener(view -> {
            setVisibility(GONE);
            notifyVisibility(false);
        });

        borderItems = PatternData.INSTANCE.getPatterns(false);
        adapter = new BorderColorAdapter(
                context,
                borderItems,
                patternItem -> {
                    OnChangeBorderListener listener = onChangeBorderListener;
                    if (listener != null) {
                        listener.onPatternSelected(ColorUtils.parseColor$default(ColorUtils.INSTANCE, patternItem.getColor(), 0, 2, null));
                    }
                    return Unit.INSTANCE;
                },
                position -> {
                    binding.recyclerColorBorder.scrollToPosition(position);
                    return Unit.INSTANCE;
                }
        );
        binding.recyclerColorBorder.setAdapter(adapter);
        binding.recyclerColorBorder.setLayoutManager(new SpeedyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false, 25f));
        RecyclerView recyclerColorBorder = binding.recyclerColorBorder;
        RecyclerViewUtils.setup(recyclerColorBorder);
        BorderColorAdapter border = adapter;
        if (border != null) {
            // Starts with the first pattern selected, passing a callback that does nothing.
            border.selectItem(0, pattern -> Unit.INSTANCE);
        }
        setElevation(12f);
    }

    public final OnChangeBorderListener getOnChangeBorderListener() {
        return onChangeBorderListener;
    }

    public final void setOnChangeBorderListener(OnChangeBorderListener onChangeBorderListener) {
        this.onChangeBorderListener = onChangeBorderListener;
    }

    public final void notifyVisibility(boolean visible) {
        if (onChangeBorderListener != null) {
            onChangeBorderListener.onVisibilityChanged(visible);
        }
    }

    /**
     * Reads the color of the adapter's selected pattern; with no adapter or no selection, a null
     * color string is passed to ColorUtils.
     */
    public final int getBorderColor() {
        BorderColorAdapter adapter = this.adapter;
        PatternItem patternBorderModel = adapter != null ? adapter.getSelectedItem() : null;
        return ColorUtils.parseColor$default(ColorUtils.INSTANCE, patternBorderModel != null ? patternBorderModel.getColor() : null, 0, 2, null);
    }

    public final float getBorder() {
        return progressToBorder(binding.seekBarBorder.getProgress());
    }

    /**
     * Progress is set first and the label is then read back from the seek bar, so it shows the
     * clamped, truncated progress rather than the raw border value.
     */
    public final void setCurrentBorder(float border, int color) {
        binding.seekBarBorder.setProgress(borderToProgress(border));
        binding.textBorderValue.setText(String.valueOf(binding.seekBarBorder.getProgress()));
        BorderColorAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setSelectedColor(color);
        }
        invalidate();
    }

    /**
     * Stores the values used by reset without changing what the controls currently show.
     */
    public final void setDefaultBorder(float border, int color) {
        this.defaultBorder = border;
        this.defaultBorderColor = color;
        invalidate();
    }

    /**
     * The mapping is linear: with minBorder 0 and borderRange 16, progress 50 gives 0 + 50 * 16 /
     * 100 = 8.
     */
    public final float progressToBorder(int progress) {
        return minBorder + (progress * borderRange) / 100;
    }

    /**
     * This is the inverse of progressToBorder, truncated by the int cast: border 7.9 with range 16
     * gives 49.375, stored as 49.
     */
    public final int borderToProgress(float border) {
        return (int) ((border - minBorder) * 100 / borderRange);
    }

    /**
     * These callbacks cover previews while dragging, apply on reset, pattern color selection, and
     * the visibility change from the close button.
     */
    public interface OnChangeBorderListener {
        void onBorderPreview(float valueBorder);

        void onApply(float valueBorder, int color);

        void onPatternSelected(int valueBorderColor);

        void onVisibilityChanged(boolean valueVisible);
    }
}
