/*
 * A RecyclerView adapter that shows a list of PatternItem rows. Each row is drawn by its type as a
 * solid color, a color-picker swatch, a blur choice, a bundled drawable or a Glide-loaded
 * thumbnail, with download, progress and premium badges on top. Selection state is kept in two
 * places, the selectedPattern field and each item's own selected flag. selectAt, updateSelection
 * and clearSelection keep the two in step and refresh only the old and new rows, found by
 * position. Row clicks report the item through onPatternSelected. Remote or non-built-in rows also
 * move the selection, while built-in rows only report, through a debounced listener.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorvetor.familyphotoframe.R;

import java.util.ArrayList;
import java.util.List;

public final class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.PatternViewHolder> {

    /**
     * Held by reference, not copied. The adapter changes item flags in place but never adds or
     * removes entries, so positions stay valid between binds.
     */
    public final List<PatternItem> patterns;
    /**
     * When true, type 4 thumbnails come from a URI through Glide, the download badge is always
     * hidden, and every row click also moves the selection.
     */
    public final boolean isRemote;
    public final LayoutInflater layoutInflater;
    public final Context context;
    /**
     * Raw Function1 called with a clicked item, and also by selectCategory with the item it marks
     * downloaded.
     */
    public final Function1 onPatternSelected;
    /**
     * May be null. Its index found by indexOf gives the row to refresh, and that index is -1 when
     * it is null or not in the list.
     */
    public PatternItem selectedPattern;
    /**
     * A color string parsed at bind time for type 1 rows. When it is null, those rows get a white
     * swatch.
     */
    public String selectedColor;


    /**
     * The callback becomes onPatternSelected. The inflater is built once here and reused by every
     * onCreateViewHolder call.
     */
    public PatternAdapter(final Context context, final List<PatternItem> patterns, boolean isRemote,
                          final Function1<PatternItem, kotlin.Unit> callback) {
        this.context = context;
        this.patterns = patterns;
        this.isRemote = isRemote;
        this.onPatternSelected = callback;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PatternViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ItemPatternBinding itemPatternBinding =
                ItemPatternBinding.inflate(layoutInflater, parent, false);
        return new PatternViewHolder(itemPatternBinding);
    }

    @Override
    public void onBindViewHolder(final PatternViewHolder holder, int position) {
        bindPattern(holder, position);
    }

    @Override
    public int getItemCount() {
        return patterns.size();
    }

    /**
     * Sets the selection state of the current selection (if it has type 0) and of the first
     * pattern with type 0.
     */
    public final void setFirstUnlockedSelected(boolean isSelected) {
        if (selectedPattern != null && selectedPattern.getType() == 0) {
            selectedPattern.setSelected(isSelected);
        }

        // Only the first type 0 item is changed. If that item is also the current selection, it is
        // simply set twice.
        for (PatternItem pattern : patterns) {
            if (pattern.getType() == 0) {
                pattern.setSelected(isSelected);
                break;
            }
        }
        // A full refresh is used because the changed rows are not tracked by position here.
        // selectedPattern itself is left unchanged.
        notifyDataSetChanged();
    }

    public final void setSelectedColor(final String selectedColor) {
        // Every row is rebound because type 1 rows read this color only while binding.
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
    }

    public final PatternItem getSelectedPattern() {
        return selectedPattern;
    }

    public final void selectAt(int position, Function1<PatternItem, kotlin.Unit> callback) {
        // A position at or past the end is ignored. A negative one reaches patterns.get, which
        // throws IndexOutOfBoundsException.
        if (position >= patterns.size()) {
            return;
        }

        // The old index is taken before the selection changes. For example, with row 2 selected,
        // selectAt(5) clears item 2, sets item 5, calls the callback and then rebinds rows 2 and
        // 5.
        int oldPosition = CollectionsKt.indexOf(patterns, selectedPattern);
        if (selectedPattern != null) {
            selectedPattern.setSelected(false);
        }

        selectedPattern = patterns.get(position);
        if (selectedPattern != null) {
            selectedPattern.setSelected(true);
        }

        // The callback gets the new selection before any row is refreshed.
        if (callback != null) {
            callback.invoke(selectedPattern);
        }

        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    /** Selects the item at position, reporting nothing. */
    public final void selectPosition(int position) {
        selectAt(position, null);
    }

    /**
     * Finds the first item whose category id matches, where TextUtils.equals lets null match null.
     * It marks the item downloaded, not downloading and not needing an update, then reports it.
     * selectedPattern is not changed, and nothing happens when no item matches.
     */
    public final void selectCategory(final String backgroundCategoryId) {
        PatternItem pattern = null;
        for (PatternItem candidate : patterns) {
            if (TextUtils.equals(backgroundCategoryId, candidate.getBackgroundCategoryId())) {
                pattern = candidate;
                break;
            }
        }

        if (pattern != null) {
            int position = patterns.indexOf(pattern);
            pattern.setDownloaded(true);
            pattern.setDownloading(false);
            pattern.setUpdate(false);

            onPatternSelected.invoke(pattern);

            notifyItemChanged(position);
        }
    }

    /**
     * Clear current selected background option
     */
    public final void clearSelection() {
        int oldPosition = CollectionsKt.indexOf(patterns, selectedPattern);
        if (selectedPattern != null) {
            selectedPattern.setSelected(false);
        }
        selectedPattern = null;
        notifyItemChanged(oldPosition);
    }

    /**
     * Toggle pattern item download flag
     */
    public final void setPremiumByCategory(String backgroundCategoryId, boolean isPremium) {
        if (backgroundCategoryId != null) {
            PatternItem pattern = null;
            for (PatternItem candidate : patterns) {
                if (TextUtils.equals(backgroundCategoryId, candidate.getBackgroundCategoryId())) {
                    pattern = candidate;
                    break;
                }
            }

            if (pattern != null) {
                if (pattern.isDownloading() != isPremium) {
                    int position = patterns.indexOf(pattern);
                    pattern.setDownloading(isPremium);
                    if (pattern.getLevelVip() > 0) {
                        pattern.setLevelVip(0);
                    }

                    notifyItemChanged(position);
                }
            }
        } else {
            List<PatternItem> downloadingItems = new ArrayList<>();
            // Items are gathered first and refreshed one by one afterwards. Each refresh uses
            // indexOf, so the row is looked up by its current position.
            for (PatternItem item : patterns) {
                if (item.isDownloading()) {
                    downloadingItems.add(item);
                }
            }
            for (PatternItem item : downloadingItems) {
                item.setDownloading(false);
                notifyItemChanged(patterns.indexOf(item));
            }
        }
    }

    private void bindPattern(final PatternViewHolder holder, final int position) {
        // Holders are recycled, so every optional view is hidden first and only the views this
        // type needs are shown again.
        final PatternItem item = patterns.get(position);

        ViewAnimations.slideOut(holder.getIconImage());

        final ShapeableImageView patternView = holder.getPatternImage();
        ViewAnimations.setVisible(patternView);
        ViewAnimations.slideOut(holder.getSelectColorFrame());
        ViewAnimations.slideOut(holder.getColorImage());
        ViewAnimations.slideOut(holder.getVipImage());

        // Cancels any pending Glide load into this recycled view, so an earlier row's thumbnail
        // cannot land here later.
        Glide.with(context).clear(patternView);

        // Types map as follows: 2 is a solid color, 1 is the color picker, 0 is blur, 3 is a
        // bundled drawable, 4 is a remote or bundled thumbnail and 5 is a Glide thumbnail with a
        // premium badge. Any other type sets no image.
        switch (item.getType()) {
            case 2:
                patternView.setImageDrawable(
                        new ColorDrawable(ColorUtils.INSTANCE.parseColor(item.getColor())));
                break;
            case 1:
                ViewAnimations.setVisible(holder.getSelectColorFrame());
                holder.getIconImage().setImageResource(R.drawable.ic_text_style_select_color);
                ViewAnimations.setVisible(holder.getIconImage());
                ViewAnimations.setVisible(holder.getColorImage());
                // The icon turns white over a dark swatch. For example, black counts as dark and
                // gets the white icon, while white does not.
                if (selectedColor != null) {
                    final int color = ColorUtils.INSTANCE.parseColor(selectedColor);
                    if (isDarkColor(color)) {
                        holder.getIconImage()
                                .setImageResource(R.drawable.ic_text_style_select_color_white);
                    } else {
                        holder.getIconImage().setImageResource(R.drawable.ic_text_style_select_color);
                    }

                    Drawable b = holder.getColorImage().getBackground();
                    if (b != null) {
                        // mutate gives this view its own drawable state, so the color filter does
                        // not spread to other rows that share the same background.
                        b = b.mutate();
                        b.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    }
                } else {
                    Drawable b = holder.getColorImage().getBackground();
                    if (b != null) {
                        b = b.mutate();
                        b.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
                    }
                }
                break;
            case 0: {
                // Blur rows always show the blur icon over a white swatch, whatever selectedColor
                // holds.
                ViewAnimations.setVisible(holder.getSelectColorFrame());
                final AppCompatImageView ic = holder.getIconImage();
                ic.setImageResource(R.drawable.selector_ic_blur_blur);
                ViewAnimations.setVisible(holder.getIconImage());
                ViewAnimations.setVisible(holder.getColorImage());
                Drawable b = holder.getColorImage().getBackground();
                if (b != null) {
                    b = b.mutate();
                    b.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
                }

            }
            break;

            case 4: {
                // Remote rows parse the thumbnail string as a URI and show a placeholder until it
                // loads. Local rows use the bundled resource id.
                if (isRemote) {
                    Glide.with(context)
                            .load(Uri.parse(item.getResPatternThumb()))
                            .placeholder(R.drawable.effect_0_thumb)
                            .into(patternView);
                } else {
                    patternView.setImageResource(item.getResPattern());
                }

                break;
            }

            case 3: {
                patternView.setImageResource(item.getResPattern());
                break;
            }

            case 5: {
                // The select-color frame acts as a covering overlay that both listener paths hide
                // once loading ends. The premium badge shows only when premiumLevel is above 0.
                ViewAnimations.setVisible(holder.getSelectColorFrame());
                ViewAnimations.toggleSlide(holder.getVipImage(), item.getPremiumLevel() > 0);

                Glide.with(context).load(item.getResPatternThumb())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                        boolean isFirstResource) {
                                ViewAnimations.slideOut(holder.getSelectColorFrame());
                                // Returning false lets Glide still apply its usual result, the
                                // error or placeholder drawable here.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                           Target<Drawable> target, DataSource dataSource,
                                                           boolean isFirstResource) {
                                ViewAnimations
                                        .slideOut(holder.getSelectColorFrame());
                                // Returning false lets Glide put the loaded drawable into
                                // patternView.
                                return false;
                            }
                        }).placeholder(R.drawable.effect_0_thumb).into(patternView);
                break;
            }
        }

        if (!item.isBuiltInType()) {
            holder.getPatternFrame().setSelected(item.isSelected());

        } else {
            holder.getPatternFrame().setSelected(item.isSelected());
        }

        //Download image
        if (isRemote) {
            ViewAnimations.slideOut(holder.getDownloadImage());
        } else {
            // In local mode, a row that is downloading hides the badge and shows the progress bar.
            // Otherwise the badge shows only while the item is not ready.
            if (item.isDownloading()) {
                ViewAnimations.slideOut(holder.getDownloadImage());
            } else {
                ViewAnimations.toggleSlide(holder.getDownloadImage(), !item.isReady());

                // Downloaded items show an update icon when isUpdate is set, and the plain
                // download icon otherwise.
                if (item.isDownloaded()) {
                    if (item.isUpdate()) {
                        holder.getDownloadImage().setImageResource(R.drawable.ic_update_sub);
                    } else {
                        holder.getDownloadImage().setImageResource(R.drawable.ic_download_sub_frame);
                    }
                } else {
                    final PhotoFramePrefs presetStore = PresetManager.getPresetStore(context);

                    final boolean ready = presetStore.isStoreReady();

                    // When the store is not ready, the icon follows levelVip. For example, 1 shows
                    // the video icon, 2 shows the premium icon, and any other value shows the
                    // download icon.
                    if (ready) {
                        holder.getDownloadImage().setImageResource(R.drawable.ic_download_sub_frame);
                    } else {
                        switch (item.getLevelVip()) {
                            case 1:
                                holder.getDownloadImage().setImageResource(R.drawable.ic_video_sub);
                                break;

                            case 2:
                                holder.getDownloadImage().setImageResource(R.drawable.ic_vip);
                                break;

                            default:
                                holder.getDownloadImage().setImageResource(R.drawable.ic_download_sub_frame);

                                break;
                        }
                    }
                }
            }
        }

        ViewAnimations.toggleSlide(holder.getProgressBar(), item.isDownloading());

        if (isRemote || !item.isBuiltInType()) {
            // getBindingAdapterPosition gives the row's position at click time, which can differ
            // from the position it was bound at.
            holder.getRootLayout().setOnClickListener(v -> {
                onPatternSelected.invoke(item);

                updateSelection(item, holder.getBindingAdapterPosition());
            });
        } else {
            // Built-in local rows only report the click. A change of selection has to come from
            // elsewhere, for example through selectAt.
            ViewAnimations.setDebouncedClickListener(holder.getRootLayout(),
                    v -> onPatternSelected.invoke(item));
        }
    }

    public final boolean isDarkColor(int color){
        // Any color whose computed luminance is under 0.75 counts as dark, and this picks the
        // white icon variant.
        return ColorUtils2.calculateLuminance(color) < 0.75;
    }

    /**
     * Does the same swap as selectAt but without a bounds check or a callback. It trusts the
     * position it is given for the new row.
     */
    private void updateSelection(PatternItem newItem, int position) {
        int oldPosition = CollectionsKt.indexOf(patterns, selectedPattern);

        if (selectedPattern != null) {
            selectedPattern.setSelected(false);
        }

        selectedPattern = newItem;

        if (selectedPattern != null) {
            selectedPattern.setSelected(true);
        }

        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
    }

    /**
     * Holds the row's views from the binding once, so a rebind reads fields instead of looking
     * views up again.
     */
    public final class PatternViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout rootLayout;

        public final FrameLayout patternFrame;

        public final AppCompatImageView downloadImage;

        public final ShapeableImageView patternImage;

        public final FrameLayout selectColorFrame;

        public final AppCompatImageView iconImage;

        public final AppCompatImageView colorImage;

        public final AppCompatImageView vipImage;

        public final ContentLoadingProgressBar progressBar;

        public PatternViewHolder(final ItemPatternBinding itemPatternBinding) {
            super(itemPatternBinding.getRoot());
            rootLayout = itemPatternBinding.flRoot;
            vipImage = itemPatternBinding.imageVip;
            iconImage = itemPatternBinding.imageIcon;
            patternFrame = itemPatternBinding.flPattern;
            colorImage = itemPatternBinding.imageColor;
            progressBar = itemPatternBinding.progressBar;
            patternImage = itemPatternBinding.imagePattern;
            downloadImage = itemPatternBinding.imageDownload;
            selectColorFrame = itemPatternBinding.flSelectColor;
        }

        public final FrameLayout getPatternFrame() {
            return patternFrame;
        }

        public final FrameLayout getRootLayout() {
            return rootLayout;
        }

        public final FrameLayout getSelectColorFrame() {
            return selectColorFrame;
        }

        public final AppCompatImageView getColorImage() {
            return colorImage;
        }

        public final AppCompatImageView getDownloadImage() {
            return downloadImage;
        }

        public final AppCompatImageView getIconImage() {
            return iconImage;
        }

        public final ShapeableImageView getPatternImage() {
            return patternImage;
        }

        public final AppCompatImageView getVipImage() {
            return vipImage;
        }

        public final ContentLoadingProgressBar getProgressBar() {
            return progressBar;
        }
    }
}
