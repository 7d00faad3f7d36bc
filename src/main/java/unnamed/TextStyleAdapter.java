/*
 * RecyclerView adapter that shows a list of TextStyle items and keeps exactly one tracked
 * selection in selectedStyle. A tap runs onStyleClick, and a call from code runs selectStyle. Both
 * clear the previous style's selected flag, set the new one, redraw the old and new rows, and
 * invoke the callback with the style, its position and a Boolean. That Boolean is FALSE for a tap
 * and TRUE for selectStyle. The enabled flag only changes how locked styles are drawn and whether
 * they can be clicked.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextStyleAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Held as passed; adapter positions index directly into this list.
    */
   public final List textStyles;
   /**
    * Invoked as (style, position, Boolean); the Boolean tells a tap (FALSE) apart from a
    * selectStyle call (TRUE).
    */
   public final Function3 callback;
   public LayoutInflater layoutInflater;
   /**
    * Null when no style was flagged selected at construction. Both selection paths update it
    * together with the styles' own isSelected flags.
    */
   public TextStyle selectedStyle;
   /**
    * Read only for locked styles in bindHolder; starts as true.
    */
   public boolean enabled;

   public TextStyleAdapter(Context context, List textStyleList, Function3 callback) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(textStyleList, "textStyleList");
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.context = context;
      this.textStyles = textStyleList;
      this.callback = callback;
      this.layoutInflater = LayoutInflater.from(context);
      Iterator iterator = textStyleList.iterator();

      // The initially selected style is the first one flagged as selected, if any.
      Object style;
      while(true) {
         if (iterator.hasNext()) {
            style = iterator.next();
            if (!((TextStyle)style).isSelected()) {
               continue;
            }
            break;
         }

         // Reached when the iterator runs out without finding a flagged style. If several styles
         // are flagged, the loop stops at the first one.
         style = null;
         break;
      }

      this.selectedStyle = (TextStyle)style;
      this.enabled = true;
   }

   public static final void onStyleClick(TextStyle textStyle, TextStyleAdapter adapter, int position, TextStyleAdapter.StyleViewHolder holder, View view) {
      Intrinsics.checkNotNullParameter(textStyle, "$textStyle");
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "$holder");
      // Tapping the style that is already selected does nothing, and the callback does not fire.
      if (!Intrinsics.areEqual(textStyle, adapter.selectedStyle)) {
         // Looked up before selectedStyle is replaced, so the previously selected row can still be
         // found and redrawn.
         int previousIndex = CollectionsKt.indexOf(adapter.textStyles, adapter.selectedStyle);
         TextStyle previous = adapter.selectedStyle;
         if (previous != null) {
            previous.setSelected(false);
         }

         textStyle.setSelected(true);
         adapter.selectedStyle = textStyle;
         adapter.notifyItemChanged(previousIndex);
         adapter.notifyItemChanged(position);
         Function3 styleCallback = adapter.callback;
         // The position passed to the callback is read from the holder at click time. The row
         // redrawn above uses the position captured at bind time.
         styleCallback.invoke(textStyle, holder.getBindingAdapterPosition(), Boolean.FALSE);
      }

   }

   /**
    * Every visual property is set on each bind, in both branches, because recycled holders still
    * carry the state of their previous item.
    */
   public void bindHolder(TextStyleAdapter.StyleViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      TextStyle style = (TextStyle)this.textStyles.get(position);
      holder.getTextView().setText(style.getTextRes());
      holder.getTextView().setSelected(style.isSelected());
      if (style.isLocked()) {
         holder.getContainer().setEnabled(this.enabled);
         holder.getTextView().setEnabled(this.enabled);
         AppCompatTextView textView = holder.getTextView();
         float alpha = 1.0F;
         // Locked styles follow the enabled flag: alpha 0.3 and not clickable when disabled, alpha
         // 1.0 when enabled. Unlocked styles are always enabled at alpha 1.0.
         if (!this.enabled) {
            alpha = 0.3F;
         }

         textView.setAlpha(alpha);
      } else {
         holder.getContainer().setEnabled(true);
         holder.getTextView().setEnabled(true);
         holder.getTextView().setAlpha(1.0F);
      }

      // The listener captures this bind's position and style, so a rebind installs a fresh
      // listener.
      holder.getContainer().setOnClickListener(view -> onStyleClick(style, this, position, holder, view));
   }

   @Override
   public TextStyleAdapter.StyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ItemTextStyleBinding binding = ItemTextStyleBinding.inflate(this.layoutInflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return new TextStyleAdapter.StyleViewHolder(binding);
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      // Rebinds every row, since any locked row may change its look.
      this.notifyDataSetChanged();
   }

   /**
    * Finds the current selection's index by comparing text resource ids, not object identity.
    * Example: with ids [a, b, c] and b selected, currentIndex is 1, so selectStyle(1) returns at
    * once. If two styles share an id, indexOf reports the first.
    */
   public final void selectStyle(int index) {
      Iterable styles = (Iterable)this.textStyles;
      // The size hint only sizes the ArrayList's capacity. It falls back to 10 when the Iterable's
      // size isn't known.
      ArrayList textResIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(styles, 10));
      for (Object item : styles) {
         textResIds.add(((TextStyle)item).getTextRes());
      }

      TextStyle current = this.selectedStyle;
      int currentIndex = CollectionsKt.indexOf(textResIds, current != null ? Integer.valueOf(current.getTextRes()) : null);
      if (currentIndex == index) {
         return;
      }

      // getOrNull returns null for an out-of-range index, so such a call changes nothing and fires
      // no callback.
      TextStyle style = (TextStyle)CollectionsKt.getOrNull(this.textStyles, index);
      if (style != null) {
         TextStyle previous = this.selectedStyle;
         if (previous != null) {
            previous.setSelected(false);
         }

         style.setSelected(true);
         this.selectedStyle = style;
         this.notifyItemChanged(currentIndex);
         this.notifyItemChanged(index);
         this.callback.invoke(style, index, Boolean.TRUE);
      }
   }

   @Override
   public int getItemCount() {
      return this.textStyles.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((TextStyleAdapter.StyleViewHolder)holder, position);
   }

   /**
    * Caches the inflated row's root LinearLayout, which receives clicks, and its tvStyle text
    * view, so binding doesn't look them up again.
    */
   public static final class StyleViewHolder extends RecyclerView.ViewHolder {
      public final LinearLayout container;
      public final AppCompatTextView textView;

      public StyleViewHolder(ItemTextStyleBinding itemTextStyleBinding) {
         super(itemTextStyleBinding.getRoot());
         Intrinsics.checkNotNullParameter(itemTextStyleBinding, "itemTextStyleBinding");
         LinearLayout root = itemTextStyleBinding.getRoot();
         Intrinsics.checkNotNullExpressionValue(root, "itemTextStyleBinding.root");
         this.container = root;
         AppCompatTextView tvStyle = itemTextStyleBinding.tvStyle;
         Intrinsics.checkNotNullExpressionValue(tvStyle, "itemTextStyleBinding.tvStyle");
         this.textView = tvStyle;
      }

      public final LinearLayout getContainer() {
         return this.container;
      }

      public final AppCompatTextView getTextView() {
         return this.textView;
      }
   }
}
