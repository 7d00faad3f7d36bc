package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.library.admob.natives.NativeAdMediumView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The category rows of the shop's sticker and background pages, with a native ad row (AdItem)
 * among them. A row tap calls back (category, true) to open its detail; the action button calls
 * back (category, false) to use, download or unlock it. The button reads "Use" for a downloaded
 * category, "Update" when the server has a newer one, "Unlock" while it is locked for this user
 * (a lock level above 0 and no VIP), else "Download"; a running download shows its progress.
 */
public abstract class ShopCategoryAdapter extends BaseListAdapter {
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_AD = 1;

    public final Context context;
    public final LayoutInflater inflater;
    public final Function2 callback;

    /** Progress of the running downloads, by category id. */
    private final HashMap<String, Integer> progressById = new HashMap<>();

    public ShopCategoryAdapter(Context context, Function2 callback) {
        super(new ArrayList(), false);
        this.context = context;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract String getCategoryId(Object category);

    public abstract String getCategoryName(Object category);

    public abstract String getThumbnail(Object category);

    public abstract boolean isDownloaded(Object category);

    public abstract boolean isUpdate(Object category);

    public abstract int getLockLevel(Object category);

    public final void setItems(List items) {
        getItems().clear();
        getItems().addAll(items);
        notifyItemsChanged();
    }

    public final boolean isEmpty() {
        return getItems().isEmpty();
    }

    /** Puts the loaded native ad into the ad rows. */
    public final void setAdItem(NativeAd nativeAd) {
        for (Object item : getItems()) {
            if (item instanceof AdItem) {
                ((AdItem) item).setNativeAd(nativeAd);
            }
        }
        notifyItemsChanged();
    }

    /** A download's progress; a finished or failed one leaves the row to its stored state. */
    public final void setProgress(String id, int progress, boolean stopped, boolean finished) {
        if (stopped || finished) {
            progressById.remove(id);
        } else {
            progressById.put(id, progress);
        }
        notifyItemsChanged();
    }

    @Override
    public int getViewType(int position) {
        return getItems().get(position) instanceof AdItem ? TYPE_AD : TYPE_CATEGORY;
    }

    @Override
    public View createView(int code, ViewGroup viewGroup, int position) {
        if (code == TYPE_AD) {
            return ItemAdBinding.inflate(inflater, viewGroup, false).getRoot();
        }
        return ItemShopCategoryBinding.inflate(inflater, viewGroup, false).getRoot();
    }

    @Override
    public void onBindView(View convertView, int position, int type) {
        Object item = getItems().get(position);
        if (type == TYPE_AD) {
            NativeAd nativeAd = ((AdItem) item).getNativeAd();
            convertView.setVisibility(nativeAd != null ? View.VISIBLE : View.GONE);
            if (nativeAd != null) {
                ((NativeAdMediumView) convertView).setNativeAd(nativeAd);
            }
            return;
        }
        ItemShopCategoryBinding binding = ItemShopCategoryBinding.bind(convertView);
        binding.tvName.setText(getCategoryName(item));
        Glide.with(context).load(getThumbnail(item)).into(binding.imageThumb);
        Integer progress = progressById.get(getCategoryId(item));
        binding.progressDownload.setVisibility(progress != null ? View.VISIBLE : View.GONE);
        binding.tvAction.setEnabled(progress == null);
        if (progress != null) {
            binding.progressDownload.setProgress(progress);
        }
        int icon = 0;
        if (isDownloaded(item) && !isUpdate(item)) {
            binding.tvAction.setText(R.string.text_use);
        } else if (isDownloaded(item)) {
            binding.tvAction.setText(R.string.text_update);
            icon = R.drawable.ic_update;
        } else if (getLockLevel(item) > 0 && !PresetManager.getPresetStore(context).isAnyPro()) {
            binding.tvAction.setText(R.string.text_unlock);
            icon = getLockLevel(item) == 1 ? R.drawable.selector_ic_video : R.drawable.ic_vip;
        } else {
            binding.tvAction.setText(R.string.text_download);
            icon = R.drawable.selector_ic_download;
        }
        binding.tvAction.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        convertView.setOnClickListener(v -> callback.invoke(item, true));
        binding.tvAction.setOnClickListener(v -> callback.invoke(item, false));
    }
}
