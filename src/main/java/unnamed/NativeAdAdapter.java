/*
 * Keeps a list that mixes home items with native ad entries and maps each entry to one of two row
 * layouts. getViewType returns 1 for an AdItem and 0 otherwise; createView inflates the ad or home
 * layout from that code, and onBindView fills the row to match. updateAd changes the ad entry in
 * place (removes it, inserts it at index 1, or swaps its NativeAd) and then calls
 * notifyItemsChanged. Home rows load their image through Glide, and a click passes the HomeItem to
 * the callback through dispatchItemClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.home.HomeItem;
import com.google.android.gms.ads.nativead.NativeAd;
import com.library.admob.natives.NativeAdMediumView;

import java.util.Iterator;
import java.util.List;

public final class NativeAdAdapter extends BaseListAdapter {
    /**
     * Used both for Glide loads and for reading the ad-free setting from the preset store on every
     * ad bind.
     */
    public final Context context;

    public final LayoutInflater inflater;
    /**
     * Receives the clicked HomeItem; it is never called for ad rows.
     */
    public final Function1 callback;

    public NativeAdAdapter(Context context, List itemList, boolean flag, Function1 callback) {
        super(itemList, flag);
        this.context = context;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * A null ad removes the first AdItem and the first HomeItem of type 5. A non-null ad inserts a
     * new AdItem at index 1 when none exists, or otherwise replaces the NativeAd in the existing
     * entry.
     */
    public final void updateAd(NativeAd nativeAd) {
        List list = getItems();
        int adIndex;
        if (list != null) {
            Object firstAd = null;
            List items = getItems();
            if (items != null) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof AdItem) {
                        firstAd = item;
                        break;
                    }
                }
            }
            // If no AdItem is found, firstAd stays null, so indexOf searches for null and gives -1
            // unless the list holds a null entry.
            adIndex = CollectionsKt.indexOf(list, firstAd);
        } else {
            adIndex = -1;
        }
        if (nativeAd == null) {
            if (adIndex != -1) {
                List items = getItems();
                if (items != null) {
                    // adIndex is an int, so this calls List.remove(int) and removes by position,
                    // not by value.
                    items.remove(adIndex);
                }
            }
            // Also drop the home item of type 5
            List list2 = getItems();
            int homeIndex;
            if (list2 != null) {
                Object match = null;
                List items = getItems();
                if (items != null) {
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (item instanceof HomeItem && ((HomeItem) item).getType() == 5) {
                            match = item;
                            break;
                        }
                    }
                }
                // This search runs after the ad removal above, so the index matches the shortened
                // list.
                homeIndex = CollectionsKt.indexOf(list2, match);
            } else {
                homeIndex = -1;
            }
            if (homeIndex != -1) {
                List list3 = getItems();
                if (list3 != null) {
                    list3.remove(homeIndex);
                }
            }
        } else if (adIndex == -1) {
            List list4 = getItems();
            if (list4 != null) {
                // The ad goes right after the first entry. The list must already hold at least one
                // item, because add(1, …) on an empty list throws IndexOutOfBoundsException.
                list4.add(1, new AdItem(nativeAd));
            }
        } else {
            List list5 = getItems();
            // getOrNull and the instanceof check return null instead of throwing if the index or
            // the element type no longer match.
            Object item = list5 != null ? CollectionsKt.getOrNull(list5, adIndex) : null;
            AdItem adItem = item instanceof AdItem ? (AdItem) item : null;
            if (adItem != null) {
                adItem.setNativeAd(nativeAd);
            }
        }
        // Runs on every branch, even when no entry changed.
        notifyItemsChanged();
    }

    @Override
    public void onBindView(View convertView, int position, int type) {
        List items = getItems();
        if (items == null) {
            return;
        }
        // position is not range-checked here; a null entry just leaves the row unbound.
        Object obj = items.get(position);
        if (obj == null) {
            return;
        }
        // Type 1 is the code getViewType returns for AdItem rows.
        if (type == 1) {
            AdItem adItem = obj instanceof AdItem ? (AdItem) obj : null;
            if (adItem == null) {
                return;
            }
            NativeAdMediumView nativeAdMediumView = (NativeAdMediumView) convertView.findViewById(R.id.nativeAd);
            // With the ad-free preset set, the ad row is hidden and given 0×0 layout params so it
            // takes up no space.
            if (PresetManager.INSTANCE.getPresetStore(this.context).isAdFree()) {
                ViewAnimations.hide(nativeAdMediumView, false, 0L, 0, null, 15, null);
                nativeAdMediumView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            } else {
                NativeAd nativeAd = adItem.getNativeAd();
                Object shown = null;
                if (nativeAd != null) {
                    nativeAdMediumView.setNativeAd(nativeAd);
                    ViewAnimations.show(nativeAdMediumView, null, false, 3, null);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the shown ad spans the full
                    // width at its natural height.
                    nativeAdMediumView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                    shown = Unit.INSTANCE;
                }
                // shown stays null only when the entry holds no NativeAd, so that row collapses
                // the same way as in ad-free mode.
                if (shown == null) {
                    ViewAnimations.hide(nativeAdMediumView, false, 0L, 0, null, 15, null);
                    nativeAdMediumView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                }
            }
        } else {
            HomeItem homeItem = obj instanceof HomeItem ? (HomeItem) obj : null;
            if (homeItem == null) {
                return;
            }
            ShapeableImageView shapeableImageView = (ShapeableImageView) convertView.findViewById(R.id.imageExtra);
            Glide.with(this.context).load(homeItem.getImage()).into(shapeableImageView);
            // The listener captures the bind-time position, and dispatchItemClick looks the item
            // up again when the click happens.
            convertView.setOnClickListener(view -> NativeAdAdapter.dispatchItemClick(this, position, view));
        }
    }

    public static void dispatchItemClick(NativeAdAdapter nativeAdAdapter, int position, View view) {
        List items = nativeAdAdapter.getItems();
        // getOrNull absorbs a position that has gone out of range since binding; a non-HomeItem at
        // that position is ignored.
        Object item = items != null ? CollectionsKt.getOrNull(items, position) : null;
        HomeItem homeItem = item instanceof HomeItem ? (HomeItem) item : null;
        if (homeItem != null) {
            nativeAdAdapter.callback.invoke(homeItem);
        }
    }

    @Override
    public int getViewType(int position) {
        List items = getItems();
        // A null item list also gives type 0.
        return (items != null ? items.get(position) : null) instanceof AdItem ? 1 : 0;
    }

    @Override
    public View createView(int code, ViewGroup viewGroup, int position) {
        return code == 1 ? ItemAdBinding.inflate(this.inflater, viewGroup, false).getRoot() : ItemHomeBinding.inflate(this.inflater, viewGroup, false).getRoot();
    }
}
