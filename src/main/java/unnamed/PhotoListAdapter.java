/*
 * Shows a mixed list of photo items, ad items and date-header strings in a RecyclerView, picking a
 * row type and a matching holder for each entry. getItemViewType maps each entry to 3, 2 or 1,
 * onCreateViewHolder inflates the binding for that number, and onBindViewHolder fills the holder
 * and wires its clicks. Depending on selectMode, a tap toggles an item's selection or opens the
 * photo through the listeners. The counting helpers and the alias methods at the end read the same
 * dataList the rows are drawn from.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.R;
import com.library.admob.natives.NativeAdSmallView;

import java.util.Iterator;
import java.util.List;

public final class PhotoListAdapter extends RecyclerView.Adapter {

    public static final Companion Companion = new Companion(null);

    /**
     * Receives a long-pressed photo before its selection flag is flipped.
     */
    public interface OnLongClickListener {

        void onImageSelected(ImageItem imageItem);
    }

    /**
     * Holds the thumbnail view and the selection marker view of one photo row.
     */
    public static final class LibraryViewHolder
        extends RecyclerView.ViewHolder {

        public final AppCompatImageView selectedImage;

        public final AppCompatImageView photoImage;

        public LibraryViewHolder(ItemLibraryBinding itemLibraryBinding) {
            super(itemLibraryBinding.getRoot());
            AppCompatImageView appCompatImageView = itemLibraryBinding.ivPhoto;
            this.photoImage = appCompatImageView;
            AppCompatImageView appCompatImageView2 = itemLibraryBinding.imageSelected;
            this.selectedImage = appCompatImageView2;
        }

        public final AppCompatImageView getPhotoImage() {
            return this.photoImage;
        }

        public final AppCompatImageView getSelectedImage() {
            return this.selectedImage;
        }
    }

    /**
     * Both fields come from the binding: adRoot is the row's root view and nativeAdView is its
     * nativeAd child, both NativeAdSmallView.
     */
    public static final class AdViewHolder
        extends RecyclerView.ViewHolder {

        public final NativeAdSmallView adRoot;
        public final NativeAdSmallView nativeAdView;

        public AdViewHolder(ItemAdsAlbumBinding itemAdsAlbumBinding) {
            super(itemAdsAlbumBinding.getRoot());
            NativeAdSmallView nativeAdSmallView = itemAdsAlbumBinding.getRoot();
            adRoot = nativeAdSmallView;
            NativeAdSmallView nativeAdSmallView2 = itemAdsAlbumBinding.nativeAd;
            nativeAdView = nativeAdSmallView2;
        }

        public final NativeAdSmallView getAdRoot() {
            return adRoot;
        }

        public final NativeAdSmallView getNativeAdView() {
            return nativeAdView;
        }
    }

    /**
     * Holds a date-header row's text and the line view whose visibility depends on the row's
     * position.
     */
    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final View lineView;

        public final TextView dateText;

        public DateViewHolder(ItemCreateDatePhotoBinding itemCreateDatePhotoBinding) {
            super(itemCreateDatePhotoBinding.getRoot());
            View view = itemCreateDatePhotoBinding.viewLine;
            lineView = view;
            TextView textView = itemCreateDatePhotoBinding.tvDatePhoto;
            dateText = textView;
        }

        public final TextView getDateText() {
            return dateText;
        }

        public final View getLineView() {
            return lineView;
        }
    }

    public final Context context;

    /**
     * Stored as the list passed in and read directly by every count and bind, so a caller that
     * changes it must also make the matching notify call for the rows to redraw.
     */
    public final List dataList;

    public final OnSelectPhotoListener onSelectPhoto;

    public final OnLongClickListener onLongClickListener;

    /**
     * Created once from the context and reused for every inflated row.
     */
    public LayoutInflater layoutInflater;

    /**
     * Read at bind time to choose whether a tap toggles selection or opens the photo; change it
     * through setSelectMode so that bound rows are refreshed.
     */
    public boolean selectMode;

    public PhotoListAdapter(Context context, List dataList, OnSelectPhotoListener onSelectPhoto, OnLongClickListener onLongClickImageListener) {
        super();
        this.context = context;
        this.dataList = dataList;
        this.onSelectPhoto = onSelectPhoto;
        this.onLongClickListener = onLongClickImageListener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Flips the item's selection, reports the change to the selection listener, then rebinds row n
     * so the marker follows the new state.
     */
    public static final void onSelectClick(ImageItem imageItem, PhotoListAdapter adapter, int n, View view) {
        imageItem.setSelected(!imageItem.isSelected());
        adapter.onSelectPhoto.onSelectionChanged(imageItem);
        adapter.notifyItemChanged(n);
    }

    /**
     * Opens the photo by passing its date and path to the selection listener.
     */
    public static final void onPhotoClick(PhotoListAdapter adapter, ImageItem imageItem, View view) {
        adapter.onSelectPhoto.onOpenPhoto(imageItem.getDate(), imageItem.getPath());
    }

    /**
     * The long-click listener sees the item before the flip and the selection listener sees it
     * after. Row n is rebound with the item as payload, and because only the two-argument
     * onBindViewHolder is overridden, RecyclerView's default does a full rebind. Returning true
     * consumes the press, so no plain click follows it.
     */
    public static final boolean onPhotoLongClick(PhotoListAdapter adapter, ImageItem imageItem, int n, View view) {
        adapter.onLongClickListener.onImageSelected(imageItem);
        imageItem.setSelected(!imageItem.isSelected());
        adapter.notifyItemChanged(n, imageItem);
        adapter.onSelectPhoto.onSelectionChanged(imageItem);
        return true;
    }

    /**
     * Counts ImageItem entries only; headers and ads are skipped, and an empty list gives 0.
     */
    public final int countPhotos() {
        int count = 0;
        for (Object next : this.dataList) {
            Object imageItem2;
            if (next instanceof ImageItem) {
                imageItem2 = next;
            } else {
                imageItem2 = null;
            }
            if (imageItem2 != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Counts ImageItem entries whose selected flag is set; for example, a header followed by three
     * photos, one of them selected, gives 1.
     */
    public final int countSelectedPhotos() {
        ImageItem imageItem2;
        int count = 0;

        Iterator it = dataList.iterator();
        while (it.hasNext()) {
            Object imageItem = it.next();
            if (imageItem instanceof ImageItem) {
                imageItem2 = (ImageItem) imageItem;
            } else {
                imageItem2 = null;
            }
            if (imageItem2 != null && imageItem2.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The position must lie inside dataList, because List.get throws IndexOutOfBoundsException
     * otherwise; the same holds for isDateItem.
     */
    public final boolean isAdItem(int n) {
        return dataList.get(n) instanceof AdItem;
    }

    public final boolean isDateItem(int n) {
        return (dataList.get(n) instanceof String);
    }

    /**
     * Rebinds every row, because the tap listener set in onBindViewHolder depends on this flag.
     */
    public final void setSelectMode(boolean z) {
        this.selectMode = z;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Any entry that is neither an ImageItem nor an AdItem gets type 1 and is bound as a date
     * header, even when it is not a String.
     */
    @Override
    public int getItemViewType(int n) {
        int i;
        Object dataListItem = dataList.get(n);
        if (dataListItem instanceof ImageItem) {
            i = 3;
        } else if (dataListItem instanceof AdItem) {
            i = 2;
        } else {
            i = 1;
        }
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int n) {
        ImageItem obj;
        LibraryViewHolder libraryHolder;
        AdViewHolder adHolder;
        DateViewHolder dateHolder;
        Object obj2 = null;
        // Read once and type-checked again in each case, so a holder or entry of an unexpected
        // class is skipped instead of throwing.
        final Object itemValue = dataList.get(n);
        switch (getItemViewType(n)) {
            case 3:
                if (holder instanceof LibraryViewHolder) {
                    libraryHolder = (LibraryViewHolder) holder;
                } else {
                    libraryHolder = null;
                }
                if (libraryHolder != null) {
                    if (itemValue instanceof ImageItem) {
                        obj = (ImageItem) itemValue;
                    } else {
                        obj = null;
                    }
                    if (obj != null) {
                        // Loads the path as a bitmap into the thumbnail and falls back to the
                        // effect_0_thumb drawable on error.
                        ImageItem temp = obj;
                        ((RequestBuilder) Glide.with(context).asBitmap().load(temp.getPath()).error(R.drawable.effect_0_thumb)).into(libraryHolder.getPhotoImage());
                        // In select mode a tap toggles selection; otherwise a debounced tap opens
                        // the photo. Either lambda captures n as it stood at this bind.
                        if (selectMode) {
                            final ImageItem imageItemClick = (ImageItem) temp;
                            final PhotoListAdapter adapterClick = this;
                            libraryHolder.getPhotoImage().setOnClickListener((view) -> {
                                onSelectClick(imageItemClick, adapterClick, n, view);
                            });
                        } else {
                            final PhotoListAdapter adapterClick = this;
                            final ImageItem imageItemClick = (ImageItem) temp;
                            ViewAnimations.setDebouncedClickListener(libraryHolder.getPhotoImage(), (view) -> {
                                onPhotoClick(adapterClick, imageItemClick, view);
                            });
                        }
                        final PhotoListAdapter adapterClick = this;
                        final ImageItem imageItemClick = (ImageItem) temp;
                        // The long press is attached in both modes.
                        libraryHolder.getPhotoImage().setOnLongClickListener((view) -> {
                            return onPhotoLongClick(adapterClick, imageItemClick, n, view);
                        });
                        // Sets the selection marker to match the item's selected flag every time
                        // the row binds.
                        ViewAnimations.toggleSlide(libraryHolder.getSelectedImage(), temp.isSelected());
                    }
                }
                break;
            case 1:
                if (holder instanceof DateViewHolder) {
                    dateHolder = (DateViewHolder) holder;
                } else {
                    dateHolder = null;
                }
                if (dateHolder != null) {
                    String tempDateTitle;
                    if (itemValue instanceof String) {
                        tempDateTitle = (String) itemValue;
                    } else {
                        tempDateTitle = null;
                    }
                    if (tempDateTitle != null) {
                        ((DateViewHolder) dateHolder).getDateText().setText(tempDateTitle);
                    }
                    // Passes n != 0, so the header at position 0 is the only one that gets false
                    // for its line view.
                    ViewAnimations.toggleSlide(dateHolder.getLineView(), n != 0);
                }
                break;
            case 2:
                if (holder instanceof AdViewHolder) {
                    adHolder = (AdViewHolder) holder;
                } else {
                    adHolder = null;
                }
                if (adHolder != null) {
                    AdItem adItem;
                    if (itemValue instanceof AdItem) {
                        adItem = (AdItem) itemValue;
                    } else {
                        adItem = null;
                    }
                    if (adItem != null) {
                        // When the preset store reports premium, the ad row is hidden and given 0
                        // by 0 layout params, so it takes no space.
                        if (PresetManager.INSTANCE.getPresetStore(context).isPremium()) {
                            ViewAnimations.hide(adHolder.getAdRoot(), false, 0L, 0, null, 15, null);
                            adHolder.getAdRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        } else {
                            com.google.android.gms.ads.nativead.NativeAd nativeAd = adItem.getNativeAd();
                            // obj2 stays null unless a native ad was attached, in which case the
                            // check below collapses the row the same way as for premium.
                            if (nativeAd != null) {
                                adHolder.getNativeAdView().setNativeAd(nativeAd);

                                ViewAnimations.show(adHolder.getAdRoot(), null, false, 3, null);
                                // Restores full-width, content-height params, undoing a collapse
                                // left on this recycled holder by an earlier bind.
                                adHolder.getAdRoot().setLayoutParams(
                                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                                obj2 = Unit.INSTANCE;
                            }
                            if (obj2 == null) {
                                ViewAnimations.hide(adHolder.getAdRoot(), false, 0L, 0, null, 15, null);
                                adHolder.getAdRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 inflates a date row and type 2 an ad row; every other number, 3 included,
        // inflates a photo row.
        switch (viewType) {
            case 1:
                viewHolder = new DateViewHolder(ItemCreateDatePhotoBinding.inflate(layoutInflater, parent, false));
                break;
            case 2:
                viewHolder = new AdViewHolder(
                    ItemAdsAlbumBinding.inflate(layoutInflater, parent, false));
                break;
            default:
                viewHolder = new LibraryViewHolder(ItemLibraryBinding.inflate(layoutInflater, parent, false));
        }
        return viewHolder;
    }

    /**
     * Has no members; the second constructor ignores its marker argument and delegates to the
     * first.
     */
    public static final class Companion {

        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /* The names the album screen calls them by. */
    public final int getSelectedCount() {
        // Delegates to countSelectedPhotos, as each method below delegates to its counterpart
        // above.
        return countSelectedPhotos();
    }

    public final int getImageCount() {
        return countPhotos();
    }

    public final boolean isDateHeader(int position) {
        return isDateItem(position);
    }

    public final void setSelectionMode(boolean selectionMode) {
        setSelectMode(selectionMode);
    }
}
