/*
 * Shows text presets in a RecyclerView list and tracks which preset is selected and how far each
 * one is downloaded. Selection lives both in the selectedPreset field and in each preset's
 * selected flag, and applySelection, selectPreset, clearSelection and submitList keep the two in
 * step before redrawing the old and new rows. Download state arrives through updatePreset or
 * update, which change the matching preset object in place and redraw its row. Binding loads the
 * thumbnail with Glide, and clicks either select a downloaded preset and report it through the
 * bitmap loader callback, or hand the preset to callbackDownload.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset;
import com.dorvetor.familyphotoframe.ui.customview.AspectRatioLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextPresetAdapter extends ListAdapter<TextPreset, TextPresetAdapter.PresetViewHolder> {
    /**
     * Created once from the context in the constructor and reused for every row inflation.
     */
    public LayoutInflater layoutInflater;
    public final Context context;
    /**
     * Padding in pixels applied to all four sides of each thumbnail on bind; the constructor sets
     * it to 10.
     */
    public int padding;
    /**
     * Receives the preset and its adapter position when a downloaded row is clicked, after the
     * selection has already moved.
     */
    public BitmapLoader callback;
    /**
     * Invoked with the preset when a row that is not downloaded is clicked, or when any row's
     * download icon is clicked.
     */
    public final Function1 callbackDownload;
    /**
     * The preset currently flagged selected, or null; while a preset is held here its selected
     * flag is true.
     */
    public TextPreset selectedPreset;
    /**
     * Written by submitList: true when the submitted list had at least one preset not marked
     * downloaded but with a non-empty path.
     */
    public boolean hasAvailable;

    public TextPresetAdapter(@NonNull Context context, @NonNull BitmapLoader bitmapLoader, @NonNull Function1 callbackDownload) {
        super(new TextPresetDiffCallback());
        this.context = context;
        this.callback = bitmapLoader;
        this.callbackDownload = callbackDownload;
        this.layoutInflater = LayoutInflater.from(context);
        this.padding = 10;
    }

    /**
     * Moves the selection to textPreset, or to none when it is null, and redraws both rows. The
     * old row's index is found by matching the previous selection's id against the ids in the
     * current list, while the new row uses the position i passed in, which is not checked against
     * textPreset.
     */
    public final void applySelection(TextPreset textPreset, int i) {
        Iterable currentList = (Iterable) getCurrentList();
        // Builds the ids in list order so a preset can be located by id; the size hint is the
        // list's size, with 10 only as the fallback for a non-collection.
        List presetIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
        for (Object item : currentList) {
            presetIds.add(((TextPreset) item).getId());
        }

        TextPreset textPreset2 = selectedPreset;
        // The old index is looked up before any flag changes; with no previous selection this
        // searches for a null id.
        int fin = CollectionsKt.indexOf(presetIds, textPreset2 != null ? textPreset2.getId() : null);
        if (textPreset2 != null) {
            textPreset2.setSelected(false);
        }

        selectedPreset = textPreset;
        if (textPreset != null) {
            textPreset.setSelected(true);
        }

        // Both rows are redrawn so one loses and the other gains its selected look; when they are
        // the same row it is notified twice.
        notifyItemChanged(fin);
        notifyItemChanged(i);
    }

    /**
     * Writes download state into the preset whose id equals presetId, stores i as its progress,
     * redraws its row and then runs callback.
     */
    public final void updatePreset(int i, @NonNull String presetId, boolean isDownloading, boolean isDownloaded, @NonNull Function0 callback) {
        Iterable currentList = (Iterable) getCurrentList();
        List presetIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
        for (Object item : currentList) {
            presetIds.add(((TextPreset) item).getId());
        }

        int indexOf = presetIds.indexOf(presetId);
        // When no id matches, indexOf gives -1 and getOrNull returns null, so nothing changes and
        // callback is not run.
        TextPreset textPreset = (TextPreset) CollectionsKt.getOrNull(getCurrentList(), indexOf);
        if (textPreset != null) {
            textPreset.setDownloading(isDownloading);
            textPreset.setDownloaded(isDownloaded);
            textPreset.setProgress(i);
            notifyItemChanged(indexOf);
            callback.invoke();
        }
    }

    /**
     * Selects the first preset whose id and category both match; when none matches, the current
     * selection is cleared instead.
     */
    public final void selectPreset(@NonNull String id, @NonNull String presetCategoryId) {
        Iterator iterator = getCurrentList().iterator();

        TextPreset textPreset;
        while (true) {
            if (!iterator.hasNext()) {
                textPreset = null;
                break;
            }

            Object next = iterator.next();
            TextPreset candidate = (TextPreset) next;
            // TextUtils.equals treats two null strings as equal, so presets with null ids or
            // categories can match null arguments.
            if (TextUtils.equals(candidate.getId(), id)
                    && TextUtils.equals(candidate.getPresetCategoryId(), presetCategoryId)) {
                textPreset = candidate;
                break;
            }
        }

        // Keeps the search result so the not-found case can fall through to clearSelection below.
        TextPreset textPreset2 = textPreset;
        if (textPreset != null) {
            Iterable currentList = (Iterable) getCurrentList();
            List presetIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
            for (Object item : currentList) {
                presetIds.add(((TextPreset) item).getId());
            }

            TextPreset textPreset3 = selectedPreset;
            // Both row indexes here are found by id alone, so the first row with that id is used
            // even though the match above also required the category.
            int previousIndex = CollectionsKt.indexOf(presetIds, textPreset3 != null ? textPreset3.getId() : null);

            Iterable currentList2 = (Iterable) getCurrentList();
            List presetIds2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList2, 10));
            for (Object item : currentList2) {
                presetIds2.add(((TextPreset) item).getId());
            }

            int i = presetIds2.indexOf(textPreset.getId());
            TextPreset textPreset4 = selectedPreset;
            if (textPreset4 != null) {
                textPreset4.setSelected(false);
            }

            // The field and the new flag are set together so the field and flags agree before the
            // rows are redrawn.
            selectedPreset = textPreset;
            textPreset.setSelected(true);
            notifyItemChanged(previousIndex);
            notifyItemChanged(i);
        }

        if (textPreset2 == null) {
            clearSelection();
        }

    }

    /**
     * Unflags the current preset, empties selectedPreset and redraws its row; with nothing
     * selected the search is for a null id and no preset changes.
     */
    public final void clearSelection() {
        Iterable currentList = (Iterable) getCurrentList();
        List presetIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentList, 10));
        for (Object item : currentList) {
            presetIds.add(((TextPreset) item).getId());
        }

        int filterDataId = CollectionsKt.indexOf(presetIds, selectedPreset != null ? selectedPreset.getId() : null);
        if (selectedPreset != null) {
            selectedPreset.setSelected(false);
        }

        selectedPreset = null;
        notifyItemChanged(filterDataId);
    }

    public final boolean getHasAvailable() {
        return hasAvailable;
    }

    /**
     * Goes through the overridden submitList, so selection carry-over and the available-path
     * marking both apply.
     */
    public final void submitPresets(List list) {
        submitList(list);
    }

    /**
     * A preset pack's download state: its row shows the progress; once finished or stopped,
     * onDone drops the entry from the progress map.
     */
    public final void update(int progress, String id, boolean isPaused, boolean isFinished, Function0 onDone) {
        List current = getCurrentList();
        // Only the first preset with a matching id is changed, and matching ignores the category.
        for (int i = 0; i < current.size(); i++) {
            TextPreset preset = (TextPreset) current.get(i);
            if (TextUtils.equals(preset.getId(), id)) {
                preset.setProgress(progress);
                // A preset counts as downloading only while it is neither paused nor finished; a
                // pause leaves its downloaded flag as it was.
                preset.setDownloading(!isPaused && !isFinished);
                if (isFinished) {
                    preset.setDownloaded(true);
                }
                notifyItemChanged(i);
                break;
            }
        }
        // onDone runs on pause or finish even when no preset in the list matched id.
        if (isPaused || isFinished) {
            onDone.invoke();
        }
    }

    @Override
    public void submitList(List list) {
        // A match needs equal id and category; when the selected preset is absent from the new
        // list, selectedPreset and its flag are left unchanged.
        if (selectedPreset != null && list != null) {
            Iterator iterator = list.iterator();

            TextPreset textPreset2;
            while (true) {
                if (!iterator.hasNext()) {
                    textPreset2 = null;
                    break;
                }

                Object next = iterator.next();
                TextPreset textPreset = (TextPreset) next;
                if (TextUtils.equals(selectedPreset.getId(), textPreset.getId())
                        && TextUtils.equals(selectedPreset.getPresetCategoryId(), textPreset.getPresetCategoryId())) {
                    textPreset2 = textPreset;
                    break;
                }
            }

            TextPreset textPreset3 = textPreset2;
            if (textPreset3 != null) {
                TextPreset textPreset4 = selectedPreset;
                if (textPreset4 != null) {
                    // The old object is unflagged so it no longer reports itself as selected.
                    textPreset4.setSelected(false);
                }

                selectedPreset = textPreset3;
                textPreset3.setSelected(true);
            }
        }

        // Presets that are not marked as downloaded but already have a local path.
        List availableList = null;
        if (list != null) {
            availableList = new ArrayList();
            for (Object item : list) {
                TextPreset textPreset = (TextPreset) item;
                if (!textPreset.isDownloaded() && !TextUtils.isEmpty(textPreset.getPath())) {
                    availableList.add(item);
                }
            }
        }

        // Example: a list holding one preset not marked downloaded but with path set gives true,
        // and that preset is then flagged downloaded, so resubmitting the same objects later gives
        // false; a null list also gives false.
        hasAvailable = !(availableList == null || availableList.isEmpty());
        if (availableList != null) {
            Iterator iterator = availableList.iterator();

            // These objects are changed before super.submitList runs, so the diff sees them
            // already marked downloaded.
            while (iterator.hasNext()) {
                Object element = iterator.next();
                ((TextPreset) element).setDownloaded(true);
            }
        }

        super.submitList(list);
    }

    @Override
    public void onBindViewHolder(PresetViewHolder holder, int position) {
        TextPreset textPreset = getItem(position);
        String filterData = textPreset.isAsset()
                ? String.format("file:///android_asset/%s", textPreset.getThumb()) : !TextUtils.isEmpty(textPreset.getThumb())
                ? textPreset.getThumb() : textPreset.getThumbUrl();
        // The tag is set before loading starts, and both callbacks below compare against it before
        // touching the view.
        holder.getPresetImage().setTag(filterData);
        // The thumbnail stays invisible until the load succeeds or fails, so a recycled row does
        // not briefly show the previous image.
        ViewUtils.setInvisible(holder.getPresetImage());
        Glide.with(context)
                .asBitmap()
                .load(filterData)
                .into(new ImageTarget() {
                    public void onBitmapReady(@NonNull Bitmap bitmap, @Nullable Transition transition2) {
                        // Ignore results for a holder that has been rebound to another image.
                        if (Intrinsics.areEqual(holder.getPresetImage().getTag(), filterData)) {
                            holder.getPresetImage().setImageBitmap(bitmap);
                            ViewAnimations.show$default(holder.getPresetImage(), null, false, 3, null);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        // A failed load shows a fixed fallback drawable, guarded by the same tag
                        // check as success.
                        if (Intrinsics.areEqual(holder.getPresetImage().getTag(), filterData)) {
                            holder.getPresetImage().setImageResource(R.drawable.effect_0_thumb);
                            ViewAnimations.show$default(holder.getPresetImage(), null, false, 3, null);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition transition2) {
                        // Forwards the loaded resource to onBitmapReady so success is handled in
                        // one place.
                        onBitmapReady((Bitmap) resource, transition2);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }
                });

        // While downloading the icon is hidden; otherwise it slides in only when the preset is not
        // ready to use, showing the update drawable for downloaded presets flagged as updates and
        // the download drawable in every other case.
        if (!textPreset.isDownloading()) {
            ViewUtils.toggleSlide(holder.getDownloadImage(), !textPreset.isReadyToUse());
            if (textPreset.isDownloaded()) {
                if (textPreset.isUpdate()) {
                    holder.getDownloadImage().setImageResource(R.drawable.ic_update_sub);
                } else {
                    holder.getDownloadImage().setImageResource(R.drawable.ic_download_sub_frame);
                }
            } else {
                holder.getDownloadImage().setImageResource(R.drawable.ic_download_sub_frame);
            }
        } else {
            ViewUtils.setInvisible(holder.getDownloadImage());
        }

        // The progress bar is shown exactly while the preset is downloading.
        ViewUtils.toggleSlide(holder.getProgressBar(), textPreset.isDownloading());
        holder.getRootLayout().setSelected(textPreset.isSelected());
        // Downloaded rows select on click; other rows pass the preset to callbackDownload instead.
        if (textPreset.isDownloaded()) {
           holder.getRootLayout().setOnClickListener(view -> onPresetSelected(this, textPreset, holder, view));
        } else {
            ViewUtils.setDebouncedClickListener(holder.getRootLayout(), (view) -> {
                onPresetDownloadClicked(this, textPreset, view);
            });
        }

        // The download icon always requests a download, whatever the preset's state.
        ViewUtils.setDebouncedClickListener(holder.getDownloadImage(), (view) -> {
            onDownloadIconClicked(this, textPreset, view);
        });
        holder.getPresetImage().setPadding(padding, padding, padding, padding);
    }

    @Override
    public PresetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemTextPresetBinding itemTextPresetBinding = ItemTextPresetBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemTextPresetBinding, "inflate(layoutInflater, parent, false)");
        return new PresetViewHolder(itemTextPresetBinding);
    }

    /**
     * Holds the four row views taken from the binding so each bind reads fields instead of looking
     * views up.
     */
    public static final class PresetViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final AspectRatioLayout rootLayout;
        @NonNull
        public final AppCompatImageView downloadImage;
        @NonNull
        public final AppCompatImageView presetImage;
        @NonNull
        public final ContentLoadingProgressBar progressBar;

        public PresetViewHolder(@NonNull ItemTextPresetBinding itemTextPresetBinding) {
            super(itemTextPresetBinding.getRoot());
            AspectRatioLayout arlRoot = itemTextPresetBinding.arlRoot;
            Intrinsics.checkNotNullExpressionValue(arlRoot, "itemTextPresetBinding.arlRoot");
            this.rootLayout = arlRoot;
            ContentLoadingProgressBar progressBar = itemTextPresetBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "itemTextPresetBinding.progressBar");
            this.progressBar = progressBar;
            AppCompatImageView imagePreset = itemTextPresetBinding.imagePreset;
            Intrinsics.checkNotNullExpressionValue(imagePreset, "itemTextPresetBinding.imagePreset");
            this.presetImage = imagePreset;
            AppCompatImageView imageDownload = itemTextPresetBinding.imageDownload;
            Intrinsics.checkNotNullExpressionValue(imageDownload, "itemTextPresetBinding.imageDownload");
            this.downloadImage = imageDownload;
        }

        @NonNull
        public final AspectRatioLayout getRootLayout() {
            return this.rootLayout;
        }

        @NonNull
        public final AppCompatImageView getDownloadImage() {
            return this.downloadImage;
        }

        @NonNull
        public final AppCompatImageView getPresetImage() {
            return this.presetImage;
        }

        @NonNull
        public final ContentLoadingProgressBar getProgressBar() {
            return this.progressBar;
        }
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when TextPreset.equals
     * says the two objects are equal.
     */
    public static final class TextPresetDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isSamePreset((TextPreset) oldItem, (TextPreset) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameId((TextPreset) oldItem, (TextPreset) newItem);
        }

        public boolean isSamePreset(TextPreset oldItem, TextPreset newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameId(TextPreset oldItem, TextPreset newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    }

    /**
     * Click handler for downloaded rows: the selection is updated before callback is told, and the
     * position is read at click time so it follows any later moves of the row.
     */
    public static final void onPresetSelected(TextPresetAdapter this$0, TextPreset textPreset, PresetViewHolder holder0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder0, "$holder");
        Intrinsics.checkNotNullExpressionValue(textPreset, "textPreset");
        this$0.applySelection(textPreset, holder0.getBindingAdapterPosition());
        this$0.callback.invoke(textPreset, holder0.getBindingAdapterPosition());
    }

    /**
     * Click handler for rows not yet downloaded; it passes the bound preset to callbackDownload.
     */
    public static final void onPresetDownloadClicked(TextPresetAdapter this$0, TextPreset textPreset, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 download = this$0.callbackDownload;
        Intrinsics.checkNotNullExpressionValue(textPreset, "textPreset");
        download.invoke(textPreset);
    }

    /**
     * Click handler for the download icon; it behaves the same as a click on a row that is not
     * downloaded.
     */
    public static final void onDownloadIconClicked(TextPresetAdapter this$0, TextPreset textPreset, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function1 download = this$0.callbackDownload;
        Intrinsics.checkNotNullExpressionValue(textPreset, "textPreset");
        download.invoke(textPreset);
    }
}
