/*
 * RecyclerView adapter over TextPresetCategory items that tracks one of them as selectedCategory.
 * setCategories replaces the list, updateSelection adopts the first item flagged selected, and
 * then every row is redrawn. Items with a nonzero icon resource get an image cell whose clicks run
 * callbackNone. Other items get a text cell whose clicks move the selected flag, redraw the old
 * and new rows and call callback. The flag is stored on the item objects, which are the same
 * references the caller passed in.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextPresetAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    public final Function0 callbackNone;
    public final Function3 callback;

    public LayoutInflater layoutInflater;
    /**
     * setCategories copies the caller's list into this one, so later changes to the caller's list
     * show up only after setCategories runs again.
     */
    public final List<TextPresetCategory> categories;

    public static final Companion companion = new Companion(null);
    /**
     * Null until an item is adopted; the click handler compares against it with equals.
     */
    public TextPresetCategory selectedCategory;

    public TextPresetAdapter2(Context context, Function0 callbackNone, Function3 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callbackNone, "callbackNone");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.callbackNone = callbackNone;
        this.callback = callback;
        this.layoutInflater = LayoutInflater.from(context);
        this.categories = new ArrayList();
    }

    /**
     * Click handler for image cells; the view is ignored and only callbackNone runs.
     */
    public static final void onNoneClicked(TextPresetAdapter2 adapter, View v) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.callbackNone.invoke();
    }

    /**
     * A click on the item already selected does nothing. Otherwise the old index is read before
     * the flags and selectedCategory move, both rows are redrawn, and callback gets the item, the
     * holder's current adapter position and TRUE.
     */
    public static final void onCategoryClicked(TextPresetCategory item, TextPresetAdapter2 adapter, int position, RecyclerView.ViewHolder holder, View v) {
        Intrinsics.checkNotNullParameter(item, "$textPresetCategory");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (Intrinsics.areEqual(item, adapter.selectedCategory)) return;
        int oldIndex = CollectionsKt.indexOf(adapter.categories, adapter.selectedCategory);
        TextPresetCategory textPresetCategory = adapter.selectedCategory;
        if (textPresetCategory != null) {
            textPresetCategory.setSelected(false);
        }
        item.setSelected(true);
        adapter.selectedCategory = item;
        adapter.notifyItemChanged(oldIndex);
        adapter.notifyItemChanged(position);
        // The cast holds because only StyleViewHolder roots register this handler; this position
        // can differ from the one captured at bind time if items moved since.
        adapter.callback.invoke(item, ((StyleViewHolder) holder).getBindingAdapterPosition(), Boolean.TRUE);
    }

    public final void setCategories(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.categories.clear();
        this.categories.addAll(list);
        // Selection is settled before notifyDataSetChanged, so rebinding reads the final flags.
        updateSelection();
        notifyDataSetChanged();
    }

    /**
     * Scans in list order and stops at the first item whose isSelected() is true; any later
     * flagged items keep their flag. If none is flagged, nothing changes; otherwise the old
     * selection is unflagged first.
     */
    public final void updateSelection() {
        Object next;
        Iterator it = this.categories.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((TextPresetCategory) next).isSelected()) {
                    break;
                }
            }
        }
        TextPresetCategory textPresetCategory = (TextPresetCategory) next;
        if (textPresetCategory != null) {
            TextPresetCategory textPresetCategory2 = this.selectedCategory;
            if (textPresetCategory2 != null) {
                textPresetCategory2.setSelected(false);
            }
            this.selectedCategory = textPresetCategory;
        }
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks an icon cell and 2 a text cell; onCreateViewHolder treats every type other than
        // 1 as text.
        return this.categories.get(position).getIconRes() != 0 ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextPresetCategory textPresetCategory = this.categories.get(position);
        if (holder instanceof NoneViewHolder) {
            NoneViewHolder noneViewHolder = holder instanceof NoneViewHolder ? (NoneViewHolder) holder : null;
            if (noneViewHolder != null) {
                noneViewHolder.getImageView().setImageResource(textPresetCategory.getIconRes());
                noneViewHolder.getImageView().setOnClickListener(view -> onNoneClicked(this, view));
                return;
            }
            return;
        }
        StyleViewHolder styleViewHolder = holder instanceof StyleViewHolder ? (StyleViewHolder) holder : null;
        if (styleViewHolder != null) {
            // A non-empty name is shown; otherwise the string resource from getTextRes() is used.
            if (TextUtils.isEmpty(textPresetCategory.getName())) {
                styleViewHolder.getTextView().setText(textPresetCategory.getTextRes());
            } else {
                styleViewHolder.getTextView().setText(textPresetCategory.getName());
            }
            styleViewHolder.getTextView().setSelected(textPresetCategory.isSelected());
            // The listener captures this bind's item and position. Each bind installs a fresh one,
            // so the rows redrawn after a click get current values.
            styleViewHolder.getRoot().setOnClickListener(view -> onCategoryClicked(textPresetCategory, this, position, holder, view));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            ItemTextPresetNoneBinding inflate = ItemTextPresetNoneBinding.inflate(layoutInflater, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
            return new NoneViewHolder(inflate);
        }
        ItemTextStyleBinding inflate2 = ItemTextStyleBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater, parent, false)");
        return new StyleViewHolder(inflate2);
    }

    /**
     * Icon cell; keeps the imageNone view from its binding.
     */
    public static final class NoneViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView imageView;

        public NoneViewHolder(ItemTextPresetNoneBinding itemTextPresetNoneBinding) {
            super(itemTextPresetNoneBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTextPresetNoneBinding, "itemTextPresetNoneBinding");
            AppCompatImageView appCompatImageView = itemTextPresetNoneBinding.imageNone;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "itemTextPresetNoneBinding.imageNone");
            this.imageView = appCompatImageView;
        }

        public final AppCompatImageView getImageView() {
            return this.imageView;
        }
    }

    /**
     * Text cell; keeps the binding root, which takes the clicks, and its tvStyle text view.
     */
    public static final class StyleViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout root;
        public final AppCompatTextView textView;

        public StyleViewHolder(ItemTextStyleBinding itemTextStyleBinding) {
            super(itemTextStyleBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTextStyleBinding, "itemTextStyleBinding");
            LinearLayout linearLayout = itemTextStyleBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(linearLayout, "itemTextStyleBinding.root");
            this.root = linearLayout;
            AppCompatTextView appCompatTextView = itemTextStyleBinding.tvStyle;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "itemTextStyleBinding.tvStyle");
            this.textView = appCompatTextView;
        }

        public final LinearLayout getRoot() {
            return this.root;
        }

        public final AppCompatTextView getTextView() {
            return this.textView;
        }
    }

    /**
     * Holds no state and has no methods.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
