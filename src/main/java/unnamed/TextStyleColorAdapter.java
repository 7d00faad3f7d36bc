/*
 * RecyclerView adapter for a row of text color swatches that keeps one item selected. Each item
 * has a type: type 0 entries draw a white swatch with the icon hidden, the type 1 entry draws
 * selectedHex when it is set (white otherwise), and every other type draws its own hex. Both
 * setItems and setQuery go through selectItem, which picks the selected entry and redraws the
 * list; a query that arrives while the list is empty is held and applied by setItems. Taps go to
 * onColorClicked, which moves the selection, refreshes the old and new rows and reports the item
 * to the callback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.AspectRatioLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleColorAdapter extends RecyclerView.Adapter {
    public static final Companion Companion = new Companion(null);
    public LayoutInflater inflater;
    /**
     * Hex passed to setQuery while items was empty; setItems applies it through selectItem and
     * keeps it until setQuery is called again with items present.
     */
    public String query;
    /**
     * Backing list; setItems refills this same list in place rather than replacing it.
     */
    public List<TextStyleColor> items = new ArrayList<>();
    /**
     * The item this adapter last marked as selected; null when nothing has been chosen or no entry
     * fits.
     */
    public TextStyleColor selectedItem;
    public final Context context;
    /**
     * Custom color shown by the type 1 entry; null makes that entry draw white. setSelectedHex
     * sets it and redraws all rows.
     */
    public String selectedHex;
    /**
     * Called with the chosen item and its adapter position at tap time.
     */
    public Function2 onColorSelected;

    public TextStyleColorAdapter(Context context, Function2 callback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.onColorSelected = callback;
        this.inflater = LayoutInflater.from(context);
    }

    // Colors this dark get the white icon.
    private final boolean isDarkColor(int color) {
        return (ColorUtils2.calculateLuminance(color) < 0.75D);
    }

    /**
     * Runs on a tap on a bound row. A tap on an item other than the selected one moves the
     * selection; a tap on the already selected item only reports it again when it is the type 1
     * entry, and does nothing otherwise.
     */
    public static final void onColorClicked(TextStyleColor textStyleColor, TextStyleColorAdapter adapter, ViewHolder holder, int position, View v) {
        Intrinsics.checkNotNullParameter(textStyleColor, "$textStyleColor");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (!Intrinsics.areEqual(textStyleColor, adapter.selectedItem)) {
            // Choosing a listed color drops any custom hex, so the type 1 entry goes back to
            // white.
            adapter.setSelectedHex(null);
            // Looked up before selectedItem is replaced, so the previously selected row can be
            // refreshed below.
            int oldPosition = CollectionsKt.indexOf(adapter.items, adapter.selectedItem);
            TextStyleColor previous = adapter.selectedItem;
            if (previous != null) {
                previous.setSelected(false);
            }

            textStyleColor.setSelected(true);
            adapter.selectedItem = textStyleColor;
            adapter.notifyItemChanged(oldPosition);
            // position is the value captured when the row was bound, while the callback below gets
            // getBindingAdapterPosition, the row's position at the moment of the tap.
            adapter.notifyItemChanged(position);
            adapter.onColorSelected.invoke(textStyleColor, holder.getBindingAdapterPosition());
        } else if (textStyleColor.getType() == 1) {
            adapter.onColorSelected.invoke(textStyleColor, holder.getBindingAdapterPosition());
        }

    }

    // Without a hex the selection falls back to the already selected item, then the
    // type 0 entry, then the first type 2 entry; with a hex the matching color is chosen.
    // If nothing fits, the type 1 entry is selected and shows the given hex.
    private final void selectItem(String hex) {
        TextStyleColor selectedItem = this.selectedItem;
        if (selectedItem != null) {
            // The current selection is cleared first, so in the null-hex path the first search
            // only finds items whose selected flag was already set on the item objects, such as
            // items handed in through setItems.
            selectedItem.setSelected(false);
        }

        if (hex == null) {
            TextStyleColor found = null;
            for (TextStyleColor item : this.items) {
                if (item.isSelected()) {
                    found = item;
                    break;
                }
            }

            if (found != null) {
                this.selectedItem = found;
            } else {
                for (TextStyleColor item : this.items) {
                    if (item.getType() == 0) {
                        found = item;
                        break;
                    }
                }

                if (found != null) {
                    this.selectedItem = found;
                    found.setSelected(true);
                } else {
                    for (TextStyleColor item : this.items) {
                        if (item.getType() == 2) {
                            found = item;
                            break;
                        }
                    }

                    if (found != null) {
                        this.selectedItem = found;
                        found.setSelected(true);
                    } else {
                        for (TextStyleColor item : this.items) {
                            if (item.getType() == 1) {
                                found = item;
                                break;
                            }
                        }

                        // If there is no type 1 entry either, selectedItem becomes null and no row
                        // is marked.
                        this.selectedItem = found;
                        if (found != null) {
                            found.setSelected(true);
                        }

                        // hex is null on this path, so this clears any custom color shown by the
                        // type 1 entry.
                        this.setSelectedHex(hex);
                    }
                }
            }
        } else {
            TextStyleColor matched = null;
            for (TextStyleColor item : this.items) {
                // Both sides are lowercased with Locale.ROOT so the match ignores case without
                // depending on the device locale: a query of "#FF00AA" matches an item stored as
                // "#ff00aa".
                Locale locale = Locale.ROOT;
                String itemHex = item.getHex().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(itemHex, "toLowerCase(...)");
                String targetHex = hex.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(targetHex, "toLowerCase(...)");
                if (TextUtils.equals(itemHex, targetHex)) {
                    matched = item;
                    break;
                }
            }

            if (matched != null) {
                this.selectedItem = matched;
                matched.setSelected(true);
            } else {
                for (TextStyleColor item : this.items) {
                    if (item.getType() == 1) {
                        matched = item;
                        break;
                    }
                }

                this.selectedItem = matched;
                if (matched != null) {
                    matched.setSelected(true);
                }

                // No listed color matched, so the type 1 entry takes the hex: a query of "#123456"
                // with no such swatch selects the type 1 entry and bindItem paints it with
                // #123456.
                this.setSelectedHex(hex);
            }
        }

        // The whole list is redrawn because the old and new selected rows can be anywhere in it.
        this.notifyDataSetChanged();
    }

    public void bindItem(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextStyleColor item = this.items.get(position);
        // Rows are recycled, so every branch sets the icon, swatch and foreground again,
        // overwriting whatever the previous item left in this holder.
        switch (item.getType()) {
            case 0:
                holder.getImageIcon().setImageResource(R.drawable.ic_text_style_select_color_none);
                ViewAnimations.animateHide$default(holder.getImageIcon(), null, false, 3, null);
                // ColorDrawable(-1) is opaque white, since -1 as an ARGB int is 0xFFFFFFFF.
                holder.getImageColor().setImageDrawable(new ColorDrawable(-1));
                holder.getAspectRatioLayout().setForeground(ContextCompat.getDrawable(this.context, R.drawable.selector_background_text_style_color_selected_color));
                break;
            case 1:
                ViewAnimations.animateHide$default(holder.getImageIcon(), null, false, 3, null);
                String hex = this.selectedHex;
                if (hex != null) {
                    int color = ColorUtils.parseColor$default(ColorUtils.INSTANCE, hex, 0, 2, null);
                    // The icon over the custom color switches to its white variant when
                    // isDarkColor reports the parsed color as dark.
                    if (this.isDarkColor(color)) {
                        holder.getImageIcon().setImageResource(R.drawable.ic_text_style_select_color_white);
                    } else {
                        holder.getImageIcon().setImageResource(R.drawable.ic_text_style_select_color);
                    }

                    holder.getImageColor().setImageDrawable(new ColorDrawable(color));
                } else {
                    holder.getImageIcon().setImageResource(R.drawable.ic_text_style_select_color);
                    holder.getImageColor().setImageDrawable(new ColorDrawable(-1));
                }
                holder.getAspectRatioLayout().setForeground(ContextCompat.getDrawable(this.context, R.drawable.selector_background_text_style_color_selected_color));
                break;
            default:
                holder.getImageIcon().setImageResource(R.drawable.ic_text_style_select_color);
                ViewAnimations.slideOut$default(holder.getImageIcon(), false, 0L, 0, null, 15, null);
                holder.getImageColor().setImageDrawable(new ColorDrawable(ColorUtils.parseColor$default(ColorUtils.INSTANCE, item.getHex(), 0, 2, null)));
                String lowerHex = item.getHex().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerHex, "toLowerCase(...)");
                // Only pure white, compared without regard to case, gets the same foreground as
                // the type 0 and type 1 entries; every other color gets the plain selector.
                if (Intrinsics.areEqual(lowerHex, "#ffffff")) {
                    holder.getAspectRatioLayout().setForeground(ContextCompat.getDrawable(this.context, R.drawable.selector_background_text_style_color_selected_color));
                } else {
                    holder.getAspectRatioLayout().setForeground(ContextCompat.getDrawable(this.context, R.drawable.selector_background_text_style_color));
                }
        }

        // The root's selected state and the triangle both follow the item's selected flag, which
        // selectItem and onColorClicked maintain.
        holder.getRoot().setSelected(item.isSelected());
        ViewAnimations.toggleSlide(holder.getImageTriangle(), item.isSelected());
        // The lambda captures this item and the bind-time position; each bind replaces the row's
        // previous listener.
        holder.getRoot().setOnClickListener((v) -> {
            onColorClicked(item, this, holder, position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemTextStyleColorBinding binding = ItemTextStyleColorBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates no other holder type.
        this.bindItem((ViewHolder) holder, position);
    }

    /**
     * Stores the custom hex and redraws every row, so the type 1 swatch and its icon color update.
     */
    public final void setSelectedHex(String hex) {
        this.selectedHex = hex;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the list contents, then reapplies the stored query; with no stored query,
     * selectItem falls back through the already selected item and then types 0, 2 and 1.
     */
    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll((Collection) list);
        this.selectItem(this.query);
    }

    /**
     * Clears any custom hex first. With items empty the hex is kept for setItems; otherwise it is
     * applied at once and the stored query is dropped, so a later setItems does not apply it
     * again.
     */
    public final void setQuery(String query) {
        this.setSelectedHex(null);
        if (this.items.isEmpty()) {
            this.query = query;
        } else {
            this.query = null;
            this.selectItem(query);
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Keeps the views of one inflated row so bindItem can reach them directly.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout root;
        public final AspectRatioLayout aspectRatioLayout;
        public final AppCompatImageView imageIcon;
        public final ShapeableImageView imageColor;
        public final AppCompatImageView imageTriangle;

        public ViewHolder(ItemTextStyleColorBinding itemTextStyleColorBinding) {
            super(itemTextStyleColorBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTextStyleColorBinding, "itemTextStyleColorBinding");
            FrameLayout root = itemTextStyleColorBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "itemTextStyleColorBinding.root");
            this.root = root;
            AspectRatioLayout arlRoot = itemTextStyleColorBinding.arlRoot;
            Intrinsics.checkNotNullExpressionValue(arlRoot, "itemTextStyleColorBinding.arlRoot");
            this.aspectRatioLayout = arlRoot;
            AppCompatImageView imageIcon = itemTextStyleColorBinding.imageIcon;
            Intrinsics.checkNotNullExpressionValue(imageIcon, "itemTextStyleColorBinding.imageIcon");
            this.imageIcon = imageIcon;
            ShapeableImageView imageColor = itemTextStyleColorBinding.imageColor;
            Intrinsics.checkNotNullExpressionValue(imageColor, "itemTextStyleColorBinding.imageColor");
            this.imageColor = imageColor;
            AppCompatImageView imageTriangle = itemTextStyleColorBinding.imageTriangle;
            Intrinsics.checkNotNullExpressionValue(imageTriangle, "itemTextStyleColorBinding.imageTriangle");
            this.imageTriangle = imageTriangle;
        }

        public final FrameLayout getRoot() {
            return this.root;
        }

        public final AspectRatioLayout getAspectRatioLayout() {
            return this.aspectRatioLayout;
        }

        public final AppCompatImageView getImageIcon() {
            return this.imageIcon;
        }

        public final ShapeableImageView getImageColor() {
            return this.imageColor;
        }

        public final AppCompatImageView getImageTriangle() {
            return this.imageTriangle;
        }
    }
}
