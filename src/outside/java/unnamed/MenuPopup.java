/*
 * Shared base for popups that show a menu as a list. It gives no-op or false answers to the menu
 * presenter callbacks, measures content width, unwraps header-wrapped adapters and forwards list
 * item clicks back to the menu. Subclasses supply addMenu and the abstract setters for anchor,
 * gravity, offsets, dismiss listener, icons and title. epicenterBounds is stored and returned
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.d;
import androidx.appcompat.view.menu.e;
import androidx.appcompat.view.menu.g;
import androidx.appcompat.view.menu.i;

public abstract class MenuPopup implements ShowableListMenu, i, AdapterView.OnItemClickListener {
   public Rect epicenterBounds;

   public abstract void addMenu(e menu);

   @Override
   public void i(Context context, e menu) {
   }

   public static d toMenuAdapter(ListAdapter listAdapter) {
      // A HeaderViewListAdapter is unwrapped to its inner adapter. The result is then cast to d,
      // so an adapter of any other type throws ClassCastException.
      return listAdapter instanceof HeaderViewListAdapter ? (d)((HeaderViewListAdapter)listAdapter).getWrappedAdapter() : (d)listAdapter;
   }

   public static int measureContentWidth(ListAdapter listAdapter, ViewGroup parent, Context context, int maxAllowed) {
      // Both specs use mode 0, which is MeasureSpec.UNSPECIFIED, so each row reports its natural
      // size.
      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
      int width = 0;
      View itemView = null;
      int itemType = 0;
      int count = listAdapter.getCount();

      for(int index = 0; index < count; ++index) {
         int positionType = listAdapter.getItemViewType(index);
         // A row view is passed back into getView for reuse only while the view type stays the
         // same; a new type starts again from null.
         if (positionType != itemType) {
            itemType = positionType;
            itemView = null;
         }

         // A FrameLayout parent is created once when none is given and reused for the later rows.
         if (parent == null) {
            parent = new FrameLayout(context);
         }

         itemView = listAdapter.getView(index, itemView, parent);
         itemView.measure(widthMeasureSpec, heightMeasureSpec);
         int itemWidth = itemView.getMeasuredWidth();
         // Stops early at the cap. Example: widths 120 and 300 with maxAllowed 250 return 250 at
         // the second row, while widths 120 and 200 return 200.
         if (itemWidth >= maxAllowed) {
            return maxAllowed;
         }

         if (itemWidth > width) {
            width = itemWidth;
         }
      }

      return width;
   }

   @Override
   public boolean f(e menu, g item) {
      return false;
   }

   @Override
   public boolean g(e menu, g item) {
      return false;
   }

   @Override
   public int getId() {
      return 0;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ListAdapter adapter = (ListAdapter)parent.getAdapter();
      // The clicked MenuItem and this popup are passed to the menu adapter's t field, with flag 0
      // when icons are visible and 4 otherwise.
      toMenuAdapter(adapter).t.O((MenuItem)adapter.getItem(position), this, this.isIconVisible() ? 0 : 4);
   }

   public boolean isIconVisible() {
      return true;
   }

   /**
    * True as soon as one item is both visible and has a non-null icon; an empty menu gives false.
    */
   public static boolean hasVisibleIcons(e menu) {
      int size = menu.size();

      for(int i = 0; i < size; ++i) {
         MenuItem item = menu.getItem(i);
         if (item.isVisible() && item.getIcon() != null) {
            return true;
         }
      }

      return false;
   }

   public Rect getEpicenterBounds() {
      return this.epicenterBounds;
   }

   public void setEpicenterBounds(Rect bounds) {
      this.epicenterBounds = bounds;
   }

   public abstract void setAnchorView(View anchor);

   public abstract void setForceShowIcon(boolean forceShow);

   public abstract void setGravity(int gravity);

   public abstract void setHorizontalOffset(int offset);

   public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

   public abstract void setShowTitle(boolean showTitle);

   public abstract void setVerticalOffset(int offset);
}
