/*
 * Shows a list of ToolItem entries in a RecyclerView, one inflated ItemEditItemViewBinding row per
 * entry, each with an icon and a name. onCreateViewHolder builds rows and can force their width.
 * onBindViewHolder casts the holder and hands it to bindItem, which fills the views and hooks a
 * click listener that sends the item and its position to clickCallback. selectAt and
 * clearSelection change the selected flags on the items themselves and then redraw every row;
 * those flags reach the views only while selection mode is on.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class EditItemAdapter extends RecyclerView.Adapter {

    /**
     * Built once in the constructor from context and reused for every row that onCreateViewHolder
     * inflates.
     */
    public final LayoutInflater inflater;
    public Context context;
    public List<ToolItem> items;
    /**
     * Zero keeps the layout's own width; any other value replaces the row width, so 120 makes
     * every llItem 120 wide.
     */
    public final int itemWidth;
    public final BitmapLoader clickCallback;

    // Constructor
    public EditItemAdapter(
            Context context,
            List<ToolItem> editItemList,
            int itemWidth,
            BitmapLoader callback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editItemList, "editItemList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.items = editItemList;
        this.itemWidth = itemWidth;
        this.clickCallback = callback;

        // Initialize layoutInflater
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }

    /** The bars' form: a plain two-value callback for the clicks. */
    public EditItemAdapter(Context context, List<ToolItem> editItemList, int itemWidth, kotlin.jvm.functions.Function2 callback) {
        this(context, editItemList, itemWidth, (BitmapLoader) callback::invoke);
    }

    private boolean selectionMode;
    private ToolItem selectedItem;

    /** With selection mode on, the selected entry shows selected. */
    public final void setSelectionMode(boolean selectionMode) {
        // Nothing is redrawn here; rows already on screen change only when they are next bound.
        this.selectionMode = selectionMode;
    }

    /** Selects the entry at i and reports it to the callback (when one is given). */
    public final void selectAt(int i, kotlin.jvm.functions.Function2 callback) {
        // Only the upper bound is checked: an index at or past the end leaves the selection as it
        // was, while a negative index goes on to items.get.
        if (i >= this.items.size()) {
            return;
        }
        // Unflagging the old entry first keeps at most one entry flagged, as long as flags change
        // only through selectAt and clearSelection.
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        selectedItem = this.items.get(i);
        selectedItem.setSelected(true);
        if (callback != null) {
            callback.invoke(selectedItem, i);
        }
        // The whole list is redrawn because both the old and the new row changed and the old row's
        // position is not kept.
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        // Clears every entry, not only selectedItem, so flags set on the items elsewhere are
        // cleared as well.
        for (ToolItem toolItem : this.items) {
            toolItem.setSelected(false);
        }
        selectedItem = null;
        notifyDataSetChanged();
    }

    // Nested ViewHolder class
    public final class EditItemViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView iconView;
        public final TextView nameView;
        public final View itemLayout;

        public EditItemViewHolder(ItemEditItemViewBinding itemEditItemViewBinding) {
            super(itemEditItemViewBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemEditItemViewBinding, "itemEditItemViewBinding");
            AppCompatImageView imageIcon = itemEditItemViewBinding.imageIcon;
            Intrinsics.checkNotNullExpressionValue(imageIcon, "itemEditItemViewBinding.imageIcon");
            this.iconView = imageIcon;
            TextView tvName = itemEditItemViewBinding.tvName;
            Intrinsics.checkNotNullExpressionValue(tvName, "itemEditItemViewBinding.tvName");
            this.nameView = tvName;
            LinearLayout llItem = itemEditItemViewBinding.llItem;
            Intrinsics.checkNotNullExpressionValue(llItem, "itemEditItemViewBinding.llItem");
            this.itemLayout = llItem;
        }
        // Getters for views
        public final AppCompatImageView getIconView() {
            return iconView;
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final View getItemLayout() {
            return itemLayout;
        }
    }

    // Method to bind item
    public void bindItem(EditItemViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ToolItem item = items.get(position);
        holder.getIconView().setImageResource(item.getIconRes());
        // With selection mode off the views' selected state is not touched, so a recycled row
        // keeps the state an earlier bind gave it.
        if (selectionMode) {
            holder.getIconView().setSelected(item.isSelected());
            holder.getNameView().setSelected(item.isSelected());
        }
        holder.getNameView().setText(item.getName());
        // The listener captures position at bind time, so a row bound at position 3 reports 3
        // until it is bound again.
        holder.getItemLayout().setOnClickListener(view -> onItemClick(EditItemAdapter.this, item, position, view));
    }

    public static final void onItemClick(EditItemAdapter this$0, ToolItem item, final int $position, final View view) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(item, "");
        this$0.clickCallback.invoke(item, $position);
    }

    // onCreateViewHolder method
    @Override
    public EditItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final ItemEditItemViewBinding inflate = ItemEditItemViewBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        if (this.itemWidth != 0) {
            ViewGroup.LayoutParams layoutParams = inflate.llItem.getLayoutParams();
            layoutParams.width = this.itemWidth;
            inflate.llItem.setLayoutParams(layoutParams);
            inflate.llItem.invalidate();
        }
        return new EditItemViewHolder(inflate);
    }

    // getItemCount method
    @Override
    public int getItemCount() {
        return items.size();
    }
    // onBindViewHolder method
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns an EditItemViewHolder.
        bindItem((EditItemViewHolder) holder, position);
    }
}
