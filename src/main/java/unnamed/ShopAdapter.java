/*
 * Lays out a shop category's detail list and keeps the background colour shared by all sticker
 * cells. getViewType sorts each entry by its class, createView inflates the matching row layout,
 * and onBindView binds the entry again by position. setBackgroundColor and onDataLoaded change
 * shared state and then refresh every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.api.model.ErrorModel;
import com.dorvetor.familyphotoframe.api.model.ShopTitle;
import com.dorvetor.familyphotoframe.api.model.background.Background;
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The rows of a shop category's detail: the head (ShopTitle, view type 0), the retry row
 * (ErrorModel, type 2; shown while no item could be loaded) and the items, stickers or backgrounds
 * (type 1, one grid cell each). Stickers are drawn on the category's background colour when it
 * has one.
 */
public final class ShopAdapter extends BaseListAdapter {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_RETRY = 2;

    public final Context context;
    public final LayoutInflater inflater;
    public final Function0 onRetry;
    /**
     * Empty means no colour, so sticker cells are drawn transparent. Any other value must be a
     * string Color.parseColor accepts, or binding a sticker throws IllegalArgumentException.
     */
    private String backgroundColor = "";

    public ShopAdapter(Context context, List items, Function0 onRetry) {
        super(items, false);
        this.context = context;
        this.onRetry = onRetry;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Refreshes every row, because each sticker cell reads this colour when it is bound.
     */
    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        notifyItemsChanged();
    }

    /** The load has ended: the retry row shows only when no item came. */
    public final void onDataLoaded() {
        // Sets the flag on every ErrorModel in the list. The threshold of 2 leaves room for the
        // head and the retry row themselves, so one loaded item (count 3) hides the row.
        for (Object item : getItems()) {
            if (item instanceof ErrorModel) {
                ((ErrorModel) item).setShow(getItemCount() <= 2);
            }
        }
        notifyItemsChanged();
    }

    @Override
    public int getViewType(int position) {
        Object item = getItems().get(position);
        if (item instanceof ShopTitle) {
            return TYPE_TITLE;
        }
        // Any entry that is neither a head nor an error is treated as an item. At bind time,
        // anything that is not an ItemSticker is cast to Background, so any other class throws
        // ClassCastException.
        return item instanceof ErrorModel ? TYPE_RETRY : TYPE_ITEM;
    }

    @Override
    public View createView(int code, ViewGroup viewGroup, int position) {
        switch (code) {
            case TYPE_TITLE:
                // Inflated with attach false; the list attaches the row itself, and the parent
                // only supplies layout params.
                return ItemShopDetailHeaderBinding.inflate(inflater, viewGroup, false).getRoot();
            case TYPE_RETRY:
                return ItemShopDetailRetryBinding.inflate(inflater, viewGroup, false).getRoot();
            default:
                return ItemShopDetailBinding.inflate(inflater, viewGroup, false).getRoot();
        }
    }

    @Override
    public void onBindView(View convertView, int position, int type) {
        Object item = getItems().get(position);
        if (type == TYPE_TITLE) {
            ShopTitle title = (ShopTitle) item;
            ItemShopDetailHeaderBinding binding = ItemShopDetailHeaderBinding.bind(convertView);
            binding.tvHeaderName.setText(title.getName());
            Glide.with(context).load(title.getImageUrl()).into(binding.imageHeader);
        } else if (type == TYPE_RETRY) {
            ItemShopDetailRetryBinding binding = ItemShopDetailRetryBinding.bind(convertView);
            // GONE rather than INVISIBLE, so a hidden retry row takes no space.
            binding.tvRetry.setVisibility(((ErrorModel) item).getShow() ? View.VISIBLE : View.GONE);
            // The listener is set again on each bind, so a recycled row always calls this
            // adapter's onRetry.
            binding.tvRetry.setOnClickListener(v -> onRetry.invoke());
        } else {
            ItemShopDetailBinding binding = ItemShopDetailBinding.bind(convertView);
            String url;
            if (item instanceof ItemSticker) {
                url = ((ItemSticker) item).getImageThumbnailUrl();
                // The colour is parsed on every bind, not cached.
                binding.imageItem.setBackgroundColor(TextUtils.isEmpty(backgroundColor)
                        ? Color.TRANSPARENT : Color.parseColor(backgroundColor));
            } else {
                url = ((Background) item).getImageThumbnailUrl();
                // Reset explicitly so that a recycled cell that last showed a coloured sticker
                // does not keep that colour behind a background.
                binding.imageItem.setBackgroundColor(Color.TRANSPARENT);
            }
            Glide.with(context).load(url).into(binding.imageItem);
        }
    }
}
