/*
 * Shows a list of ratio choices in a RecyclerView and keeps one of them selected. Each row is
 * bound from its RatioItem, and a tap or a call to selectRatio goes through applySelection.
 * applySelection moves the selected flag from the old item to the new one, stores the new item in
 * the selected field and reports it to the callback. The item flags and the selected field are the
 * state the rows are redrawn from, so applySelection has to run before the change notifications.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public final class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioViewHolder> {

    public final Function1<RatioItem, Unit> onSelected;
    public final List<RatioItem> ratios;
    public final LayoutInflater inflater;
    /**
     * The current choice, or null until a selection is applied; applySelection keeps this item's
     * flag true and clears the previous item's flag.
     */
    public RatioItem selected;

    public RatioAdapter(Context context, List<RatioItem> ratioList, Function1<RatioItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ratioList, "ratioList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.ratios = ratioList;
        this.onSelected = callback;
        this.inflater = LayoutInflater.from(context);
    }

    public final RatioItem getSelected() {
        return selected;
    }

    /**
     * Fills one row from the item at position, which must lie within ratios or List.get throws.
     */
    public void bindRatio(RatioViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final RatioItem ratioItem = ratios.get(position);
        holder.getRatioImage().setImageResource(ratioItem.getIconRes());
        // The caption falls back to the ratio string when the label is empty; a label of "-1"
        // shows as the infinity sign, and any other label is shown as is.
        if (TextUtils.isEmpty(ratioItem.getLabel())) {
            holder.getRatioText().setText(ratioItem.getRatio());
        } else if (TextUtils.equals(ratioItem.getLabel(), "-1")) {
            holder.getRatioText().setText("∞");
        } else {
            holder.getRatioText().setText(ratioItem.getLabel());
        }
        // Both views take the item's flag, so the row's selected look follows whatever
        // applySelection last set.
        holder.getRatioImage().setSelected(ratioItem.isSelected());
        holder.getRatioText().setSelected(ratioItem.isSelected());
        // The listener captures this row's item, so a recycled holder gets a new listener on every
        // bind.
        holder.getRoot().setOnClickListener(view -> onItemClicked(this, ratioItem, view));
    }

    /**
     * Selects the tapped item, then redraws all rows so the previously selected row also loses its
     * highlight.
     */
    public static final void onItemClicked(RatioAdapter adapter, RatioItem ratioItem, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(ratioItem, "$ratioItem");
        adapter.applySelection(ratioItem);
        adapter.notifyDataSetChanged();
    }

    @Override
    public RatioViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ItemRatioBinding itemRatioBinding = ItemRatioBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemRatioBinding, "inflate(layoutInflater, parent, false)");
        return new RatioViewHolder(itemRatioBinding);
    }

    /**
     * Selects the first item whose ratio string equals the argument; with duplicate ratios the
     * earliest one wins. With no match the first item is selected instead, and an empty list
     * leaves the selection unchanged.
     */
    public final void selectRatio(String ratio) {
        Intrinsics.checkNotNullParameter(ratio, "ratio");
        RatioItem itemRatio = null;
        for (RatioItem ratioItem : ratios) {
            if (TextUtils.equals(ratioItem.getRatio(), ratio)) {
                itemRatio = ratioItem;
                break;
            }
        }
        if (itemRatio != null) {
            // Read before applySelection replaces selected, so it still points at the old row; for
            // example, moving from index 2 to index 0 refreshes rows 2 and 0 only.
            final int oldSelectedPosition = CollectionsKt.indexOf(ratios, selected);
            final int selectedPosition = ratios.indexOf(itemRatio);
            applySelection(itemRatio);
            notifyItemChanged(oldSelectedPosition);
            notifyItemChanged(selectedPosition);
        } else {
            // no match: fall back to the first ratio, if any
            final RatioItem firstRatio = CollectionsKt.getOrNull(ratios,0);
            // Every row is refreshed here, which also clears the highlight of whatever was
            // selected before.
            if (firstRatio != null) {
                applySelection(firstRatio);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the old item's flag before storing and flagging the new one, so the two never both
     * stay flagged. It sends no adapter notification, so callers must do that. A null item clears
     * the selection, and the callback then receives null.
     */
    public final void applySelection(RatioItem item) {
        if (selected != null) {
            selected.setSelected(false);
        }
        this.selected = item;
        if (this.selected != null) {
            this.selected.setSelected(true);
        }
        // The callback runs on every call, even when the same item is selected again.
        this.onSelected.invoke(selected);
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    @Override
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        bindRatio(holder, position);
    }

    /**
     * Holds the row's root, image and text views taken once from the inflated binding, so binding
     * a row needs no view lookups.
     */
    public final class RatioViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout root;
        public final AppCompatImageView ratioImage;
        public final AppCompatTextView ratioText;

        public RatioViewHolder(ItemRatioBinding itemRatioBinding) {
            super(itemRatioBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemRatioBinding, "itemRatioBinding");
            final ConstraintLayout clRoot = itemRatioBinding.clRoot;
            Intrinsics.checkNotNullExpressionValue(clRoot, "itemRatioBinding.clRoot");
            this.root = clRoot;
            final AppCompatTextView tvRatio = itemRatioBinding.tvRatio;
            Intrinsics.checkNotNullExpressionValue(tvRatio, "itemRatioBinding.tvRatio");
            this.ratioText = tvRatio;
            // The binding's image is a ShapeableImageView, kept here under its AppCompatImageView
            // supertype.
            final ShapeableImageView imageRatio = itemRatioBinding.imageRatio;
            Intrinsics.checkNotNullExpressionValue(imageRatio, "itemRatioBinding.imageRatio");
            this.ratioImage = imageRatio;
        }

        public final ConstraintLayout getRoot() {
            return root;
        }

        public final AppCompatImageView getRatioImage() {
            return ratioImage;
        }

        public final AppCompatTextView getRatioText() {
            return ratioText;
        }
    }
}
