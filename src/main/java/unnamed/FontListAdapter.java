/*
 * Drives a RecyclerView over a list that mixes Font items with AdItem native-ad slots.
 * getItemViewType maps AdItem to 1 and everything else to 0, onCreateViewHolder inflates the
 * matching row, and onBindViewHolder fills it. Font rows load their image with Glide and show
 * either download progress or a button whose label follows the download and update state; ad rows
 * are shown or collapsed to zero size. updateFont edits a Font in place and rebinds its row, and
 * taps on the button reach downloadCallback with that Font. The list is held by reference, so the
 * caller and the adapter share its contents.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.font.Font;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView;
import com.library.admob.natives.NativeAdSmallView;
import com.tuananh.progressview.view.ProgressView;

import java.util.Iterator;
import java.util.List;

public final class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion();
    /**
     * Gets the tapped Font as its only argument; its return value is ignored.
     */
    public final Function1 downloadCallback;
    /**
     * Items other than Font and AdItem get view type 0 but bind nothing.
     */
    public final List<Object> fonts;
    public Context context;
    /**
     * Created once from the constructor's context and used for every row inflation.
     */
    public LayoutInflater layoutInflater;

    public FontListAdapter(Context context, List<Object> fontList, Function1 callbackDownload) {
        this.context = context;
        this.fonts = fontList;
        this.downloadCallback = callbackDownload;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Static bridge called by each row's click lambda; only the Font is passed on to
     * downloadCallback.
     */
    public static final void onDownloadClicked(FontListAdapter adapter, Font font, View view) {
        adapter.downloadCallback.invoke(font);
    }

    /**
     * Updates only the first Font whose id equals fontId; if none matches, nothing changes and no
     * row is rebound.
     */
    public final void updateFont(int progress, String fontId, boolean isDownloading, boolean isDownloaded) {
        Object obj;
        Iterator<Object> it = fonts.iterator();
        // Finds the first font whose id matches fontId.
        do {
            // Running out of items leaves obj null, which the cast below turns into no match.
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!(obj instanceof Font) || !TextUtils.equals(((Font) obj).getId(), fontId));
        Font font = obj instanceof Font ? (Font) obj : null;
        if (font != null) {
            int indexOf = fonts.indexOf(font);
            // The state is written before notifyItemChanged so the rebind reads the new progress
            // and flags.
            font.setDownloading(isDownloading);
            font.setDownloaded(isDownloaded);
            font.setProgress(progress);
            notifyItemChanged(indexOf);
        }
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder and onBindViewHolder both depend on these two values staying in step.
        return fonts.get(position) instanceof AdItem ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = fonts.get(position);
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            // The holder and the item are both checked by type, so a mismatched pair is left
            // unbound instead of failing a cast.
            NativeAdViewHolder nativeAdViewHolder = holder instanceof NativeAdViewHolder ? (NativeAdViewHolder) holder : null;
            if (nativeAdViewHolder != null) {
                AdItem adItem = item instanceof AdItem ? (AdItem) item : null;
                if (adItem != null) {
                    // When the preset store reports a selection, the ad row is hidden and given 0
                    // by 0 layout params so it takes no space in the list.
                    if (PresetManager.INSTANCE.getPresetStore(context).isSelected()) {
                        ViewAnimations.hideAnimated(nativeAdViewHolder.getRoot(), false, 0L, 0, null, 15, null);
                        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
                        nativeAdViewHolder.getRoot().setLayoutParams(layoutParams);
                    } else {
                        com.google.android.gms.ads.nativead.NativeAd nativeAd = adItem.getNativeAd();
                        boolean adShown = false;
                        if (nativeAd != null) {
                            // For position 0 the index -1 gives null, so the first ad treats its
                            // previous item as not downloaded.
                            Object previous = CollectionsKt.getOrNull(fonts, position - 1);
                            Font previousFont = previous instanceof Font ? (Font) previous : null;
                            boolean previousDownloaded = previousFont != null ? previousFont.isDownloaded() : false;
                            nativeAdViewHolder.getNativeAd().setNativeAd(nativeAd);
                            nativeAdViewHolder.getNativeAd().setPreviousItemDownloaded(previousDownloaded);
                            ViewAnimations.showAnimated(nativeAdViewHolder.getRoot(), null, false, 3, null);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and height
                            // of the ad content.
                            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
                            nativeAdViewHolder.getRoot().setLayoutParams(layoutParams);
                            adShown = true;
                        }
                        // With no native ad loaded yet, the row collapses the same way as in the
                        // selected case.
                        if (!adShown) {
                            ViewAnimations.hideAnimated(nativeAdViewHolder.getRoot(), false, 0L, 0, null, 15, null);
                            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(0, 0);
                            nativeAdViewHolder.getRoot().setLayoutParams(layoutParams);
                        }
                    }
                }
            }
        } else {
            FontViewHolder fontViewHolder = holder instanceof FontViewHolder ? (FontViewHolder) holder : null;
            if (fontViewHolder != null) {
                Font font = item instanceof Font ? (Font) item : null;
                if (font != null) {
                    String imageUrl = font.getImageUrl();
                    // An empty image URL falls back to the thumbnail; getImageUrl must not return
                    // null, since length() is called on it.
                    if (imageUrl.length() == 0) {
                        imageUrl = font.getThumb();
                    }
                    // Glide replaces any earlier load on this image view, so a recycled row does
                    // not end up showing the previous font's image.
                    com.bumptech.glide.Glide.with(context).load(imageUrl).listener(new FontImageLoadListener(fontViewHolder)).into(fontViewHolder.getImageIcon());
                    if (font.isDownloading()) {
                        fontViewHolder.getProgressView().setProgress(font.getProgress());
                        // A progress of 42 shows the label "42 %"; the download button is hidden
                        // while progress is shown.
                        fontViewHolder.getProgressView().setLabelText(font.getProgress() + " %");
                        ViewAnimations.showAnimated(fontViewHolder.getProgressView(), null, false, 3, null);
                        ViewAnimations.hide(fontViewHolder.getDownloadText());
                    } else {
                        ViewAnimations.hide(fontViewHolder.getProgressView());
                        ViewAnimations.showAnimated(fontViewHolder.getDownloadText(), null, false, 3, null);
                    }
                    // Three button states: downloaded with an update shows the update label and
                    // icon, downloaded without one shows the use label with icon resource 0, and
                    // not downloaded shows the download label and icon on the v3 background.
                    if (font.isDownloaded()) {
                        // Both downloaded states share the v2 background.
                        fontViewHolder.getDownloadText().setBackgroundResource(R.drawable.selector_background_download_v2);
                        if (font.isUpdate()) {
                            TextWithIconView downloadText = fontViewHolder.getDownloadText();
                            String title = context.getString(R.string.text_update);
                            downloadText.setTextTitle(title);
                            fontViewHolder.getDownloadText().setResIcon(R.drawable.ic_update);
                        } else {
                            TextWithIconView downloadText = fontViewHolder.getDownloadText();
                            String title = context.getString(R.string.text_use);
                            downloadText.setTextTitle(title);
                            fontViewHolder.getDownloadText().setResIcon(0);
                        }
                    } else {
                        TextWithIconView downloadText = fontViewHolder.getDownloadText();
                        String title = context.getString(R.string.text_download);
                        downloadText.setTextTitle(title);
                        fontViewHolder.getDownloadText().setBackgroundResource(R.drawable.selector_background_download_v3);
                        fontViewHolder.getDownloadText().setResIcon(R.drawable.selector_ic_download);
                    }
                    // The listener is replaced on every bind and captures this position's Font, so
                    // a recycled row never reports the font it showed before.
                    ViewAnimations.setClickListener(fontViewHolder.getDownloadText(), view -> onDownloadClicked(this, font, view));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 matches getItemViewType for AdItem; any other value builds a font row.
        if (viewType == 1) {
            ItemAdsFontBinding itemAdsFontBinding = ItemAdsFontBinding.inflate(layoutInflater, parent, false);
            return new NativeAdViewHolder(itemAdsFontBinding);
        } else {
            ItemShopFontBinding itemShopFontBinding = ItemShopFontBinding.inflate(layoutInflater, parent, false);
            return new FontViewHolder(itemShopFontBinding);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    /**
     * Keeps the binding root and its nativeAd view, both NativeAdSmallView; bind shows or
     * collapses the root and passes the ad to nativeAd.
     */
    public static final class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdSmallView nativeAd;
        public final NativeAdSmallView root;

        public NativeAdViewHolder(ItemAdsFontBinding itemAdsFontBinding) {
            super(itemAdsFontBinding.getRoot());
            NativeAdSmallView rootView = itemAdsFontBinding.getRoot();
            this.root = rootView;
            NativeAdSmallView nativeAdSmallView = itemAdsFontBinding.nativeAd;
            this.nativeAd = nativeAdSmallView;
        }

        public final NativeAdSmallView getNativeAd() {
            return this.nativeAd;
        }

        public final NativeAdSmallView getRoot() {
            return this.root;
        }
    }

    /**
     * Caches the views of a font row so bind and FontImageLoadListener reach them without lookups.
     */
    public static final class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextWithIconView downloadText;
        public final FrameLayout errorFrame;
        public final AppCompatImageView imageError;
        public final AppCompatImageView imageIcon;
        public final ProgressView progressView;

        public FontViewHolder(ItemShopFontBinding itemShopFontBinding) {
            super(itemShopFontBinding.getRoot());
            FrameLayout frameLayout = itemShopFontBinding.flError;
            this.errorFrame = frameLayout;
            AppCompatImageView appCompatImageView = itemShopFontBinding.imageIcon;
            this.imageIcon = appCompatImageView;
            AppCompatImageView errorImageView = itemShopFontBinding.imageError;
            this.imageError = errorImageView;
            TextWithIconView textWithIconView = itemShopFontBinding.tvDownload;
            this.downloadText = textWithIconView;
            ProgressView progressView = itemShopFontBinding.progressDownload;
            this.progressView = progressView;
        }

        public final FrameLayout getErrorFrame() {
            return this.errorFrame;
        }

        public final AppCompatImageView getImageIcon() {
            return this.imageIcon;
        }

        public final ProgressView getProgressView() {
            return this.progressView;
        }

        public final TextWithIconView getDownloadText() {
            return this.downloadText;
        }
    }
}
