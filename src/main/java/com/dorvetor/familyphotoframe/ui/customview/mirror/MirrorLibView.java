/*
 * Offers the mirror grids from MODES as a horizontal list plus a "none" entry, and reports the
 * tapped choice to one listener. Each tap goes through select, which stores the index, re-binds
 * the list so the highlight follows it and sends the matching MirrorLayout. Close and done only
 * hide the panel and report nothing.
 */
package com.dorvetor.familyphotoframe.ui.customview.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.MirrorLayout;
import unnamed.MirrorLibBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The mirror panel: the mirror layouts (left-right, top-bottom, four quarters, three and more)
 * as a list; a tap reports the layout, "none" reports the plain picture, close and done close
 * the panel.
 */
public final class MirrorLibView extends FrameLayout {
    /** columns x rows of each offered mirror; 1 x 1 is the plain picture. */
    public static final int[][] MODES = {{2, 1}, {1, 2}, {2, 2}, {3, 1}, {1, 3}, {4, 1}, {1, 4}, {3, 3}};

    /**
     * Inflated with this view as parent and attached at once.
     */
    private final MirrorLibBinding binding;
    /**
     * Built from MODES in the same order, so a list position is also an index into MODES.
     */
    private final List<MirrorLayout> layouts = new ArrayList<>();
    /** The canvas starts with the first mode (2 x 1). */
    private int selected = 0;
    /**
     * Set by the host; while it is null, taps still move the highlight but report nothing.
     */
    private Function1<MirrorLayout, Unit> onMirrorSelected;

    public MirrorLibView(Context context) {
        this(context, null);
    }

    public MirrorLibView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MirrorLibBinding.inflate(LayoutInflater.from(context), this, true);
        for (int[] mode : MODES) {
            layouts.add(new MirrorLayout(mode[0], mode[1]));
        }
        RecyclerView list = binding.recyclerMirror2D;
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new ModeAdapter());
        // The none entry uses index -1.
        binding.flNone.setOnClickListener(v -> select(-1));
        binding.imageClose.setOnClickListener(v -> close());
        // Done behaves like close: neither reports anything, so the last tapped choice stands.
        binding.imageDone.setOnClickListener(v -> close());
    }

    public void setOnMirrorSelected(Function1<MirrorLayout, Unit> listener) {
        this.onMirrorSelected = listener;
    }

    public int getSelectedIndex() {
        return selected;
    }

    public List<MirrorLayout> getLayouts() {
        return layouts;
    }

    /** Picks the layout at index (-1: none) and reports it. */
    public void select(int index) {
        selected = index;
        // Re-binding every row moves the highlight to the new index.
        RecyclerView.Adapter adapter = binding.recyclerMirror2D.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The none border is highlighted only for -1.
        binding.flNoneBorder.setSelected(index < 0);
        if (onMirrorSelected != null) {
            // None reports a new 1 x 1 layout rather than an entry of the list; e.g. index 2
            // reports the 2 x 2 layout.
            onMirrorSelected.invoke(index < 0 ? new MirrorLayout(1, 1) : layouts.get(index));
        }
    }

    public void close() {
        setVisibility(View.GONE);
    }

    private final class ModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // 12 dp in pixels on every side.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            // The text colour list follows the selected state that onBindViewHolder sets.
            view.setTextColor(ContextCompat.getColorStateList(parent.getContext(), R.color.text_mirror_mode));
            view.setBackgroundResource(R.drawable.bg_mirror_none_selected);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            MirrorLayout layout = layouts.get(position);
            // Shows columns × rows, e.g. "3×1".
            view.setText(layout.columns + "×" + layout.rows);
            view.setSelected(position == selected);
            // The position is read at click time rather than captured at bind, so it matches the
            // row as it is then.
            view.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return layouts.size();
        }
    }
}
