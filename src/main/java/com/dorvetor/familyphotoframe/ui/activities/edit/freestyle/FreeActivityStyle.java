/*
 * An Android editing screen for free-style collages. Photos chosen in MultiSelectedActivity are
 * decoded asynchronously, placed into a template view, and arranged by section layouts from
 * SectionProvider; the shuffle button steps through those layouts. The inherited BaseEditActivity
 * machinery reads views through the many getters below. Two pieces of state are shared between
 * methods: stickerSizePoint remembers which layout was last chosen, and translationAnimator drives
 * the shuffle hint. Loading fans out one callback per image, and every callback calls
 * finishImageLoad, which acts only once all of them have reported; saving copies the template
 * state into the project data, logs analytics and hands off to the share view.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.freestyle;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseEditActivity;
import com.dorvetor.familyphotoframe.ui.activities.base.template.BaseTemplateView;
import com.dorvetor.familyphotoframe.ui.activities.base.template.TemplateController;
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity;
import com.dorvetor.familyphotoframe.ui.customview.BottomItemView;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.DownloadStickersView;
import com.dorvetor.familyphotoframe.ui.customview.LayoutView;
import com.dorvetor.familyphotoframe.ui.customview.ZoomConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.collage.PatternLibView;
import com.dorvetor.familyphotoframe.ui.customview.draw.DrawLibView;
import com.dorvetor.familyphotoframe.ui.customview.mirror.MirrorLibView;
import com.dorvetor.familyphotoframe.ui.customview.rotate.RotateLibView;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;
import com.dorvetor.familyphotoframe.ui.customview.sticker.TattooLibView;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.FailedPathItem;
import unnamed.FileUtils;
import unnamed.FreeStyleBinding;
import unnamed.FreeStyleViewModel;
import unnamed.BlurItem;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IntHolder;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.MatrixUtils;
import unnamed.PathItem;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PresetManager;
import unnamed.SectionProvider;
import unnamed.StringNormalizer;
import kotlin.text.StringsKt;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.ViewAnimations;

/**
 * The activity supplies its own view model and binding types to the base class and fills in the
 * free-style specifics: image loading, layout shuffling, photo replacement and the save path.
 */
public final class FreeActivityStyle extends BaseEditActivity<FreeStyleViewModel, FreeStyleBinding> {

    /**
     * Each Lazy reads its view from getBinding() on its first getValue() and returns that same
     * view on every later call, so the getters further down only reach into the binding once.
     */
    public final Lazy bannerAdsLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).flBannerAds);

    public final Lazy shareLibViewLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).shareLibView);

    public final Lazy templateViewLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).templateView);

    public final Lazy bottomViewLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).bottomView);

    public final Lazy bottomItemViewLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).bottomItemView);

    public final Lazy tattooLibViewLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).tattooLibView);

    public final Lazy allFunctionLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).flAllFunctionFreeStyle);

    public final Lazy layoutViewLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).layoutView);

    public final Lazy downloadStickersViewLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).downloadStickersView);

    public final Lazy rootLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).clRoot);

    public final Lazy bigFunctionLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).flFunctionBig);

    public final Lazy barrierAdsLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).flBarrierAds);

    public final Lazy inAppPurchaseLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).flInAppPurchase);

    public final Lazy unlockDownloadLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).flUnlockDownload);

    public final Lazy bottomSmallLayoutLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).flBottomSmall);

    public final Lazy progressBarLazy = LazyKt.lazy(() -> ((FreeStyleBinding) FreeActivityStyle.this.getBinding()).progressBar);

    /**
     * Fixed resource ids that the matching *IdControl getters return, paired with the lazily
     * resolved frames of the same ids.
     */
    public final int inAppPurchaseLayoutId = R.id.flInAppPurchase;

    public final int unlockDownloadLayoutId = R.id.flUnlockDownload;

    public final int allFunctionLayoutId = R.id.flAllFunctionFreeStyle;

    public final int bigFunctionLayoutId = R.id.flFunctionBig;

    public final int bottomSmallLayoutId = R.id.flBottomSmall;

    /**
     * This class only reads these plain view fields through its getters and never assigns them
     * itself, so what the base class receives from getToolbarControl, getDrawControl and similar
     * getters depends on whatever sets these fields.
     */
    public CustomToolbar toolbar;

    public DrawLibView drawLibView;

    public PatternLibView patternLibView;

    public RotateLibView rotateLibView;

    public FrameLayout stickerFrameLayout;

    public View shuffleOverlayView;

    public ZoomConstraintLayout zoomLayoutLeft;

    public ZoomConstraintLayout zoomLayoutRight;

    /**
     * Repeating bob animation on the shuffle hint, created in observeData and cancelled by
     * onShuffleClick; null until presets exist.
     */
    public ObjectAnimator translationAnimator;

    public MirrorLibView mirrorLibView;

    /**
     * x holds the image count when a section layout was last chosen and y holds that layout's
     * index, with -1 meaning no previous choice; it starts as (0, -1).
     */
    public Point stickerSizePoint = new Point(0, -1);

    /**
     * Receives the result of the multi-select picker launched by openMultiSelectPicker and routes
     * it to onMultiSelectResult.
     */
    public ActivityResultLauncher multiSelectLauncher2;

    public FreeActivityStyle() {
        super();
        // Registered in the constructor because the Activity Result API requires registration
        // before the activity reaches the STARTED state; registering later throws.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onMultiSelectResult(FreeActivityStyle.this, (ActivityResult) result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026t, false)\n        }\n    }");
        this.multiSelectLauncher2 = launcher;
    }

    @Override
    public void initViews() {
        // Back finishes with a result, save runs onEditRequested, and shuffle picks another
        // section layout through onShuffleClick.
        super.initViews();
        ((FreeStyleBinding) getBinding()).imageBackFree.setOnClickListener(v -> onBackClick(FreeActivityStyle.this, v));
        ((FreeStyleBinding) getBinding()).imageSaveFree.setOnClickListener(v -> onSaveClick(FreeActivityStyle.this, v));
        ((FreeStyleBinding) getBinding()).imageShuffle.setOnClickListener(v -> onShuffleClick(FreeActivityStyle.this, v));
    }

    @Override
    public boolean isImageMissing() {
        // Counts only the template's free-style stickers, so an empty collage blocks saving in
        // onEditRequested and hides the shuffle button in setBottomEditVisible.
        return ((FreeStyleBinding) getBinding()).templateView.getStickerFreeStyleCount() == 0;
    }

    @Override
    public void observeData() {
        super.observeData();
        AppCompatTextView tvNoteShuffle = ((FreeStyleBinding) getBinding()).tvNoteShuffle;
        Intrinsics.checkNotNullExpressionValue(tvNoteShuffle, "bindingView.tvNoteShuffle");
        PresetManager presetManager = PresetManager.INSTANCE;
        // The shuffle hint is shown only when the preset store reports presets, and only then is
        // the bobbing animation created.
        ViewAnimations.toggleSlide(tvNoteShuffle, presetManager.getPresetStore(FreeActivityStyle.this).hasPresets());
        if (presetManager.getPresetStore(FreeActivityStyle.this).hasPresets()) {
            // Moves the hint between -5 and 5 pixels on the Y axis over 300 ms. Repeat count -1 is
            // ValueAnimator.INFINITE and mode 2 is REVERSE, so it bobs up and down until it is
            // cancelled.
            translationAnimator = ObjectAnimator.ofFloat(((FreeStyleBinding) getBinding()).tvNoteShuffle, "translationY", -5.0f, 5.0f);
            ObjectAnimator animator = translationAnimator;
            if (animator != null) {
                animator.setDuration(300L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setRepeatCount(-1);
                animator.setRepeatMode(2);
            }
            ObjectAnimator animator2 = translationAnimator;
            if (animator2 != null) {
                animator2.start();
            }
        }
    }

    @Override
    public void applyCroppedImage(String path, boolean replace) {
        // Decodes the single image at path, with index -1 because only one image is involved, and
        // either swaps it into the template (replace) or feeds it into the filter source.
        Intrinsics.checkNotNullParameter(path, "path");
        hideProgress();
        ImageLoader.INSTANCE.loadBitmapWithFlag(FreeActivityStyle.this, path, -1, new ImageLoader.BitmapLoadListener() {
            @Override
            public void onLoadFailed(String pathFailed) {
                Intrinsics.checkNotNullParameter(pathFailed, "pathFailed");
                // A decode failure leaves the template untouched and only shows the problem toast.
                FreeActivityStyle.this.showProgress();
                ToastUtils.show(FreeActivityStyle.this, R.string.msg_photo_has_problem, 2);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, String pathSuccess) {
                Intrinsics.checkNotNullParameter(pathSuccess, "pathSuccess");
                FreeActivityStyle.this.hideProgress();
                // Stays null when the loader hands back a null bitmap, which is how the toast at
                // the end is triggered for a result that reports success but has no image.
                Unit loaded = null;
                if (bitmap != null) {
                    FreeActivityStyle activity = FreeActivityStyle.this;
                    if (replace) {
                        // The template swaps in the new bitmap and reports the old and new paths.
                        // The blur list in the control layout is updated with the same pair so it
                        // keeps pointing at the image now shown, and then the bottom bar and
                        // panels are reset to their defaults.
                        activity.getTemplateViewControl().onBitmapSaved(bitmap, path, (oldPath, newPath) -> {
                            Intrinsics.checkNotNullParameter(oldPath, "oldPath");
                            Intrinsics.checkNotNullParameter(newPath, "newPath");
                            activity.getControlLayout().replaceBlurPath((String) oldPath, (String) newPath);
                            ViewAnimations.resetVisibility(activity.getBottomEditViewControl(), null, false, 3, null);
                            BottomItemView.updateSelectionWithDefaults$default(activity.getBottomEditViewControl(), false, false, false, 5, null);
                            BaseEditActivity.setPanelsDefault(activity, false, false, 2, null);
                            return Unit.INSTANCE;
                        });
                    } else {
                        // Without replacement, the new image is applied only when the
                        // filter-default callback reports index 2: the bitmap and path are written
                        // into the filter input source, which is then passed to the view model.
                        TemplateController.TemplateDefaults.updateFilterDefault(activity.getTemplateViewControl(), null, (source, filterIndex) -> {
                            Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                            if (((Number) filterIndex).intValue() == 2) {
                                TemplateController.TemplateDefaults.applyFilterDefault(activity.getTemplateViewControl(), filterSource -> {
                                    FilterInputSource inputSource = (FilterInputSource) filterSource;
                                    Intrinsics.checkNotNullParameter(inputSource, "filterInputSource");
                                    inputSource.setBitmap(bitmap);
                                    inputSource.setPath(path);
                                    getBindingViewModel(activity).updateFilterSource(3, inputSource);
                                    return Unit.INSTANCE;
                                }, 0, 2, null);
                            }
                            return Unit.INSTANCE;
                        }, 1, null);
                    }
                    loaded = Unit.INSTANCE;
                }
                if (loaded == null) {
                    ToastUtils.show(FreeActivityStyle.this, R.string.msg_photo_has_problem, 2);
                }
            }

            @Override
            public void onBitmapLoadedAt(Bitmap bitmap, String loadedPath, int index) {
                // Indexed results are not expected for this single-image load, so the interface's
                // default implementation handles them.
                ImageLoader.BitmapLoadListener.DefaultImpls.onBitmapLoadedAt(this, bitmap, loadedPath, index);
            }
        });
    }

    @Override
    public boolean restoreState(android.os.Bundle savedInstanceState) {
        // When the base class restores state, the original path list is read again from the
        // launching intent and reloaded with isRestore set. The reload is deferred through
        // runAfterLayout on the template view.
        boolean stateRestored = super.restoreState(savedInstanceState);
        if (stateRestored) {
            ArrayList<String> paths = getIntent().getStringArrayListExtra("key_path_list");
            List recoveredPathList = new ArrayList<>();
            if (paths != null) {
                for (String path : paths) {
                    Intrinsics.checkNotNullExpressionValue(path, "path");
                    // Every restored path is wrapped as a PathItem with false, the same flag that
                    // onMultiSelectResult uses for freshly picked paths.
                    recoveredPathList.add(new PathItem(path, false));
                }
            }
            hideProgress();
            ViewAnimations.runAfterLayout(getTemplateViewControl(), () -> {
                loadPathsFromIntent(FreeActivityStyle.this, recoveredPathList, true);
                return Unit.INSTANCE;
            });
        }
        return stateRestored;
    }

    /**
     * Asks SectionProvider for layouts that fit the current image count and passes the last chosen
     * index so that the provider can pick a different one. The callback stores the count and the
     * chosen index for the next shuffle.
     */
    public final void updateStickerSizeState() {
        int currentTotal = ((FreeStyleBinding) getBinding()).templateView.getStickerFreeStyleCount();
        Point point = stickerSizePoint;
        // A changed count makes the old index meaningless. For example, if 3 images last used
        // index 1 and a fourth has since been added, x=3 no longer equals 4, so y is reset to -1
        // before the call.
        if (point.x != currentTotal) {
            point.y = -1;
        }
        ((FreeStyleBinding) getBinding()).templateView.setTemplateInfo(SectionProvider.instance.getSections(currentTotal, stickerSizePoint.y, savedIndex -> {
            getStickerSizePoint(FreeActivityStyle.this).x = currentTotal;
            getStickerSizePoint(FreeActivityStyle.this).y = ((Number) savedIndex).intValue();
            return Unit.INSTANCE;
        }));
    }

    /**
     * While the bottom edit bar is open, the shuffle button and its hint slide away. When the bar
     * closes, the button returns only if there are images, and the hint returns only if there are
     * also presets.
     */
    @Override
    public void setBottomEditVisible(boolean visible) {
        super.setBottomEditVisible(visible);
        if (visible) {
            AppCompatTextView tvNoteShuffle = ((FreeStyleBinding) getBinding()).tvNoteShuffle;
            Intrinsics.checkNotNullExpressionValue(tvNoteShuffle, "bindingView.tvNoteShuffle");
            ViewAnimations.slideOutDefault(tvNoteShuffle, false, 0L, 0, null, 15, null);
            AppCompatImageView imageShuffle = ((FreeStyleBinding) getBinding()).imageShuffle;
            Intrinsics.checkNotNullExpressionValue(imageShuffle, "bindingView.imageShuffle");
            ViewAnimations.slideOutDefault(imageShuffle, false, 0L, 0, null, 15, null);
        } else {
            AppCompatTextView tvNoteShuffle2 = ((FreeStyleBinding) getBinding()).tvNoteShuffle;
            Intrinsics.checkNotNullExpressionValue(tvNoteShuffle2, "bindingView.tvNoteShuffle");
            ViewAnimations.toggleSlide(tvNoteShuffle2, PresetManager.INSTANCE.getPresetStore(FreeActivityStyle.this).hasPresets() && !isImageMissing());
            AppCompatImageView imageShuffle2 = ((FreeStyleBinding) getBinding()).imageShuffle;
            Intrinsics.checkNotNullExpressionValue(imageShuffle2, "bindingView.imageShuffle");
            ViewAnimations.toggleSlide(imageShuffle2, !isImageMissing());
        }
    }

    @Override
    public void animatePanelVisibility(boolean visible) {
        // The back and save buttons follow the panel visibility so that they are hidden together
        // with the panels.
        super.animatePanelVisibility(visible);
        AppCompatImageView imageBackFree = ((FreeStyleBinding) getBinding()).imageBackFree;
        Intrinsics.checkNotNullExpressionValue(imageBackFree, "bindingView.imageBackFree");
        ViewAnimations.toggleSlide(imageBackFree, visible);
        AppCompatButton imageSaveFree = ((FreeStyleBinding) getBinding()).imageSaveFree;
        Intrinsics.checkNotNullExpressionValue(imageSaveFree, "bindingView.imageSaveFree");
        ViewAnimations.toggleSlide(imageSaveFree, visible);
    }

    /**
     * Static accessors that let the lambdas and anonymous listeners in this class reach private
     * state and methods through an explicit instance.
     */
    public static final ActivityResultLauncher getMultiSelectLauncher(FreeActivityStyle style) {
        return style.multiSelectLauncher2;
    }

    public static final Point getStickerSizePoint(FreeActivityStyle style) {
        return style.stickerSizePoint;
    }

    public static final FreeStyleViewModel getBindingViewModel(FreeActivityStyle style) {
        return (FreeStyleViewModel) style.getViewModel();
    }

    public static final void notifyImagesLoaded(FreeActivityStyle style, int loadedCount, int totalCount, boolean isRestore, List loadedPaths, List failedPaths, List imageItems, List bitmaps) {
        style.finishImageLoad(loadedCount, totalCount, isRestore, loadedPaths, failedPaths, imageItems, bitmaps);
    }

    public static final void loadPathsFromIntent(FreeActivityStyle style, List pathItems, boolean isRestore) {
        style.loadImagesFromPaths(pathItems, isRestore);
    }

    /**
     * Only Activity.RESULT_OK (-1) with a data intent is handled. A missing path list becomes an
     * empty list, which loadImagesFromPaths turns into no loads at all, so finishImageLoad is
     * never called.
     */
    public static final void onMultiSelectResult(FreeActivityStyle this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        if (data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("key_path_list");
            List pathList = new ArrayList<>();
            if (paths != null) {
                for (String path : paths) {
                    pathList.add(new PathItem(path, false));
                }
            }
            this$0.loadImagesFromPaths(pathList, false);
        }
    }

    /**
     * Back leaves through finishWithResult instead of a plain finish.
     */
    public static final void onBackClick(FreeActivityStyle this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finishWithResult();
    }

    public static final void onSaveClick(FreeActivityStyle this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onEditRequested();
    }

    /**
     * Each tap picks another layout. The first tap while the hint is visible (0 is View.VISIBLE)
     * also stops its animation, slides it out and writes false to the preset store's tip flag.
     */
    public static final void onShuffleClick(FreeActivityStyle this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateStickerSizeState();
        AppCompatTextView tvNoteShuffle = ((FreeStyleBinding) this$0.getBinding()).tvNoteShuffle;
        Intrinsics.checkNotNullExpressionValue(tvNoteShuffle, "bindingView.tvNoteShuffle");
        if (tvNoteShuffle.getVisibility() == 0) {
            ObjectAnimator objectAnimator = this$0.translationAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            AppCompatTextView tvNoteShuffle2 = ((FreeStyleBinding) this$0.getBinding()).tvNoteShuffle;
            Intrinsics.checkNotNullExpressionValue(tvNoteShuffle2, "bindingView.tvNoteShuffle");
            ViewAnimations.slideOutDefault(tvNoteShuffle2, false, 0L, 0, null, 15, null);
            PresetManager.INSTANCE.getPresetStore(this$0).setTipShown(false);
        }
    }

    /**
     * Starts one asynchronous decode per path, passing the loop index i so that each result lands
     * in its own slot. Every success or failure callback reports to finishImageLoad with the
     * shared lists, and that method decides when all of them are done.
     */
    private final void loadImagesFromPaths(List pathItems, boolean isRestore) {
        int size = pathItems.size();
        // A restore prepares the template for its initial load, while a fresh pick only calls
        // hideProgress.
        if (isRestore) {
            ((FreeStyleBinding) getBinding()).templateView.prepareInitialLoad();
        } else {
            hideProgress();
        }
        // A mutable counter shared by all listeners, because the anonymous classes cannot modify a
        // local int.
        IntHolder loadedCount = new IntHolder();
        ArrayList failedPaths = new ArrayList<>();
        List bitmaps = new ArrayList<>();
        List imageItems = new ArrayList<>();
        List loadedPaths = new ArrayList<>();
        // Pre-size the result lists so each image keeps its original position.
        for (int i = 0; i < size; i++) {
            bitmaps.add(null);
            // Placeholder items with a null path stay in position until finishImageLoad removes
            // every item whose path is empty.
            imageItems.add(new BlurItem(null));
            loadedPaths.add("");
        }
        for (int i = 0; i < size; i++) {
            ImageLoader.INSTANCE.loadBitmapWithFlag(this, ((PathItem) pathItems.get(i)).getPath(), i, new ImageLoader.BitmapLoadListener() {
                @Override
                public void onLoadFailed(String pathFailed) {
                    Intrinsics.checkNotNullParameter(pathFailed, "pathFailed");
                    // A failure adds a FailedPathItem and leaves the counter unchanged, so that
                    // slot keeps its null bitmap and placeholder entries.
                    failedPaths.add(new FailedPathItem(pathFailed, false));
                    notifyImagesLoaded(FreeActivityStyle.this, loadedCount.value, size, isRestore, loadedPaths, failedPaths, imageItems, bitmaps);
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, String pathSuccess) {
                    // This load passes an index, so successful results are handled in
                    // onBitmapLoadedAt.
                    Intrinsics.checkNotNullParameter(pathSuccess, "pathSuccess");
                }

                @Override
                public void onBitmapLoadedAt(Bitmap bitmap, String pathSuccess, int index) {
                    Intrinsics.checkNotNullParameter(pathSuccess, "pathSuccess");
                    // The counter is raised before the slot is filled, so the count passed on
                    // already includes this image.
                    loadedCount.value++;
                    bitmaps.set(index, bitmap);
                    imageItems.set(index, new BlurItem(pathSuccess));
                    loadedPaths.set(index, pathSuccess);
                    notifyImagesLoaded(FreeActivityStyle.this, loadedCount.value, size, isRestore, loadedPaths, failedPaths, imageItems, bitmaps);
                }
            });
        }
    }

    public final void finishImageLoad(int loadedCount, int totalCount, boolean isRestore, List loadedPaths, List failedPaths, List imageItems, List bitmaps) {
        // Runs once every requested image has either loaded or failed.
        if (failedPaths.size() + loadedCount == totalCount) {
            if (failedPaths.size() > 0) {
                ToastUtils.show(this, R.string.msg_photo_has_problem, 2);
            }
            showProgress();
            // Removing the nulls and the empty-path items compacts the lists while keeping the
            // original order of the images that did load.
            Iterator bitmapIterator = bitmaps.iterator();
            while (bitmapIterator.hasNext()) {
                if ((Bitmap) bitmapIterator.next() == null) {
                    bitmapIterator.remove();
                }
            }
            Iterator itemIterator = imageItems.iterator();
            while (itemIterator.hasNext()) {
                if (TextUtils.isEmpty(((BlurItem) itemIterator.next()).getPath())) {
                    itemIterator.remove();
                }
            }
            // A restore replaces the control layout's blur list, while a fresh pick goes through
            // setBlurPaths.
            if (isRestore) {
                getControlLayout().setBlurList(imageItems);
            } else {
                getControlLayout().setBlurPaths(imageItems);
            }
            List validBitmaps = new ArrayList<>();
            for (Bitmap bitmap : (List<Bitmap>) bitmaps) {
                if (bitmap != null) {
                    validBitmaps.add(bitmap);
                }
            }
            List validPaths = new ArrayList<>();
            for (String path : (List<String>) loadedPaths) {
                if (!TextUtils.isEmpty(path)) {
                    validPaths.add(path);
                }
            }
            // Calculated before addImages changes the count. For example, with 2 images already
            // present and 3 newly loaded, the total is 5.
            int stickerTotal = ((FreeStyleBinding) getBinding()).templateView.getStickerFreeStyleCount() + loadedCount;
            ((FreeStyleBinding) getBinding()).templateView.addImages(validBitmaps, validPaths, () -> {
                // A restore lays out all stickerTotal images, records the chosen layout in
                // stickerSizePoint and calls onTemplateApplied. A fresh pick applies sections for
                // only the loaded images, at offset stickerTotal - loadedCount (2 in the example
                // above), so the existing images keep their places.
                if (isRestore) {
                    TemplateViewFreeStyle templateView = ((FreeStyleBinding) getBinding()).templateView;
                    templateView.setTemplateInfo(SectionProvider.getSections$default(SectionProvider.instance, stickerTotal, 0, savedIndex -> {
                        getStickerSizePoint(FreeActivityStyle.this).x = stickerTotal;
                        getStickerSizePoint(FreeActivityStyle.this).y = ((Number) savedIndex).intValue();
                        return Unit.INSTANCE;
                    }, 2, null));
                    onTemplateApplied();
                } else {
                    ((FreeStyleBinding) getBinding()).templateView.applyTemplateInfo(SectionProvider.getSections$default(SectionProvider.instance, loadedCount, 0, null, 6, null), stickerTotal - loadedCount);
                    hideProgress();
                }
                return Unit.INSTANCE;
            });
            // Reapplies the current border to the template, then hides the bottom edit bar, which
            // also re-evaluates whether the shuffle button and hint show now that images exist.
            getTemplateViewControl().applyBorder(getControlLayout().getBorder());
            setBottomEditVisible(false);
        }
    }

    @Override
    public FreeStyleBinding inflateBinding() {
        // Inflates the FreeStyleBinding layout that all of the lazy view fields read from.
        FreeStyleBinding inflate = FreeStyleBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public FrameLayout getCollageFrame() {
        // Returns the plain field, which is not assigned in this class.
        return stickerFrameLayout;
    }

    @Override
    public FrameLayout getMainContainer() {
        // The main container handed to the base class is the banner-ads frame, and the secondary
        // container below is the barrier-ads frame.
        return (FrameLayout) bannerAdsLayoutLazy.getValue();
    }

    @Override
    public FrameLayout getSecondaryContainer() {
        return (FrameLayout) barrierAdsLayoutLazy.getValue();
    }

    @Override
    public int getBigFunctionLayoutId() {
        return bigFunctionLayoutId;
    }

    @Override
    public LayoutView getControlLayout() {
        return (LayoutView) layoutViewLazy.getValue();
    }

    @Override
    public MirrorLibView getMirrorControl() {
        return mirrorLibView;
    }

    @Override
    public PatternLibView getPatternControl() {
        return patternLibView;
    }

    @Override
    public RotateLibView getRotateControl() {
        return rotateLibView;
    }

    @Override
    public TattooLibView getTattooControl() {
        return (TattooLibView) tattooLibViewLazy.getValue();
    }

    @Override
    public View getOverlayControl() {
        return shuffleOverlayView;
    }

    @Override
    public ZoomConstraintLayout getZoomContainerControl() {
        // The right-hand zoom layout serves as the zoom container, while getZoomLayoutControl
        // returns the left-hand one.
        return zoomLayoutRight;
    }

    @Override
    public ShareLibView getShareControl() {
        return (ShareLibView) shareLibViewLazy.getValue();
    }

    @Override
    public CustomToolbar getToolbarControl() {
        return toolbar;
    }

    @Override
    public FrameLayout getUnlockDownloadLayoutControl() {
        return (FrameLayout) unlockDownloadLayoutLazy.getValue();
    }

    @Override
    public int getUnlockDownloadLayoutIdControl() {
        return unlockDownloadLayoutId;
    }

    @Override
    public FrameLayout getInAppPurchaseLayoutControl() {
        return (FrameLayout) inAppPurchaseLayoutLazy.getValue();
    }

    @Override
    public int getInAppPurchaseLayoutIdControl() {
        return inAppPurchaseLayoutId;
    }

    @Override
    public ZoomConstraintLayout getZoomLayoutControl() {
        return zoomLayoutLeft;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) rootLayoutLazy.getValue();
    }

    @Override
    public BottomView getBottomViewControl() {
        return (BottomView) bottomViewLazy.getValue();
    }

    @Override
    public BottomItemView getBottomEditViewControl() {
        return (BottomItemView) bottomItemViewLazy.getValue();
    }

    @Override
    public DownloadStickersView getDownloadStickersViewControl() {
        return (DownloadStickersView) downloadStickersViewLazy.getValue();
    }

    @Override
    public BaseTemplateView getTemplateViewControl() {
        return (BaseTemplateView) templateViewLazy.getValue();
    }

    @Override
    public FrameLayout getFilterContainer() {
        // The filter container is the all-function frame, the same view whose id
        // getAllFunctionLayoutId returns.
        return (FrameLayout) allFunctionLayoutLazy.getValue();
    }

    @Override
    public ContentLoadingProgressBar getProgressBarLocal() {
        return (ContentLoadingProgressBar) progressBarLazy.getValue();
    }

    @Override
    public Class getViewModelClass() {
        return FreeStyleViewModel.class;
    }

    @Override
    public int getAllFunctionLayoutId() {
        return allFunctionLayoutId;
    }

    @Override
    public DrawLibView getDrawControl() {
        return drawLibView;
    }

    @Override
    public FrameLayout getBottomSmallLayoutControl() {
        return (FrameLayout) bottomSmallLayoutLazy.getValue();
    }

    @Override
    public int getBottomSmallLayoutIdControl() {
        return bottomSmallLayoutId;
    }

    @Override
    public FrameLayout getBigFunctionLayoutControl() {
        return (FrameLayout) bigFunctionLayoutLazy.getValue();
    }

    /**
     * Asks the template how many image slots remain. At 0 it shows the limit toast; otherwise the
     * picker opens with MAX_SIZE set to that number, and its result comes back through
     * multiSelectLauncher2 to onMultiSelectResult.
     */
    @Override
    public void openMultiSelectPicker() {
        ((FreeStyleBinding) getBinding()).templateView.requestRemainingSlots(remaining -> {
            int maxSize = ((Number) remaining).intValue();
            if (maxSize == 0) {
                ToastUtils.show(FreeActivityStyle.this, R.string.msg_max_image, 2);
            } else {
                Intent intent = new Intent(FreeActivityStyle.this, MultiSelectedActivity.class);
                intent.putExtra("FROM_FREE_STYLE", true);
                intent.putExtra("MAX_SIZE", maxSize);
                getMultiSelectLauncher(FreeActivityStyle.this).launch(intent);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void refreshTemplate() {
        super.refreshTemplate();
        getTemplateViewControl().refreshState();
    }

    @Override
    public void openPhotoPicker(boolean replace) {
        // A single-photo pick marked with GO_TO 3. The replace flag chooses which launcher
        // inherited from the base class receives the result.
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        intent.putExtra("GO_TO", 3);
        if (replace) {
            getReplacePhotoLauncher().launch(intent);
        } else {
            getPickPhotoLauncher().launch(intent);
        }
    }

    /**
     * Saving requires at least one image and a successful FileUtils.canWrite check. It then copies
     * the image paths, size and sticker data into the project data, logs analytics, saves through
     * the view model and opens the share view.
     */
    @Override
    public void onEditRequested() {
        if (isImageMissing()) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
        } else {
            onBeforeSave();
            if (FileUtils.INSTANCE.canWrite(this)) {
                // The callback replaces the project's image paths with the list the template
                // collected, instead of appending to it.
                TemplateController.TemplateDefaults.collectImagePathsDefault(getTemplateViewControl(), false, pathList -> {
                    Intrinsics.checkNotNullParameter(pathList, "pathList");
                    FreeActivityStyle.this.getProjectData().getImagePaths().clear();
                    FreeActivityStyle.this.getProjectData().getImagePaths().addAll((Collection) pathList);
                    return Unit.INSTANCE;
                }, 1, null);
                getProjectData().setWidth(getTemplateViewControl().getWidth());
                getProjectData().setHeight(getTemplateViewControl().getHeight());
                FirebaseAnalytics analytics = getAnalytics();
                Bundle bundle = new Bundle();
                // Records the aspect ratio as a float division. For example, 1080 / 1920 is logged
                // as "0.5625". A height of 0 does not throw, because float division gives Infinity
                // or NaN instead.
                bundle.putString("v2_param_free_style_ratio", String.valueOf((float) getProjectData().getWidth() / getProjectData().getHeight()));
                analytics.logEvent("v2_free_style_ratio", bundle);
                if (!TextUtils.isEmpty(getProjectData().getBgCategoryOnlineId())) {
                    FirebaseAnalytics categoryAnalytics = getAnalytics();
                    Bundle categoryBundle = new Bundle();
                    categoryBundle.putString("v2_param_free_style_bg_category_ol_id", getProjectData().getBgCategoryOnlineId());
                    categoryAnalytics.logEvent("v2_free_style_bg_category_online_id", categoryBundle);
                }
                if (!TextUtils.isEmpty(String.valueOf(getProjectData().getBgCategoryType()))) {
                    FirebaseAnalytics typeAnalytics = getAnalytics();
                    Bundle typeBundle = new Bundle();
                    typeBundle.putString("v2_param_free_style_bg_category_type", StringNormalizer.normalize(String.valueOf(getProjectData().getBgCategoryType())));
                    typeAnalytics.logEvent("v2_free_style_bg_category_type", typeBundle);
                }
                // Replaces the project's sticker data with the template's saved list, then logs
                // analytics for each sticker.
                getTemplateViewControl().collectStickerData(stickerDataSavedList -> {
                    Intrinsics.checkNotNullParameter(stickerDataSavedList, "stickerDataSavedList");
                    FreeActivityStyle.this.getProjectData().getStickerDataList().clear();
                    FreeActivityStyle.this.getProjectData().getStickerDataList().addAll((Collection) stickerDataSavedList);
                    Iterable stickerDataList = (Iterable) stickerDataSavedList;
                    BaseActivity activity = FreeActivityStyle.this;
                    for (Object item : stickerDataList) {
                        StickerView.StickerDataSaved stickerData = (StickerView.StickerDataSaved) item;
                        FirebaseAnalytics stickerAnalytics = activity.getAnalytics();
                        Bundle zoomBundle = new Bundle();
                        // Reads the scale factor from each sticker's matrix; it is sent only for
                        // free-style stickers.
                        float zoom = MatrixUtils.INSTANCE.getScale(stickerData.getMatrix());
                        boolean isSticker = true;
                        boolean isPresetText;
                        boolean isText;
                        // Classifies each item in order: a text sticker, then a preset text, then
                        // a frame sticker (logged as nothing), then a free-style sticker (zoom
                        // recorded, nothing else). Only an item that matches none of these counts
                        // as a plain sticker. The zoom event is logged for every item, with an
                        // empty bundle unless the item is a free-style sticker.
                        if (stickerData.getStickerTextDataSaved() != null) {
                            isPresetText = false;
                            isText = true;
                            isSticker = false;
                        } else if (stickerData.getPresetTextStickerDataSaved() != null) {
                            isPresetText = true;
                            isText = false;
                            isSticker = false;
                        } else if (!stickerData.isFrameSticker()) {
                            if (!stickerData.isFreeStyleSticker()) {
                                isPresetText = false;
                                isText = false;
                            } else {
                                zoomBundle.putString("v2_param_free_style_sticker_zoom", String.valueOf(zoom));
                                isPresetText = false;
                                isText = false;
                                isSticker = false;
                            }
                        } else {
                            isPresetText = false;
                            isText = false;
                            isSticker = false;
                        }
                        stickerAnalytics.logEvent("v2_free_style_sticker_zoom", zoomBundle);
                        if (isSticker) {
                            FirebaseAnalytics categoryAnalytics = activity.getAnalytics();
                            Bundle categoryBundle = new Bundle();
                            String categoryId;
                            // Stickers from the app's assets report "-1". For others, the path is
                            // searched from the end for the first segment not ending in .svg or
                            // .png; for example, "a/b/42/x.png" gives "42". If every segment ends
                            // that way, the category id is null.
                            if (!StringsKt.startsWith(stickerData.getPath(), "file:///android_asset/", false)) {
                                // The category id is the last path segment that is not the image file itself.
                                List parts = StringsKt.split(stickerData.getPath(), new String[]{"/"}, false, 0);
                                String lastSegment = null;
                                ListIterator partIterator = parts.listIterator(parts.size());
                                while (partIterator.hasPrevious()) {
                                    String part = (String) partIterator.previous();
                                    if (!StringsKt.endsWith(part, ".svg", false) && !StringsKt.endsWith(part, ".png", false)) {
                                        lastSegment = part;
                                        break;
                                    }
                                }
                                categoryId = lastSegment;
                            } else {
                                categoryId = "-1";
                            }
                            categoryBundle.putString("v2_param_free_style_sticker_category_id", categoryId);
                            categoryAnalytics.logEvent("v2_free_style_sticker_category_id", categoryBundle);
                        }
                        if (isText) {
                            activity.getAnalytics().logEvent("v2_free_style_text", new Bundle());
                        }
                        if (isPresetText) {
                            activity.getAnalytics().logEvent("v2_free_style_preset_text", new Bundle());
                        }
                        // Any sticker whose filter input source has a selected filter also logs
                        // that filter's name.
                        Filter filter = stickerData.getFilterInputSource().getSelectedFilter();
                        if (filter != null) {
                            FirebaseAnalytics filterAnalytics = activity.getAnalytics();
                            Bundle filterBundle = new Bundle();
                            filterBundle.putString("v2_param_free_style_filter_name", filter.getName());
                            filterAnalytics.logEvent("v2_free_style_filter_name", filterBundle);
                        }
                    }
                    // Logs the text event once more if at least one item is a text or preset text
                    // sticker, on top of the per-item text events above.
                    Object firstText = null;
                    for (Object item : stickerDataList) {
                        StickerView.StickerDataSaved stickerData = (StickerView.StickerDataSaved) item;
                        if (stickerData.getStickerTextDataSaved() != null || stickerData.getPresetTextStickerDataSaved() != null) {
                            firstText = item;
                            break;
                        }
                    }
                    if ((StickerView.StickerDataSaved) firstText != null) {
                        FreeActivityStyle.this.getAnalytics().logEvent("v2_free_style_text", new Bundle());
                    }
                    return Unit.INSTANCE;
                });
                ((FreeStyleViewModel) getViewModel()).saveProject(getProjectData());
                getShareControl().showAndSave(this);
            }
        }
    }
}
