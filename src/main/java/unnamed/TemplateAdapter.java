/*
 * RecyclerView adapter over one mixed list: String items become section titles (view type 0),
 * AdItem items become native ad rows (type 2), and any other item, expected to be a
 * ShopTemplateModel, becomes a template icon (type 1). onCreateViewHolder inflates the matching
 * binding for each type and onBindViewHolder fills it. Icon rows read an SVG from assets, recolor
 * it with backgroundColor and render it to a bitmap, and a tap passes the model to the callback.
 * Ad rows collapse to zero size when the user is ad-free or no native ad has loaded.
 */
package unnamed;

import com.caverock.androidsvg.SVG;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.library.admob.natives.NativeAdSmallView;
import com.library.admob.ui.customview.AspectRatioLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

public final class TemplateAdapter extends RecyclerView.Adapter {

    public static final Companion Companion = new Companion(null);
    public Context context;
    /**
     * Items of mixed types; a position in this list is the adapter position, and the item's type
     * decides its view type.
     */
    public List templates;
    /**
     * Invoked with the tapped ShopTemplateModel.
     */
    public Function1 callback;
    public LayoutInflater layoutInflater;
    /**
     * Color used to recolor every icon; it is set once at construction.
     */
    public int backgroundColor;

    public TemplateAdapter(Context context,
                           List shopTemplateList,
                           Function1<ShopTemplateModel, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shopTemplateList, "shopTemplateList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.templates = shopTemplateList;
        this.callback = callback;
        this.layoutInflater = LayoutInflater.from(context);
        // Parses the grey #D8D8D8 once for all icons; the trailing arguments are the
        // default-argument form of the parseColor call.
        this.backgroundColor = ColorParser.parseColor$default(ColorParser.INSTANCE, "#D8D8D8", 0, 2, null);
    }

    /**
     * Returns null when the text is not valid SVG. Otherwise it renders the SVG at the picture's
     * own size into a new ARGB_8888 bitmap. A picture of zero width or height makes createBitmap
     * throw.
     */
    public final Bitmap svgToBitmap(String svgText) {
        SVG svg;
        try {
            svg = SVG.getFromString(svgText);
        } catch (com.caverock.androidsvg.SVGParseException e) {
            return null;
        }
        Picture picture = svg.renderToPicture();
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(),
                Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(picture.wid\u2026 Bitmap.Config.ARGB_8888)");
        picture.draw(new Canvas(bitmap));
        return bitmap;
    }

    public final Bitmap recolorSvg(String svgText, int color) {
        // Masking with 0xFFFFFF drops the alpha byte so the hex has six digits; for example, an
        // opaque 0xFFD8D8D8 becomes #D8D8D8.
        int num1 = 16777215;
        color = (color & num1);
        String hex = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(color)}, 1));
        Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
        // Both light greys become #ffffff before the text white is replaced. Because that
        // replacement runs last, the #D8D8D8 it inserts with the default color is not turned back
        // to white. The #ffffff written here is not matched by the text white.
        svgText = svgText.replace("#D9D9D9", "#ffffff");
        svgText = svgText.replace("#D8D8D8", "#ffffff");
        svgText = svgText.replace("white", hex);
        return svgToBitmap(svgText);
    }

    /**
     * Static target of the row click lambda; it only forwards the bound model to callback.
     */
    public static final  void onTemplateClick(TemplateAdapter this$0, ShopTemplateModel templateModel, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(templateModel, "$templateModel");
        this$0.callback.invoke(templateModel);
    }


    /**
     * Lines are joined with line breaks; returns null on IOException.
     */
    public final String readAssetText(AssetManager assets, String fileName) {
        // Each line, including the last, gets a trailing newline, so a two-line file "a","b"
        // yields "a\nb\n". The reader and the asset stream are closed by try-with-resources.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
            StringBuilder svgText = new StringBuilder();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                svgText.append(line).append('\n');
            }
            return svgText.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // providing data
    @Override
    public int getItemCount() {
        return this.templates.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = this.templates.get(position);
        // Any item that is neither a String nor an AdItem, null included, maps to 1, the icon
        // type.
        return item instanceof String ? 0 : (item instanceof AdItem ? 2 : 1);
    }

    // binding data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object item = this.templates.get(position);
        // Each case casts the holder and the item after instanceof checks. If either does not
        // match the view type, the row is left as it was.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                TitleViewHolder templateHolder = holder instanceof TitleViewHolder ? (TitleViewHolder)holder 
                        : null;
                if (templateHolder != null) {
                    String title = item instanceof String ? (String)item 
                            : null;
                    if (title != null) {
                        String titleString = title;
                        templateHolder.getTitle().setText(titleString);
                    }
                }
                break;
            case 1:
                IconViewHolder iconHolder = holder instanceof IconViewHolder ? (IconViewHolder)holder
                        : null;
                if (iconHolder != null) {
                    ShopTemplateModel templateModel = item instanceof ShopTemplateModel ? (ShopTemplateModel)item 
                            : null;
                    if (templateModel != null) {
                        // Assets come from the icon view's context, not from the adapter's stored
                        // context.
                        AssetManager assets = iconHolder.getIcon().getContext().getAssets();
                        Intrinsics.checkNotNullExpressionValue(assets, "templateHolder.icon.context.assets");
                        String svgText = this.readAssetText(assets, templateModel.getIconName());
                        // An unreadable asset clears the image; the click listener and badge are
                        // still bound below.
                        // đưa svg vào view
                        Bitmap svgImage = svgText == null ? null
                                : this.recolorSvg(svgText, this.backgroundColor);
                        // An SVG that fails to parse after recoloring also yields null here and
                        // clears the image.
                        iconHolder.getIcon().setImageBitmap(svgImage);

                        // The listener and the badge are set on every bind, so a recycled holder
                        // picks up the current model and its pro state.
                        ViewAnimations.setClickListener(iconHolder.getContainer(), (v) -> {
                            onTemplateClick(this, templateModel, v);
                        });

                        ViewAnimations.setVisible(iconHolder.getVipBadge(), templateModel.isPro());
                    }
                }
                break;
            case 2:
                AdViewHolder adHolder = holder instanceof AdViewHolder ? (AdViewHolder)holder
                        : null;
                if (adHolder != null) {
                    AdItem adItem = item instanceof AdItem ? (AdItem)item
                            : null;
                    if (adItem != null) {
                        // For ad-free users the row is hidden and its layout params set to 0 by 0,
                        // so it takes no space in the list.
                        if (PresetManager.INSTANCE.getPresetStore(this.context).isAdFree()) {
                            ViewAnimations.hide(adHolder.getRoot(), false, 0L, 0, null, 15, null);
                            View root = adHolder.getRoot();
                            root.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                        } else {
                            // shown stays null unless a native ad was bound; null falls through to
                            // the same collapse as the ad-free path.
                            Object shown = null;
                            com.google.android.gms.ads.nativead.NativeAd nativeAd = adItem.getNativeAd();
                            if (nativeAd != null) {
                                adHolder.getNativeAd().setNativeAd(nativeAd);

                                ViewAnimations.show(adHolder.getRoot(),
                                        null,
                                        false, 3, null);
                                View root = adHolder.getRoot();
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The params are
                                // replaced on each bind because the same holder may have been
                                // collapsed before.
                                root.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                                shown = kotlin.Unit.INSTANCE;
                            }
                            if (shown == null) {
                                ViewAnimations.hide(adHolder.getRoot(), false, 0L, 0, null, 15, null);
                                View root = adHolder.getRoot();
                                root.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                            }
                        }
                    }
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        Object viewHolder;
        // Type 0 gives a title holder, 2 an ad holder, and every other value, including 1, an icon
        // holder; this must stay in step with getItemViewType.
        switch (viewType) {
            case 0:
                ItemTitleBinding titleBinding = ItemTitleBinding.inflate(this.layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(titleBinding, "inflate(layoutInflater, parent, false)");
                viewHolder = new TemplateAdapter.TitleViewHolder(titleBinding);
                break;
            default:
                ItemTemplateBinding templateBinding;
                if (viewType == 2) {
                    NativeAdSmallViewBinding adBinding = NativeAdSmallViewBinding.inflate(this.layoutInflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(adBinding, "inflate(layoutInflater, parent, false)");
                    NativeAdSmallViewBinding nativeAdBinding = adBinding;
                    viewHolder = new TemplateAdapter.AdViewHolder(nativeAdBinding);
                } else {
                    templateBinding = ItemTemplateBinding.inflate(this.layoutInflater, parent, false);
                    Intrinsics.checkNotNullExpressionValue(templateBinding, "inflate(layoutInflater, parent, false)");
                    viewHolder = new TemplateAdapter.IconViewHolder(templateBinding);
                }
        }

        return (RecyclerView.ViewHolder)viewHolder;
    }

    /**
     * Empty companion; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Holds the ad views. root and nativeAd are both NativeAdSmallView; bind sets the ad on
     * nativeAd while showing or collapsing root.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public final NativeAdSmallView root;
        public final NativeAdSmallView nativeAd;

        public AdViewHolder(NativeAdSmallViewBinding itemAdsTemplateBinding) {
            // super must run first, so a null binding fails in getRoot before the parameter check;
            // the other holders behave the same way.
            super(itemAdsTemplateBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemAdsTemplateBinding, "itemAdsTemplateBinding");
            NativeAdSmallView view = itemAdsTemplateBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "itemAdsTemplateBinding.root");
            this.root = view;
            view = itemAdsTemplateBinding.nativeAd;
            Intrinsics.checkNotNullExpressionValue(view, "itemAdsTemplateBinding.nativeAd");
            this.nativeAd = view;
        }

        public final NativeAdSmallView getNativeAd() {
            return this.nativeAd;
        }

        public final NativeAdSmallView getRoot() {
            return this.root;
        }
    }

    /**
     * Caches the icon image, the clickable flRoot container and the VIP badge from the binding, so
     * bind does no view lookups.
     */
    public static final class IconViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView icon;
        public final AspectRatioLayout container;
        public final AppCompatImageView vipBadge;

        public IconViewHolder(ItemTemplateBinding itemTemplateBinding) {
            super(itemTemplateBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTemplateBinding, "itemTemplateBinding");
            AppCompatImageView icon = itemTemplateBinding.icon;
            Intrinsics.checkNotNullExpressionValue(icon, "itemTemplateBinding.icon");
            this.icon = icon;
            AspectRatioLayout  container = itemTemplateBinding.flRoot;
            Intrinsics.checkNotNullExpressionValue(container, "itemTemplateBinding.flRoot");
            this.container = container;
            AppCompatImageView vipBadge = itemTemplateBinding.imageVip;
            Intrinsics.checkNotNullExpressionValue(vipBadge, "itemTemplateBinding.imageVip");
            this.vipBadge = vipBadge;
        }

        public final AspectRatioLayout getContainer() {
            return this.container;
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }

        public final AppCompatImageView getVipBadge() {
            return this.vipBadge;
        }
    }

    /**
     * Caches the title text view from the item title binding.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public TitleViewHolder(ItemTitleBinding itemTitleBinding) {
            super(itemTitleBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemTitleBinding, "itemTitleBinding");
            TextView  title = itemTitleBinding.tvTitle;
            Intrinsics.checkNotNullExpressionValue(title, "itemTitleBinding.tvTitle");
            this.title = title;
        }

        public final TextView getTitle() {
            return this.title;
        }
    }
}
