/*
 * RecyclerView adapter that shows ToolItem entries as rows with an icon and a title, and reports
 * every row click to a BitmapLoader callback as (item, position). While selectionMode is on, a
 * click also moves the single selection: the previous selectedItem is unmarked, the clicked item
 * is marked, and only those two rows are refreshed. selectAt and clearSelection change the
 * selection from code and redraw the whole list. The selection is kept both in selectedItem and in
 * each ToolItem's selected flag, and bindItem copies that flag into the views only while
 * selectionMode is true.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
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

public final class EditItemAdapter2 extends RecyclerView.Adapter {
    /**
     * The one selected item, or null; kept in step with the selected flags on the items.
     */
    public ToolItem selectedItem;
    /**
     * False until setSelectionMode(true); only then do clicks move the selection and rows show
     * their selected state.
     */
    public boolean selectionMode;
    public Context context;
    public List<ToolItem> items;
    public final LayoutInflater inflater;
    /**
     * Receives every row click, whether or not selectionMode is on.
     */
    public final BitmapLoader onItemClick;

    /**
     * Keeps the three views of one row from its binding so that bindItem can reach them without
     * further lookups.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final AppCompatImageView iconView;
        public final TextView titleView;

        public ItemViewHolder(ItemEditSmallViewBinding itemEditSmallViewBinding) {
            super(itemEditSmallViewBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemEditSmallViewBinding, "itemEditSmallViewBinding");
            TextView textView = itemEditSmallViewBinding.tvName;
            Intrinsics.checkNotNullExpressionValue(textView, "itemEditSmallViewBinding.tvName");
            this.titleView = textView;
            LinearLayout linearLayout = itemEditSmallViewBinding.llItem;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "itemEditSmallViewBinding.llItem");
            this.container = linearLayout;
            AppCompatImageView appCompatImageView = itemEditSmallViewBinding.imageIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemEditSmallViewBinding.imageIcon");
            this.iconView = appCompatImageView;
        }

        public final AppCompatImageView getIconView() {
            return this.iconView;
        }

        public final LinearLayout getContainer() {
            return this.container;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * The LayoutInflater is taken once from the context and reused for every row that is created.
     */
    public EditItemAdapter2(Context context2, List<ToolItem> editItemList, BitmapLoader bitmapLoader) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(editItemList, "editItemList");
        Intrinsics.checkNotNullParameter(bitmapLoader, "callback");
        this.context = context2;
        this.items = editItemList;
        this.onItemClick = bitmapLoader;
        LayoutInflater from = LayoutInflater.from(context2);
        Intrinsics.checkNotNullExpressionValue(from, "from(context)");
        this.inflater = from;
    }

    /** The bars' form: a plain two-value callback for the clicks. */
    public EditItemAdapter2(Context context2, List<ToolItem> editItemList, kotlin.jvm.functions.Function2 callback) {
        // Adapts the Kotlin two-argument function to BitmapLoader with a method reference, then
        // delegates to the main constructor.
        this(context2, editItemList, (BitmapLoader) callback::invoke);
    }

    public final void selectAt(int i, kotlin.jvm.functions.Function2 callback) {
        // A null callback stays null, so the overload below skips the callback step.
        selectAt(i, callback == null ? null : (BitmapLoader) callback::invoke);
    }

    public final void setSelectionMode(boolean z) {
        this.selectionMode = z;
    }

    /**
     * Ignores indices at or past the end and changes nothing for them. For any other index it
     * unmarks the old item, makes item i the selectedItem and marks it, passes (item, i) to the
     * callback, then redraws every row. For example, with 3 items selectAt(3, cb) returns at once
     * and cb is never called. It does not check selectionMode.
     */
    public final void selectAt(int i, BitmapLoader bitmapLoader) {
        if (i >= this.items.size()) {
            return;
        }
        ToolItem toolItem = this.selectedItem;
        if (toolItem != null) {
            toolItem.setSelected(false);
        }
        ToolItem toolItem2 = this.items.get(i);
        this.selectedItem = toolItem2;
        if (toolItem2 != null) {
            toolItem2.setSelected(true);
        }
        if (bitmapLoader != null) {
            bitmapLoader.invoke(this.selectedItem, Integer.valueOf(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Unmarks every item, not only selectedItem, so selected flags set on other items are cleared
     * too.
     */
    public final void clearSelection() {
        for (ToolItem toolItem : this.items) {
            toolItem.setSelected(false);
        }
        this.selectedItem = null;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemEditSmallViewBinding binding = ItemEditSmallViewBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((ItemViewHolder) holder, i);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindItem(ItemViewHolder holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ToolItem toolItem = this.items.get(i);
        holder.getIconView().setImageResource(toolItem.getIconRes());
        holder.getTitleView().setText(toolItem.getName());
        // Outside selectionMode the selected state of the views is not touched here.
        if (this.selectionMode) {
            holder.getIconView().setSelected(toolItem.isSelected());
            holder.getTitleView().setSelected(toolItem.isSelected());
        }
        EditItemAdapter2 adapter = this;
        // The listener captures the item and position i as they are at bind time; the notify calls
        // after each selection change rebind the rows.
        holder.getContainer().setOnClickListener(view -> onItemClicked(adapter, toolItem, i, view));
    }

    /**
     * In selectionMode the selection moves before the callback runs, so the callback sees the
     * clicked item already marked.
     */
    public static final void onItemClicked(EditItemAdapter2 adapter, ToolItem editItem, int i, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(editItem, "");
        if (adapter.selectionMode) {
            adapter.selectItem(editItem, i);
        }
        adapter.onItemClick.invoke(editItem, Integer.valueOf(i));
    }

    /**
     * indexOf returns -1 when the previous selection is null or no longer in items, and then only
     * the clicked row is refreshed. For example, moving the selection from row 2 to row 5 notifies
     * rows 2 and 5 instead of redrawing the whole list.
     */
    private final void selectItem(ToolItem toolItem, int i) {
        int previousIndex = CollectionsKt.indexOf(this.items, this.selectedItem);
        ToolItem toolItem2 = this.selectedItem;
        if (toolItem2 != null) {
            toolItem2.setSelected(false);
        }
        this.selectedItem = toolItem;
        if (toolItem != null) {
            toolItem.setSelected(true);
        }
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex);
        }
        notifyItemChanged(i);
    }
}
