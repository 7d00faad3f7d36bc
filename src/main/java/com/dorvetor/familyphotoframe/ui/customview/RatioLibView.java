/*
 * Shows a horizontal list of aspect-ratio choices with a header and cancel and confirm buttons,
 * and passes the user's actions to one optional RatioChangeListener. The constructor builds the
 * fixed ratio list, inflates the layout into this view, gives the list to a RatioAdapter whose tap
 * callback forwards the tapped item, and wires both buttons to slide the panel out and then
 * notify. Callers set the selection with setCurrentRatio and then call updateHeader, which scrolls
 * the list to the selected item and toggles the header.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.RatioAdapter;
import unnamed.RatioItem;
import unnamed.RatioLibBinding;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;
import unnamed.ViewAnimations;

public final class RatioLibView extends LinearLayout {

    /**
     * Tapping an item in the list fires onRatioChanged; onCancel and onConfirm fire from the two
     * buttons after the slide-out has been called.
     */
    public interface RatioChangeListener {
        void onCancel();

        void onConfirm();

        void onRatioChanged(@NonNull RatioItem ratio);
    }

    /**
     * Optional; every call site checks for null, so events are dropped while no listener is set.
     */
    public RatioChangeListener onChangeRatioListener;

    /**
     * Fixed order of choices; an item's index here is the position that scrollToItem scrolls to.
     */
    public List<RatioItem> ratioItems;
    public RatioLibBinding binding;
    public RatioAdapter ratioAdapter;

    public RatioLibView(@NonNull Context context) {
        this(context, null);
    }

    public RatioLibView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioLibView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ratioItems = new ArrayList<>();
        // The first entry has the text_screen label; the other twelve have a null label and only a
        // ratio string and an icon.
        ratioItems.add(new RatioItem("-1",
                context.getString(R.string.text_screen),
                R.drawable.selector_ratio_screen,
                false, 8, null));
        ratioItems.add(new RatioItem("1:1",
                null,
                R.drawable.selector_ratio_1_1,
                false, 10, null));
        ratioItems.add(new RatioItem("4:5",
                null,
                R.drawable.selector_ratio_4_5,
                false, 10, null));
        ratioItems.add(new RatioItem("5:4",
                null,
                R.drawable.selector_ratio_5_4,
                false, 10, null));
        ratioItems.add(new RatioItem("3:4",
                null,
                R.drawable.selector_ratio_3_4,
                false, 10, null));
        ratioItems.add(new RatioItem("4:3",
                null,
                R.drawable.selector_ratio_4_3,
                false, 10, null));
        ratioItems.add(new RatioItem("2:3",
                null,
                R.drawable.selector_ratio_2_3,
                false, 10, null));
        ratioItems.add(new RatioItem("3:2",
                null,
                R.drawable.selector_ratio_3_2,
                false, 10, null));
        ratioItems.add(new RatioItem("9:16",
                null,
                R.drawable.selector_ratio_9_16,
                false, 10, null));
        ratioItems.add(new RatioItem("16:9",
                null,
                R.drawable.selector_ratio_16_9,
                false, 10, null));
        ratioItems.add(new RatioItem("1:2",
                null,
                R.drawable.selector_ratio_1_2,
                false, 10, null));
        ratioItems.add(new RatioItem("27:10",
                null,
                R.drawable.selector_ratio_27_10,
                false, 10, null));
        ratioItems.add(new RatioItem("2:1",
                null,
                R.drawable.selector_ratio_2_1,
                false, 10, null));

        // Passing true attaches the inflated layout as this LinearLayout's children, so
        // recyclerRatio, clHeader and both buttons exist before the wiring below.
        binding = RatioLibBinding.inflate(LayoutInflater.from(context),
                this,
                true);
        // The adapter gets this same list instance. The callback returns Unit.INSTANCE because its
        // type is a Kotlin function that returns Unit.
        ratioAdapter = new RatioAdapter(context, ratioItems, ratioItem -> {
            if (onChangeRatioListener != null) {
                onChangeRatioListener.onRatioChanged(ratioItem);
            }
            return Unit.INSTANCE;
        });
        binding.recyclerRatio.setAdapter(ratioAdapter);
        binding.recyclerRatio.setLayoutManager(new SpeedyLinearLayoutManager(context,
                RecyclerView.HORIZONTAL,
                false,
                25));
        RecyclerViewUtils.setup(binding.recyclerRatio);
        // Both buttons call slide-out on this panel and then notify the listener; they differ only
        // in which callback runs.
        binding.btnCancel.setOnClickListener(view -> {
            ViewAnimations.slideOut(this, false, 0L, 0, null, 15, null);
            if (onChangeRatioListener != null) {
                onChangeRatioListener.onCancel();
            }
        });
        binding.btnConfirm.setOnClickListener(view -> {
            ViewAnimations.slideOut(this, false, 0L, 0, null, 15, null);
            if (onChangeRatioListener != null) {
                onChangeRatioListener.onConfirm();
            }
        });
        setOnClickListener(view -> {
            // Consumes clicks on the panel itself.
        });
    }

    public final RatioChangeListener getOnChangeRatioListener() {
        return onChangeRatioListener;
    }

    public final void setOnChangeRatioListener(RatioChangeListener ratioChangeListener) {
        this.onChangeRatioListener = ratioChangeListener;
    }

    /**
     * Changes only the adapter's selection and does not scroll; updateHeader brings the selection
     * into view.
     */
    public final void setCurrentRatio(@NonNull String stringRatio) {
        ratioAdapter.selectRatio(stringRatio);
    }

    public final void updateHeader() {
        updateHeader(false);
    }

    /**
     * The scroll is posted to the RecyclerView's queue, so it runs later rather than during this
     * call. With no selection, only the header is toggled. The no-argument form passes false for
     * show.
     */
    public final void updateHeader(boolean show) {
        RatioItem selectedRatio = ratioAdapter.getSelected();
        if (selectedRatio != null) {
            binding.recyclerRatio.post(() -> scrollToItem(selectedRatio));
        }
        ViewAnimations.toggleSlide(binding.clHeader, show);
    }

    /**
     * indexOf matches by equals, so the item's index in ratioItems is its adapter position; for
     * example, the 4:3 item is at index 5.
     */
    private void scrollToItem(@NonNull RatioItem item) {
        int position = ratioItems.indexOf(item);
        binding.recyclerRatio.smoothScrollToPosition(position);
    }
}
