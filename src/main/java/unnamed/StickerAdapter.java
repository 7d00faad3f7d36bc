/*
 * Feeds a RecyclerView with sticker thumbnails from the given list, with one ViewHolder per item
 * built from ItemTattooBinding. Each bind first hides the item's error image. It then picks a
 * Glide request according to where the sticker's image lives and attaches a listener whose
 * callback reveals the error image. Last, it sets a click handler that hands the sticker to the
 * supplied callback. The list reference is stored as given, so getItemCount and bindSticker both
 * read its current contents.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker;

import java.util.List;

public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {

    public final Context context;

    public final List<ItemSticker> stickerList;

    /**
     * Invoked with the tapped ItemSticker; whatever it returns is discarded by onStickerClicked.
     */
    public final Function1 callback;

    /**
     * Created once from the context and reused for every inflation in onCreateViewHolder.
     */
    public final LayoutInflater layoutInflater;

    /**
     * Caches the two image views from the item binding, so binding a position needs no further
     * view lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final AppCompatImageView imageError;

        public final AppCompatImageView imageTattoo;

        public ViewHolder(ItemTattooBinding itemTattooBinding) {
            super(itemTattooBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTattooBinding, "itemTattooBinding");
            AppCompatImageView imageError = itemTattooBinding.imageError;
            Intrinsics.checkNotNullExpressionValue(imageError, "itemTattooBinding.imageError");
            this.imageError = imageError;
            AppCompatImageView imageTattoo = itemTattooBinding.imageTattoo;
            Intrinsics.checkNotNullExpressionValue(imageTattoo, "itemTattooBinding.imageTattoo");
            this.imageTattoo = imageTattoo;
        }

        public final AppCompatImageView getImageError() {
            return this.imageError;
        }

        public final AppCompatImageView getImageTattoo() {
            return this.imageTattoo;
        }
    }

    public StickerAdapter(Context context, List<ItemSticker> stickerList, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stickerList, "stickerList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.stickerList = stickerList;
        this.callback = callback;
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(context)");
        this.layoutInflater = inflater;
    }

    /**
     * Target of the click lambda set in bindSticker. The sticker is the item captured when the
     * holder was last bound, so a recycled view reports the item it currently shows.
     */
    public static final void onStickerClicked(StickerAdapter this$0, ItemSticker sticker, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(sticker, "$sticker");
        this$0.callback.invoke(sticker);
    }

    public void bindSticker(ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final ItemSticker itemSticker = this.stickerList.get(i);
        // Clears any error image that an earlier item left on a recycled holder before the new
        // load starts. The load callbacks only ever show it and never hide it again.
        ViewAnimations.hide$default(viewHolder.getImageError(), null, false, 3, null);
        // Bundled stickers load from assets; SVG files need a PictureDrawable request.
        if (itemSticker.isAsset()) {
            String str = "file:///android_asset/" + itemSticker.getThumb();
            if (str.endsWith(".svg")) {
                // Decodes the file as a PictureDrawable and sizes the request to 384 by 384
                // pixels. Unlike the other three branches, no placeholder is set here.
                com.bumptech.glide.Glide.with(this.context).as(PictureDrawable.class).load(Uri.parse(str)).listener(new SvgRequestListener(new StickerSvgLoadCallback(viewHolder))).override(384).into(viewHolder.getImageTattoo());
            } else {
                com.bumptech.glide.Glide.with(this.context).load(Uri.parse(str)).listener(new ImageRequestListener(new StickerThumbLoadCallback(viewHolder))).placeholder(R.drawable.effect_0_thumb).override(384).into(viewHolder.getImageTattoo());
            }
        } else if (TextUtils.isEmpty(itemSticker.getImageThumbnailUrl())) {
            // A remote sticker with no thumbnail URL loads getThumb() directly, with the same
            // placeholder and 384-pixel size as the other bitmap loads.
            com.bumptech.glide.Glide.with(this.context).load(itemSticker.getThumb()).listener(new ImageRequestListener(new StickerUrlLoadCallback(viewHolder))).placeholder(R.drawable.effect_0_thumb).override(384).into(viewHolder.getImageTattoo());
        } else {
            // For remote stickers, a non-empty thumbnail URL takes precedence over getThumb().
            com.bumptech.glide.Glide.with(this.context).load(itemSticker.getImageThumbnailUrl()).listener(new ImageRequestListener(new StickerAssetLoadCallback(viewHolder))).placeholder(R.drawable.effect_0_thumb).override(384).into(viewHolder.getImageTattoo());
        }
        // The listener is replaced on every bind, so it never refers to an item the holder no
        // longer shows.
        viewHolder.getImageTattoo().setOnClickListener(view -> onStickerClicked(this, itemSticker, view));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemTattooBinding binding = ItemTattooBinding.inflate(this.layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new ViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.stickerList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindSticker(viewHolder, i);
    }
}
