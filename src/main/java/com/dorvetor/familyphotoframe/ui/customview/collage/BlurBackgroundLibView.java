/*
 * Implements a picker panel for blurred backgrounds: a RecyclerView of BlurItem paths, a gallery
 * tile, a blur seek bar, and confirm and cancel buttons, with each choice forwarded to one
 * BlurBackgroundListener. The final blurList is handed to the adapter at construction and changed
 * only in place, each change followed by notifyDataSetChanged. Picking a list item deselects the
 * gallery tile; choosing the gallery path clears the list selection and marks the tile. Seek bar
 * progress 0 to 24 becomes a blur value 1 to 25 by adding one before it reaches the listener, and
 * subtracting one turns a value back into progress.
 */
package com.dorvetor.familyphotoframe.ui.customview.collage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlurBackgroundAdapter;
import unnamed.BlurBackgroundLibViewBinding;
import unnamed.BlurItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PatternItem;
import unnamed.RecyclerViewUtils;
import kotlin.Unit;
import unnamed.ViewUtils;

public final class BlurBackgroundLibView extends LinearLayout {

    /**
     * Callbacks the panel fires; the blur values sent to onBlurBackgroundSelected and
     * onBlurProgressChanged are progress plus one, except in selectFromGallery, which passes its
     * radius argument unchanged.
     */
    public interface BlurBackgroundListener {
        void onBackgroundChanged(PatternItem item);

        void onBlurBackgroundSelected(String path, int progress);

        void onBlurProgressChanged(int progress);

        void onConfirm();

        void onCancel();

        void onGalleryOpened();

        void onNoneSelected();
    }

    /**
     * Built once in the constructor over blurList; removeBlurPath and scrollToSelected read its
     * selection.
     */
    public BlurBackgroundAdapter adapter;
    public BlurBackgroundLibViewBinding binding;
    /**
     * Path for the gallery tile; empty until setGallery stores one, then sent unchanged when the
     * tile image is clicked.
     */
    public String galleryPath;
    /**
     * Null until set; every call site checks for null, so events raised before a listener is set
     * are dropped.
     */
    public BlurBackgroundListener listener;
    /**
     * Final, so the reference never changes; the adapter gets this same object, and the list
     * methods below mutate it and then notify the adapter.
     */
    public final List<BlurItem> blurList = new ArrayList<>();

    public BlurBackgroundLibView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.galleryPath = "";
        Intrinsics.checkNotNullParameter(context, "context");
        BlurBackgroundLibViewBinding inflate = BlurBackgroundLibViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        // One-argument function the adapter calls with the picked item; invoke casts the argument
        // and returns Unit.INSTANCE, as Function1 requires.
        final class BlurItemSelectedCallback extends Lambda implements Function1 {
            public final void onItemSelected(BlurItem blurItem) {
                Intrinsics.checkNotNullParameter(blurItem, "it");
                SeekBar seekBar = BlurBackgroundLibView.getBinding(BlurBackgroundLibView.this).seekBarBlur;
                Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarBlur");
                ViewUtils.setVisibleAnimated(seekBar, null, false, 3, null);
                // The gallery tile loses its selected state, since a list item now holds the
                // choice.
                BlurBackgroundLibView.getBinding(BlurBackgroundLibView.this).itemGallery.setSelected(false);
                BlurBackgroundListener onSelectedBlurBackgroundListener = BlurBackgroundLibView.this.getOnSelectedBlurBackgroundListener();
                if (onSelectedBlurBackgroundListener != null) {
                    String path = blurItem.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "it.path");
                    BlurBackgroundLibView blurView = BlurBackgroundLibView.this;
                    // Sends the item path with the blur value from the current progress, so
                    // progress 9 gives 10.
                    onSelectedBlurBackgroundListener.onBlurBackgroundSelected(path, BlurBackgroundLibView.toNextProgress(blurView, BlurBackgroundLibView.getBinding(blurView).seekBarBlur.getProgress()));
                }
                BlurBackgroundLibView.this.invalidate();
            }

            @Override
            public Object invoke(Object obj) {
                onItemSelected((BlurItem) obj);
                return Unit.INSTANCE;
            }
            public BlurItemSelectedCallback() {
                super(1);
            }
        }
        BlurBackgroundAdapter blurBackgroundAdapter = new BlurBackgroundAdapter(context, this.blurList, new BlurItemSelectedCallback());
        this.adapter = blurBackgroundAdapter;
        this.binding.recyclerBlurBackground.setAdapter(blurBackgroundAdapter);
        this.binding.recyclerBlurBackground.setLayoutManager(new SpeedyLinearLayoutManager(context, 0, false, 25.0f));
        RecyclerView recyclerView = this.binding.recyclerBlurBackground;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerBlurBackground");
        RecyclerViewUtils.disableChangeAnimations(recyclerView);
        this.binding.btnCancel.setOnClickListener(view -> onCancelClick(this, view));
        this.binding.btnConfirm.setOnClickListener(view -> onConfirmClick(this, view));
        setOnClickListener(view -> onRootClick(view));
        this.binding.btnOpenGallery.setOnClickListener(view -> onOpenGalleryClick(this, view));
        // With max 24 the progress range is 0 to 24; setProgress(25) is clamped to 24, so the
        // starting blur value is 24 + 1 = 25.
        this.binding.seekBarBlur.setMax(24);
        this.binding.seekBarBlur.setProgress(25);
        SeekBar seekBar = this.binding.seekBarBlur;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarBlur");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags are reported; setProgress calls from code, such as the one in
                // selectFromGallery, arrive with fromUser false and stay silent.
                if (fromUser) {
                    BlurBackgroundListener onSelectedBlurBackgroundListener = BlurBackgroundLibView.this.getOnSelectedBlurBackgroundListener();
                    if (onSelectedBlurBackgroundListener != null) {
                        onSelectedBlurBackgroundListener.onBlurProgressChanged(BlurBackgroundLibView.toNextProgress(BlurBackgroundLibView.this, progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        SeekBar hiddenSeekBar = this.binding.seekBarBlur;
        Intrinsics.checkNotNullExpressionValue(hiddenSeekBar, "binding.seekBarBlur");
        // The seek bar starts slid out and the gallery tile starts selected, before any list item
        // is chosen.
        ViewUtils.slideOut(hiddenSeekBar, false, 0L, 0, null, 15, null);
        this.binding.itemGallery.setSelected(true);
        this.binding.imageGallery.setOnClickListener(view -> onGalleryImageClick(this, view));
    }

    // Default-argument constructor: bits 2 and 4 of the mask drop the attribute set and style.
    public BlurBackgroundLibView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final BlurBackgroundListener getOnSelectedBlurBackgroundListener() {
        return this.listener;
    }

    // Drops one entry with the given path; if it was the selected one, another entry gets selected.
    public final void removeBlurPath(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        // With an empty list there is nothing to remove and no adapter refresh.
        if (!this.blurList.isEmpty()) {
            // A single pass splits indices by whether the item path equals the target;
            // TextUtils.equals treats two nulls as equal.
            List matchingIndices = new ArrayList();
            List otherIndices = new ArrayList();
            int i = 0;
            for (Object obj : this.blurList) {
                int nextIndex = i + 1;
                // Guards the running index against overflowing past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                if (TextUtils.equals(((BlurItem) obj).getPath(), str)) {
                    matchingIndices.add(Integer.valueOf(i));
                } else {
                    otherIndices.add(Integer.valueOf(i));
                }
                i = nextIndex;
            }
            // With no selection the lookup value is -1, which never appears in matchingIndices, so
            // the non-selected branches run.
            BlurItem selectedItem = this.adapter.getSelectedItem();
            // Example: paths [a, b, a, c] with index 2 selected and str a give matching [0, 2] and
            // others [1, 3]; 2 is a match, so this branch runs.
            if (matchingIndices.indexOf(selectedItem != null ? this.blurList.indexOf(selectedItem) : -1) >= 0) {
                // The last matching index is the one removed; it is saved, then dropped from
                // matchingIndices, so the check below sees only the remaining copies.
                int intValue = ((Number) CollectionsKt.last(matchingIndices)).intValue();
                matchingIndices.remove(CollectionsKt.getLastIndex(matchingIndices));
                // No other copy of the path is left: fall back to the first non-matching item, or
                // tell the listener nothing is selected when the list held only this path.
                if (matchingIndices.isEmpty()) {
                    if (otherIndices.isEmpty()) {
                        BlurBackgroundListener blurBackgroundListener = this.listener;
                        if (blurBackgroundListener != null) {
                            blurBackgroundListener.onNoneSelected();
                        }
                    } else {
                        final class RemovedItemCallback extends Lambda implements Function1 {
                            public final void onItemSelected(BlurItem blurItem) {
                                if (blurItem != null) {
                                    BlurBackgroundLibView blurView = BlurBackgroundLibView.this;
                                    BlurBackgroundListener onSelectedBlurBackgroundListener = blurView.getOnSelectedBlurBackgroundListener();
                                    if (onSelectedBlurBackgroundListener != null) {
                                        String path = blurItem.getPath();
                                        Intrinsics.checkNotNullExpressionValue(path, "it.path");
                                        onSelectedBlurBackgroundListener.onBlurBackgroundSelected(path, BlurBackgroundLibView.toNextProgress(blurView, BlurBackgroundLibView.getBinding(blurView).seekBarBlur.getProgress()));
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object obj) {
                                onItemSelected((BlurItem) obj);
                                return Unit.INSTANCE;
                            }

                            public RemovedItemCallback() {
                                super(1);
                            }
                        }
                        // The new selection is reported through RemovedItemCallback, which sends
                        // the item path with progress plus one when the adapter hands it a
                        // non-null item.
                        this.adapter.selectItem(((Number) CollectionsKt.first(otherIndices)).intValue(), new RemovedItemCallback());
                    }
                } else {
                    // Another entry with the same path remains, so the selection moves to the
                    // first one without notifying the listener; in the example index 0 is chosen
                    // and index 2 removed, leaving [a, b, c].
                    this.adapter.selectItem(((Number) CollectionsKt.first(matchingIndices)).intValue(), NoOpPathCallback.instance);
                }
                // intValue() yields an int, so this removes by position, not by equal object.
                this.blurList.remove(intValue);
            } else if (matchingIndices.isEmpty()) {
                return;
            } else {
                // The selection is not involved; only the last matching entry is dropped.
                this.blurList.remove(((Number) CollectionsKt.last(matchingIndices)).intValue());
            }
            // Both removing branches end in this full refresh.
            this.adapter.notifyDataSetChanged();
            invalidate();
        }
    }

    /**
     * Calls setVisibleAnimated on the gallery frame and the seek bar, marks the gallery tile
     * selected and clears the list selection, so the tile rather than a list item shows as chosen.
     */
    public final void hideGalleryPanel() {
        FrameLayout frameLayout = this.binding.llGalleryBlur;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.llGalleryBlur");
        ViewUtils.setVisibleAnimated(frameLayout, null, false, 3, null);
        SeekBar seekBar = this.binding.seekBarBlur;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarBlur");
        ViewUtils.setVisibleAnimated(seekBar, null, false, 3, null);
        this.binding.itemGallery.setSelected(true);
        this.adapter.clearSelection();
        invalidate();
    }

    /**
     * The scroll is posted to the RecyclerView, so it runs on a later pass of the UI thread queue
     * after pending layout; with no selection it scrolls to position 0.
     */
    public final void scrollToSelected() {
        BlurItem selectedItem = this.adapter.getSelectedItem();
        if (selectedItem != null) {
            this.binding.recyclerBlurBackground.post(() -> scrollToItem(this, selectedItem));
        } else {
            this.binding.recyclerBlurBackground.post(() -> scrollToStart(this));
        }
    }

    /**
     * Clears both the list selection and the gallery tile, leaving nothing marked, then slides the
     * seek bar out.
     */
    public final void hideBlurControls() {
        this.adapter.clearSelection();
        this.binding.itemGallery.setSelected(false);
        SeekBar seekBar = this.binding.seekBarBlur;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarBlur");
        ViewUtils.slideOut(seekBar, false, 0L, 0, null, 15, null);
        invalidate();
    }

    /**
     * Mask 4 keeps the attribute set and uses style 0.
     */
    public BlurBackgroundLibView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    /**
     * Mask 6 is 2 plus 4, so the attribute set falls back to null and the style to 0.
     */
    public BlurBackgroundLibView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public static final void onCancelClick(BlurBackgroundLibView blurBackgroundLibView, View view) {
        Intrinsics.checkNotNullParameter(blurBackgroundLibView, "this$0");
        BlurBackgroundListener blurBackgroundListener = blurBackgroundLibView.listener;
        if (blurBackgroundListener != null) {
            blurBackgroundListener.onCancel();
        }
    }

    /**
     * Unlike cancel, this slides the whole panel out before notifying the listener.
     */
    public static final void onConfirmClick(BlurBackgroundLibView blurBackgroundLibView, View view) {
        Intrinsics.checkNotNullParameter(blurBackgroundLibView, "this$0");
        ViewUtils.slideOut(blurBackgroundLibView, false, 0L, 0, null, 15, null);
        BlurBackgroundListener blurBackgroundListener = blurBackgroundLibView.listener;
        if (blurBackgroundListener != null) {
            blurBackgroundListener.onConfirm();
        }
    }

    // Swallows clicks on the panel itself.
    public static final void onRootClick(View view) {
    }

    public static final void onOpenGalleryClick(BlurBackgroundLibView blurBackgroundLibView, View view) {
        Intrinsics.checkNotNullParameter(blurBackgroundLibView, "this$0");
        BlurBackgroundListener blurBackgroundListener = blurBackgroundLibView.listener;
        if (blurBackgroundListener != null) {
            blurBackgroundListener.onGalleryOpened();
        }
    }

    /**
     * Sends the stored gallery path with the current blur value, then marks the tile as the
     * selection through hideGalleryPanel.
     */
    public static final void onGalleryImageClick(BlurBackgroundLibView blurBackgroundLibView, View view) {
        Intrinsics.checkNotNullParameter(blurBackgroundLibView, "this$0");
        BlurBackgroundListener blurBackgroundListener = blurBackgroundLibView.listener;
        if (blurBackgroundListener != null) {
            blurBackgroundListener.onBlurBackgroundSelected(blurBackgroundLibView.galleryPath, blurBackgroundLibView.toBlurRadius(blurBackgroundLibView.binding.seekBarBlur.getProgress()));
        }
        blurBackgroundLibView.hideGalleryPanel();
    }

    /**
     * Turns a blur value into seek bar progress by subtracting one, so 10 becomes 9.
     */
    public static final int toPreviousProgress(BlurBackgroundLibView blurBackgroundLibView, int i) {
        return blurBackgroundLibView.toSeekBarProgress(i);
    }

    /**
     * Turns seek bar progress into a blur value by adding one, so progress 0 becomes 1 and 24
     * becomes 25.
     */
    public static final int toNextProgress(BlurBackgroundLibView blurBackgroundLibView, int i) {
        return blurBackgroundLibView.toBlurRadius(i);
    }

    // The seek bar starts at 0 while the blur value starts at 1.
    public final int toSeekBarProgress(int i) {
        return i - 1;
    }

    /**
     * Inverse of toSeekBarProgress, so progress p read back through the pair is p again.
     */
    public final int toBlurRadius(int i) {
        return i + 1;
    }

    public static final void scrollToItem(BlurBackgroundLibView blurBackgroundLibView, BlurItem blurItem) {
        Intrinsics.checkNotNullParameter(blurBackgroundLibView, "this$0");
        Intrinsics.checkNotNullParameter(blurItem, "$it");
        // The index is looked up when the posted task runs, not when it was queued, so list
        // changes made in between are reflected.
        int indexOf = blurBackgroundLibView.blurList.indexOf(blurItem);
        blurBackgroundLibView.binding.recyclerBlurBackground.smoothScrollToPosition(indexOf);
    }

    public static final void scrollToStart(BlurBackgroundLibView blurBackgroundLibView) {
        Intrinsics.checkNotNullParameter(blurBackgroundLibView, "this$0");
        blurBackgroundLibView.binding.recyclerBlurBackground.smoothScrollToPosition(0);
    }

    /**
     * Static accessor the inner callback classes use to reach the binding.
     */
    public static final BlurBackgroundLibViewBinding getBinding(BlurBackgroundLibView blurBackgroundLibView) {
        return blurBackgroundLibView.binding;
    }

    /**
     * Replaces any earlier listener; passing null silences all events.
     */
    public final void setOnSelectedBlurBackgroundListener(BlurBackgroundListener blurBackgroundListener) {
        this.listener = blurBackgroundListener;
    }

    /**
     * Adds at the end and refreshes the whole adapter; the selection is not touched.
     */
    public final void appendBlurList(List<BlurItem> list) {
        Intrinsics.checkNotNullParameter(list, "blurList");
        this.blurList.addAll(list);
        this.adapter.notifyDataSetChanged();
        invalidate();
    }

    public final void replaceBlurPath(String oldPath, String changePathBlur) {
        Intrinsics.checkNotNullParameter(oldPath, "oldPath");
        Intrinsics.checkNotNullParameter(changePathBlur, "changePathBlur");
        // An empty oldPath means there is nothing to replace, so the new path is appended as a
        // fresh item.
        if (TextUtils.isEmpty(oldPath)) {
            appendBlurList(CollectionsKt.mutableListOf(new BlurItem[]{new BlurItem(changePathBlur)}));
            return;
        }
        // Only the first item whose path equals oldPath is rewritten; the loop returns right after
        // it, whether or not the listener is told.
        for (BlurItem blurItem : this.blurList) {
            if (TextUtils.equals(oldPath, blurItem.getPath())) {
                blurItem.setPath(changePathBlur);
                this.adapter.notifyDataSetChanged();
                invalidate();
                // Only a selected item is reported again, with the new path and progress plus one,
                // so the current background follows the rename.
                if (blurItem.isSelected()) {
                    BlurBackgroundListener blurBackgroundListener = this.listener;
                    if (blurBackgroundListener != null) {
                        String path = blurItem.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "it.path");
                        blurBackgroundListener.onBlurBackgroundSelected(path, toBlurRadius(this.binding.seekBarBlur.getProgress()));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public final void setBlurList(List<BlurItem> list) {
        Intrinsics.checkNotNullParameter(list, "blurList");
        // Clears and refills the same list rather than assigning a new one, since blurList is
        // final and is the object given to the adapter.
        this.blurList.clear();
        this.blurList.addAll(list);
        this.adapter.notifyDataSetChanged();
        invalidate();
    }

    /**
     * Loads the path into the gallery tile with Glide as a bitmap, reports it with the current
     * blur value, then marks the tile as selected.
     */
    public final void setGallery(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        this.galleryPath = str;
        Glide.with(getContext()).asBitmap().load(str).into(this.binding.imageGallery);
        BlurBackgroundListener blurBackgroundListener = this.listener;
        if (blurBackgroundListener != null) {
            blurBackgroundListener.onBlurBackgroundSelected(this.galleryPath, toBlurRadius(this.binding.seekBarBlur.getProgress()));
        }
        hideGalleryPanel();
    }

    public final void selectFromGallery(int radius) {
        final class GalleryItemCallback extends Lambda implements Function1 {
            public final void onItemSelected(BlurItem blurItem) {
                if (blurItem != null) {
                    BlurBackgroundLibView blurView = BlurBackgroundLibView.this;
                    int i = radius;
                    SeekBar seekBar = BlurBackgroundLibView.getBinding(blurView).seekBarBlur;
                    Intrinsics.checkNotNullExpressionValue(seekBar, "binding.seekBarBlur");
                    ViewUtils.setVisibleAnimated(seekBar, null, false, 3, null);
                    // Moves the seek bar to match the given radius, so radius 10 sets progress 9;
                    // this call comes from code, so the seek bar listener does not report it.
                    BlurBackgroundLibView.getBinding(blurView).seekBarBlur.setProgress(BlurBackgroundLibView.toPreviousProgress(blurView, i));
                    BlurBackgroundListener onSelectedBlurBackgroundListener = blurView.getOnSelectedBlurBackgroundListener();
                    if (onSelectedBlurBackgroundListener != null) {
                        String path = blurItem.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "it.path");
                        // The radius is passed on as given rather than recomputed from progress.
                        onSelectedBlurBackgroundListener.onBlurBackgroundSelected(path, i);
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                onItemSelected((BlurItem) obj);
                return Unit.INSTANCE;
            }

            public GalleryItemCallback() {
                super(1);
            }
        }
        View galleryPanel = this.binding.llGalleryBlur;
        Intrinsics.checkNotNullExpressionValue(galleryPanel, "binding.llGalleryBlur");
        // Visibility 0 is View.VISIBLE, so the first list item is selected only while the gallery
        // frame is not visible; otherwise nothing happens.
        if (galleryPanel.getVisibility() != 0) {
            this.adapter.selectItem(0, new GalleryItemCallback());
        }
    }
}
