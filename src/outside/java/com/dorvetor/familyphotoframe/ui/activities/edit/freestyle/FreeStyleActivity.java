/*
 * Runs the freestyle collage editor: it loads the photos listed under "key_path_list" into the
 * template view, lets the user shuffle their arrangement, add more photos or replace one, and
 * saves the project. Most views come lazily from the binding through the Lazy fields, and the base
 * activity reaches them through the overridden getters. Photo loading is asynchronous: loadImages
 * starts one load per path, the per-image callbacks fill index-aligned lists and a shared counter,
 * and onLoadFinished acts once every path has reported. stickerPreviewPoint links the layout
 * recorded after a load with the one excluded by the next shuffle, and saving reads the template
 * into getProjectData() through callbacks before the project is saved and analytics events are
 * logged.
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
import android.widget.SeekBar;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gs.rate.FeedbackLibView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseEditActivity;
import com.dorvetor.familyphotoframe.ui.activities.base.template.BaseTemplateView;
import com.dorvetor.familyphotoframe.ui.activities.base.template.TemplateActions;
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity;
import com.dorvetor.familyphotoframe.ui.customview.BottomItemView;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.DownloadStickersView;
import com.dorvetor.familyphotoframe.ui.customview.LayoutView;
import com.dorvetor.familyphotoframe.ui.customview.ZoomConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.brushmodule.BrushLibView;
import com.dorvetor.familyphotoframe.ui.customview.collage.BorderStyleLibView;
import com.dorvetor.familyphotoframe.ui.customview.collage.PatternLibView;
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
import java.util.Objects;

import unnamed.ActivityFreeStyleBinding;
import unnamed.BlurPath;
import unnamed.FreeStyleViewModel;
import unnamed.ImageLoader;
import unnamed.ImagePathItem;
import unnamed.IntCounter;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.MatrixUtils;
import unnamed.PathModel;
import unnamed.PreferenceUtils;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SaveUtils;
import unnamed.ShuffleLayouts;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StringPrefixUtils;
import unnamed.StringSearchUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * The freestyle editor activity. Most views are resolved lazily from the binding through Lazy
 * fields, so getBinding() must be ready before any getter is first called.
 */
public final class FreeStyleActivity extends BaseEditActivity<FreeStyleViewModel, ActivityFreeStyleBinding> {
    public CustomToolbar toolbar;
    /**
     * Each Lazy below calls its create method once, on the first getValue(), and returns that same
     * view afterwards; reading one before the binding exists would fail inside getBinding().
     */
    public final Lazy rootConstraintLayout = LazyKt.lazy(() -> createRootConstraintLayout(this));
    public ZoomConstraintLayout zoomLayoutTop;
    public ZoomConstraintLayout zoomLayoutBottom;
    public SeekBar seekBar;
    public final Lazy templateView = LazyKt.lazy(() -> createTemplateView(this));
    public final Lazy bottomView = LazyKt.lazy(() -> createBottomView(this));
    public final Lazy bottomItemView = LazyKt.lazy(() -> createBottomItemView(this));
    public final Lazy shareLibView = LazyKt.lazy(() -> createShareLibView(this));
    public final Lazy feedbackLibView = LazyKt.lazy(() -> createFeedbackLibView(this));
    public final Lazy tattooLibView = LazyKt.lazy(() -> createTattooLibView(this));
    public final Lazy allFunctionFrame = LazyKt.lazy(() -> createAllFunctionFrame(this));
    /**
     * Frame ids are returned by the matching get...Id overrides, so the base class can address
     * these containers by id as well as through the view getters.
     */
    public final int allFunctionFrameId = R.id.flAllFunctionFreeStyle;
    public final Lazy functionBigFrame = LazyKt.lazy(() -> createFunctionBigFrame(this));
    public final int functionBigFrameId = R.id.flFunctionBig;
    public final Lazy progressBar = LazyKt.lazy(() -> createProgressBar(this));
    public BrushLibView brushLibView;
    public RotateLibView rotateLibView;
    public final Lazy downloadStickersView = LazyKt.lazy(() -> createDownloadStickersView(this));
    public MirrorLibView mirrorLibView;
    public final Lazy layoutView = LazyKt.lazy(() -> createLayoutView(this));
    public final Lazy adsFrame = LazyKt.lazy(() -> createAdsFrame(this));
    public final Lazy mrecFrame = LazyKt.lazy(() -> createMrecFrame(this));
    public View bottomSpacerView;
    public final Lazy unlockDownloadFrame = LazyKt.lazy(() -> createUnlockDownloadFrame(this));
    public final int unlockDownloadFrameId = R.id.flUnlockDownload;
    public final Lazy inAppPurchaseFrame = LazyKt.lazy(() -> createInAppPurchaseFrame(this));
    public final int inAppPurchaseFrameId = R.id.flInAppPurchase;
    public final Lazy bottomSmallFrame = LazyKt.lazy(() -> createBottomSmallFrame(this));
    public final int bottomSmallFrameId = R.id.flBottomSmall;
    public FrameLayout extraFrameLayout;
    public PatternLibView patternLibView;
    public final Lazy borderStyleLibView = LazyKt.lazy(() -> createBorderStyleLibView(this));
    // x: sticker count the last layout was picked for, y: index of that layout (-1 when none)
    public Point stickerPreviewPoint = new Point(0, -1);
    /**
     * Registered while the activity is being constructed, as the result API requires;
     * openMultiSelect launches it and onMultiSelectResult receives the picked paths.
     */
    public ActivityResultLauncher multiSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onMultiSelectResult(this, (ActivityResult) result));
    /**
     * Created only in initViews when the shuffle hint is enabled, so it stays null otherwise;
     * every use is null-checked.
     */
    public ObjectAnimator noteAnimator;

    /**
     * Read by the rootConstraintLayout Lazy; the other create methods below follow the same
     * pattern for their fields.
     */
    public static final ConstraintLayout createRootConstraintLayout(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().rootLayout;
    }

    public static final TemplateViewFreeStyle createTemplateView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().templateView;
    }

    public static final BottomView createBottomView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().bottomView;
    }

    @Override
    public BaseTemplateView getTemplateView() {
        // The cast works because createTemplateView returns TemplateViewFreeStyle, which this
        // override exposes as a BaseTemplateView.
        Object value = this.templateView.getValue();
        return (BaseTemplateView) value;
    }

    @Override
    public BottomView getBottomView() {
        Object value = this.bottomView.getValue();
        return (BottomView) value;
    }

    public static final BottomItemView createBottomItemView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().bottomItemView;
    }

    @Override
    public BottomItemView getBottomItemView() {
        Object value = this.bottomItemView.getValue();
        return (BottomItemView) value;
    }

    public static final ShareLibView createShareLibView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().shareLibView;
    }

    @Override
    public ShareLibView getShareLibView() {
        Object value = this.shareLibView.getValue();
        return (ShareLibView) value;
    }

    public static final FeedbackLibView createFeedbackLibView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().feedbackLibView;
    }

    @Override
    public FeedbackLibView getFeedbackLibView() {
        Object value = this.feedbackLibView.getValue();
        return (FeedbackLibView) value;
    }

    public static final TattooLibView createTattooLibView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().tattooLibView;
    }

    @Override
    public TattooLibView getTattooLibView() {
        Object value = this.tattooLibView.getValue();
        return (TattooLibView) value;
    }

    public static final FrameLayout createAllFunctionFrame(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().allFunctionFrame;
    }

    @Override
    public FrameLayout getAllFunctionFrame() {
        Object value = this.allFunctionFrame.getValue();
        return (FrameLayout) value;
    }

    public static final FrameLayout createFunctionBigFrame(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().functionBigFrame;
    }

    @Override
    public FrameLayout getFunctionBigFrame() {
        Object value = this.functionBigFrame.getValue();
        return (FrameLayout) value;
    }

    public static final ContentLoadingProgressBar createProgressBar(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().progressBar;
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        Object value = this.progressBar.getValue();
        return (ContentLoadingProgressBar) value;
    }

    public static final DownloadStickersView createDownloadStickersView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().downloadStickersView;
    }

    @Override
    public DownloadStickersView getDownloadStickersView() {
        Object value = this.downloadStickersView.getValue();
        return (DownloadStickersView) value;
    }

    public static final LayoutView createLayoutView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().layoutView;
    }

    @Override
    public LayoutView getLayoutView() {
        Object value = this.layoutView.getValue();
        return (LayoutView) value;
    }

    public static final FrameLayout createAdsFrame(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().adsFrame;
    }

    @Override
    public FrameLayout getAdsFrame() {
        Object value = this.adsFrame.getValue();
        return (FrameLayout) value;
    }

    public static final FrameLayout createMrecFrame(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().mrecFrame;
    }

    @Override
    public FrameLayout getMrecFrame() {
        Object value = this.mrecFrame.getValue();
        return (FrameLayout) value;
    }

    public static final FrameLayout createUnlockDownloadFrame(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().unlockDownloadFrame;
    }

    @Override
    public FrameLayout getUnlockDownloadFrame() {
        Object value = this.unlockDownloadFrame.getValue();
        return (FrameLayout) value;
    }

    public static final FrameLayout createInAppPurchaseFrame(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().inAppPurchaseFrame;
    }

    @Override
    public FrameLayout getInAppPurchaseFrame() {
        Object value = this.inAppPurchaseFrame.getValue();
        return (FrameLayout) value;
    }

    public static final FrameLayout createBottomSmallFrame(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().bottomSmallFrame;
    }

    @Override
    public FrameLayout getBottomSmallFrame() {
        Object value = this.bottomSmallFrame.getValue();
        return (FrameLayout) value;
    }

    public static final BorderStyleLibView createBorderStyleLibView(FreeStyleActivity freeStyleActivity) {
        return freeStyleActivity.getBinding().borderStyleLibView;
    }

    @Override
    public BorderStyleLibView getBorderStyleLibView() {
        Object value = this.borderStyleLibView.getValue();
        return (BorderStyleLibView) value;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        Object value = this.rootConstraintLayout.getValue();
        return (ConstraintLayout) value;
    }

    @Override
    public PatternLibView getPatternLibView() {
        // Unlike the Lazy-backed getters, this and the getters below return plain fields that the
        // shown code never assigns, so their value comes from wherever those fields are set.
        return this.patternLibView;
    }

    @Override
    public RotateLibView getRotateLibView() {
        return this.rotateLibView;
    }

    @Override
    public SeekBar getSeekBar() {
        return this.seekBar;
    }

    @Override
    public BrushLibView getBrushLibView() {
        return this.brushLibView;
    }

    @Override
    public ZoomConstraintLayout getZoomLayoutBottom() {
        return this.zoomLayoutBottom;
    }

    @Override
    public ZoomConstraintLayout getZoomLayoutTop() {
        return this.zoomLayoutTop;
    }

    @Override
    public MirrorLibView getMirrorLibView() {
        return this.mirrorLibView;
    }

    @Override
    public CustomToolbar getToolbar() {
        return this.toolbar;
    }

    @Override
    public View getBottomSpacerView() {
        return this.bottomSpacerView;
    }

    @Override
    public FrameLayout getExtraFrame() {
        return this.extraFrameLayout;
    }

    @Override
    public int getAllFunctionFrameId() {
        return allFunctionFrameId;
    }

    @Override
    public int getFunctionBigFrameId() {
        return functionBigFrameId;
    }

    @Override
    public int getBottomSmallFrameId() {
        return bottomSmallFrameId;
    }

    @Override
    public int getUnlockDownloadFrameId() {
        return unlockDownloadFrameId;
    }

    @Override
    public int getInAppPurchaseFrameId() {
        return inAppPurchaseFrameId;
    }

    @Override
    public boolean isTemplateEmpty() {
        // Emptiness means no freestyle stickers in the template; onSaveClick and onEditModeChanged
        // both depend on this count.
        return getBinding().templateView.getStickerFreeStyleCount() == 0;
    }

    @Override
    public void setTopButtonsVisible(boolean z) {
        // The base class first handles its own buttons; the back and save buttons of this layout
        // are then shown or hidden to match.
        super.setTopButtonsVisible(z);
        AppCompatImageView appCompatImageView = getBinding().imageBackFree;
        ViewExtensions.setVisible(appCompatImageView, z);
        AppCompatButton appCompatButton = getBinding().imageSaveFree;
        ViewExtensions.setVisible(appCompatButton, z);
    }

    @Override
    public boolean initData(Bundle bundle) {
        // Paths are read only when the base class reports success, and the same flag is returned
        // so callers can tell whether setup went ahead.
        boolean initialized = super.initData(bundle);
        if (initialized) {
            List<String> stringArrayListExtra = getIntent().getStringArrayListExtra("key_path_list");
            List pathModelList = new ArrayList<>();
            if (stringArrayListExtra != null) {
                for (String path : stringArrayListExtra) {
                    // A null entry in the path extra stops setup here with an exception instead of
                    // producing a PathModel without a path.
                    Objects.requireNonNull(path);
                    pathModelList.add(new PathModel(path, false));
                }
            }
            // The loading state set here is cleared by onLoadFinished once every path has
            // reported.
            showLoading();
            // Loading waits for the template view's first layout, since the images are placed into
            // it; true means existing images are cleared and the blur list is replaced rather than
            // appended.
            ViewExtensions.doOnLayout(getTemplateView(), () -> loadSelectedPaths(this, pathModelList));
        }
        return initialized;
    }

    /**
     * Returns Unit because it is the body of a Kotlin callback; the other Unit-returning statics
     * in this class serve the same purpose.
     */
    public static final Unit loadSelectedPaths(FreeStyleActivity freeStyleActivity, List list) {
        freeStyleActivity.loadImages(list, true);
        return Unit.INSTANCE;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The listeners forward to static helpers that take the activity, so each handler can be
        // found by name.
        getBinding().imageBackFree.setOnClickListener(view -> onBackButtonClick(this, view));
        getBinding().imageSaveFree.setOnClickListener(view -> onSaveButtonClick(this, view));
        getBinding().imageShuffle.setOnClickListener(view -> onShuffleButtonClick(this, view));
    }

    public static final void onBackButtonClick(FreeStyleActivity freeStyleActivity, View view) {
        freeStyleActivity.onBackClick();
    }

    public static final void onSaveButtonClick(FreeStyleActivity freeStyleActivity, View view) {
        freeStyleActivity.onSaveClick();
    }

    /**
     * Each tap applies a new layout first; the first tap while the hint is visible also stops its
     * animation, hides it, and stores the preference so initViews and onEditModeChanged keep it
     * hidden afterwards.
     */
    public static final void onShuffleButtonClick(FreeStyleActivity freeStyleActivity, View view) {
        freeStyleActivity.updateStickerZoom();
        AppCompatTextView appCompatTextView = freeStyleActivity.getBinding().tvNoteShuffle;
        // 0 is View.VISIBLE, so the hint-dismissal branch runs only while the hint is on screen.
        if (appCompatTextView.getVisibility() == 0) {
            ObjectAnimator objectAnimator = freeStyleActivity.noteAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            AppCompatTextView appCompatTextView2 = freeStyleActivity.getBinding().tvNoteShuffle;
            ViewExtensions.hide(appCompatTextView2, false, 0L, 0, null, 15, null);
            PreferenceUtils.getPreferences(freeStyleActivity).setShowShuffleNote(false);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        AppCompatTextView appCompatTextView = getBinding().tvNoteShuffle;
        // The hint's visibility and its animation both follow the same stored preference, so a
        // dismissed hint is neither shown nor animated.
        ViewExtensions.setVisible(appCompatTextView, PreferenceUtils.getPreferences(this).isShowShuffleNote());
        if (PreferenceUtils.getPreferences(this).isShowShuffleNote()) {
            // The hint moves between -5 and +5 pixels on the Y axis to draw attention.
            this.noteAnimator = ObjectAnimator.ofFloat(getBinding().tvNoteShuffle, "translationY", new float[]{-5.0f, 5.0f});
            ObjectAnimator objectAnimator = this.noteAnimator;
            if (objectAnimator != null) {
                objectAnimator.setDuration(300);
            }
            ObjectAnimator objectAnimator2 = this.noteAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
            }
            ObjectAnimator objectAnimator3 = this.noteAnimator;
            if (objectAnimator3 != null) {
                // -1 is ObjectAnimator.INFINITE and repeat mode 2 is REVERSE, so the hint bobs up
                // and down without end, 300 ms each way, until it is cancelled.
                objectAnimator3.setRepeatCount(-1);
            }
            ObjectAnimator objectAnimator4 = this.noteAnimator;
            if (objectAnimator4 != null) {
                objectAnimator4.setRepeatMode(2);
            }
            ObjectAnimator objectAnimator5 = this.noteAnimator;
            if (objectAnimator5 != null) {
                objectAnimator5.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The infinite animation is cancelled before the base teardown so it stops driving the
        // hint view once the activity is destroyed.
        ObjectAnimator objectAnimator = this.noteAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void resetEdit() {
        super.resetEdit();
        // After the base reset, the template's selection is also cleared so no sticker stays
        // highlighted.
        getTemplateView().clearSelection();
    }

    @Override
    public void onEditModeChanged(boolean z) {
        super.onEditModeChanged(z);
        // Entering edit mode hides both the shuffle button and its hint; leaving edit mode shows
        // them again under the conditions below.
        if (z) {
            AppCompatTextView appCompatTextView = getBinding().tvNoteShuffle;
            ViewExtensions.hide(appCompatTextView, false, 0L, 0, null, 15, null);
            AppCompatImageView appCompatImageView = getBinding().imageShuffle;
            ViewExtensions.hide(appCompatImageView, false, 0L, 0, null, 15, null);
            return;
        }
        AppCompatTextView appCompatTextView2 = getBinding().tvNoteShuffle;
        // The hint needs both the stored preference and at least one sticker, while the shuffle
        // button needs only a sticker, so an empty template shows neither.
        ViewExtensions.setVisible(appCompatTextView2, PreferenceUtils.getPreferences(this).isShowShuffleNote() && !isTemplateEmpty());
        AppCompatImageView appCompatImageView2 = getBinding().imageShuffle;
        ViewExtensions.setVisible(appCompatImageView2, !isTemplateEmpty());
    }

    @Override
    public Class getViewModelClass() {
        return FreeStyleViewModel.class;
    }

    @Override
    public ActivityFreeStyleBinding createBinding() {
        // Inflates the layout with this activity's inflater; the base class is assumed to call
        // this before any getBinding() call.
        ActivityFreeStyleBinding binding = ActivityFreeStyleBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Loads one picked photo; the -1 index marks a single load, and z chooses between replacing
     * the selected image and feeding the filter source.
     */
    @Override
    public void onImageSelected(String str, boolean z) {
        showLoading();
        // Loading stays shown until onImageReady or onImageLoadFailed hides it.
        ImageLoader.Companion.loadBitmap(this, str, -1,
                (pathSuccess, bitmap, index) -> onImageReady(this, z, (String) pathSuccess, (Bitmap) bitmap,
                ((Integer) index).intValue()), pathFailed -> onImageLoadFailed(this, (String) pathFailed));
    }

    public static final Unit onImageReady(FreeStyleActivity freeStyleActivity, boolean z, String str, Bitmap bitmap, int i) {
        freeStyleActivity.hideLoading();
        // With z true the chosen image is replaced in place and the layout view's record of that
        // path is updated; otherwise the image goes through the filter-source request chain.
        if (z) {
            TemplateActions.Companion.replaceImage(freeStyleActivity.getTemplateView(), bitmap, str, false,
                    (oldPath, newPath, position) -> onImageReplaced(freeStyleActivity, (String) oldPath, (String) newPath,
                    ((Integer) position).intValue()), 4, null);
        } else {
            TemplateActions.Companion.loadFilterSource(freeStyleActivity.getTemplateView(), null,
                    (source, state) -> onFilterSourceState(freeStyleActivity, bitmap, str, (FilterInputSource) source,
                    ((Integer) state).intValue()), 1, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onImageReplaced(FreeStyleActivity freeStyleActivity, String str, String str2, int i) {
        // The layout view swaps the old path for the new one so its per-path data keeps following
        // the replaced image, and the bottom panels are then reset to their default state.
        freeStyleActivity.getLayoutView().replacePath(str, str2);
        ViewExtensions.show(freeStyleActivity.getBottomItemView(), null, false, 3, null);
        BottomItemView.updateStateDefault(freeStyleActivity.getBottomItemView(), false, false, false, 5, null);
        BaseEditActivity.updateFunctionStateDefault(freeStyleActivity, false, false, 2, null);
        return Unit.INSTANCE;
    }

    public static final Unit onFilterSourceState(FreeStyleActivity freeStyleActivity, Bitmap bitmap, String pathSuccess,
            FilterInputSource source, int i) {
        // Only state 2 goes on to request a filter source; every other state reported by
        // loadFilterSource ends here with no further action.
        if (i == 2) {
            TemplateActions.Companion.requestFilterSource(freeStyleActivity.getTemplateView(),
                    filterInputSource -> onFilterSourceReady(bitmap, pathSuccess, freeStyleActivity,
                    (FilterInputSource) filterInputSource), 0, 2, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onFilterSourceReady(Bitmap bitmap, String pathSuccess, FreeStyleActivity freeStyleActivity,
            FilterInputSource filterInputSource) {
        // The requested source gets the loaded bitmap and its path before it is passed to the view
        // model, so the view model's update carries the new photo.
        filterInputSource.setBitmap(bitmap);
        filterInputSource.setPath(pathSuccess);
        freeStyleActivity.getViewModel().updateFilterSource(3, filterInputSource);
        return Unit.INSTANCE;
    }

    public static final Unit onImageLoadFailed(FreeStyleActivity freeStyleActivity, String pathFailed) {
        // A single failed pick only clears the loading state and shows a toast; the template stays
        // as it was.
        freeStyleActivity.hideLoading();
        ToastUtils.show(freeStyleActivity, R.string.msg_photo_has_problem, 2);
        return Unit.INSTANCE;
    }

    /**
     * z true is the initial load, which clears existing images and later replaces the blur list; z
     * false appends to the current template and shows its own loading state, since no caller did
     * so beforehand.
     */
    private final void loadImages(List list, boolean z) {
        int size = list.size();
        if (z) {
            getBinding().templateView.clearImages();
        } else {
            showLoading();
        }
        // These lists and the counter are shared by every callback of this batch; successes are
        // counted in numberSuccess and failures in pathFailedList.
        IntCounter numberSuccess = new IntCounter();
        List pathFailedList = new ArrayList<>();
        List bitmapList = new ArrayList<>();
        List blurPathList = new ArrayList<>();
        List pathSuccessList = new ArrayList<>();
        // Placeholder slots let each callback store its result at its own index whatever order the
        // loads finish in; a path that fails keeps its null bitmap, BlurPath(null) and empty
        // string.
        for (int i = 0; i < size; i++) {
            bitmapList.add(null);
            blurPathList.add(new BlurPath(null));
            pathSuccessList.add("");
        }
        for (int i2 = 0; i2 < size; i2++) {
            // Each load gets its list position i2 as its index, and the success callback receives
            // it back to fill the matching slot.
            ImageLoader.Companion.loadBitmap(this, ((PathModel) list.get(i2)).getPath(), i2,
                    (pathSuccess, bitmap, index) -> onImageLoaded(numberSuccess, bitmapList, blurPathList, pathSuccessList,
                    this, size, z, pathFailedList, (String) pathSuccess, (Bitmap) bitmap, ((Integer) index).intValue()),
                    pathFailed -> onImageFailed(pathFailedList, this, numberSuccess, size, z, pathSuccessList, blurPathList,
                    bitmapList, (String) pathFailed));
        }
    }

    public static final Unit onImageLoaded(IntCounter numberSuccess, List bitmapList, List blurPathList, List pathSuccessList,
            FreeStyleActivity freeStyleActivity, int pathSize, boolean isBlurImage, List pathFailedList, String pathSuccess,
            Bitmap bitmap, int index) {
        // The count goes up before the slot is filled, so the completion check in onLoadFinished
        // already includes this image.
        numberSuccess.count++;
        bitmapList.set(index, bitmap);
        blurPathList.set(index, new BlurPath(pathSuccess));
        pathSuccessList.set(index, pathSuccess);
        // Every success and every failure calls onLoadFinished, which acts only when the two
        // counts together reach the number of paths.
        freeStyleActivity.onLoadFinished(numberSuccess.count, pathSize, isBlurImage, pathSuccessList, pathFailedList, blurPathList,
                bitmapList);
        return Unit.INSTANCE;
    }

    public static final Unit onImageFailed(List pathFailedList, FreeStyleActivity freeStyleActivity, IntCounter numberSuccess,
            int pathSize, boolean isBlurImage, List pathSuccessList, List blurPathList, List bitmapList, String pathFailed) {
        // Failures fill no slot; counting them in pathFailedList is enough for the completion
        // check.
        pathFailedList.add(new ImagePathItem(pathFailed, false));
        freeStyleActivity.onLoadFinished(numberSuccess.count, pathSize, isBlurImage, pathSuccessList, pathFailedList, blurPathList,
                bitmapList);
        return Unit.INSTANCE;
    }

    /**
     * Parameters are successes, total paths, the clear-and-replace flag, paths, failures, blur
     * paths and bitmaps. Both counts only grow, so the body runs when the last callback arrives.
     * Example: 3 paths, 2 loaded and 1 failed gives 1 + 2 = 3, so it shows the problem toast,
     * drops the empty slot from each list and adds the 2 remaining images.
     */
    public final void onLoadFinished(int i, int i2, boolean z, List list, List list2, List list3, List list4) {
        if (list2.size() + i == i2) {
            if (list2.size() > 0) {
                ToastUtils.show(this, R.string.msg_photo_has_problem, 2);
            }
            hideLoading();
            // Bitmap and blur lists are trimmed in place, so the slots from failed loads are gone
            // before the lists reach the layout and template views.
            Iterator it = list4.iterator();
            while (it.hasNext()) {
                if (((Bitmap) it.next()) == null) {
                    it.remove();
                }
            }
            Iterator it2 = list3.iterator();
            while (it2.hasNext()) {
                if (TextUtils.isEmpty(((BlurPath) it2.next()).getPath())) {
                    it2.remove();
                }
            }
            // The initial load replaces the layout view's blur list, while photos added later are
            // appended to it.
            if (z) {
                getLayoutView().setBlurList(list3);
            } else {
                getLayoutView().addBlurList(list3);
            }
            List arrayList = new ArrayList<>();
            for (Object next : list4) {
                if (((Bitmap) next) != null) {
                    arrayList.add(next);
                }
            }
            List arrayList2 = new ArrayList<>();
            for (Object next2 : list) {
                if (!TextUtils.isEmpty((String) next2)) {
                    arrayList2.add(next2);
                }
            }
            // Read before addImages, so this is the existing sticker count plus the new successes,
            // the total the template will hold; onImagesAdded uses it to size the layout.
            int stickerFreeStyleCount = getBinding().templateView.getStickerFreeStyleCount() + i;
            getBinding().templateView.addImages(arrayList, arrayList2, getLayoutView().getBorderColor(),
                    () -> onImagesAdded(z, this, stickerFreeStyleCount, i));
            // Called with false so the shuffle button and hint reappear if the template now has
            // stickers, and the selection callback is set again on the template.
            onEditModeChanged(false);
            getTemplateView().setCallbackSelected(getSelectedCallback());
        }
    }

    /**
     * After an initial load, a default layout for every sticker is applied, its index is stored in
     * stickerPreviewPoint, and the border and border color are re-applied. After an append, a
     * layout for the new images is applied starting at the first new one. Example: 2 existing
     * stickers plus 3 loaded gives totalCount 5, and the layout for 3 images starts at position 5
     * - 3 = 2.
     */
    public static final Unit onImagesAdded(boolean isBlurImage, FreeStyleActivity freeStyleActivity, int totalCount,
            int numberSuccess) {
        if (isBlurImage) {
            freeStyleActivity.getBinding().templateView.applyLayout(ShuffleLayouts.generateDefault(ShuffleLayouts.Companion,
                    totalCount, 0, layoutIndex -> onAddedLayoutPicked(freeStyleActivity, totalCount, (Integer) layoutIndex),
                    2, null));
            freeStyleActivity.refreshBorderTools();
            BaseTemplateView.setBorderDefault(freeStyleActivity.getTemplateView(), freeStyleActivity.getLayoutView().getBorder(),
                    false, 2, null);
            BaseTemplateView.setBorderColorDefault(freeStyleActivity.getTemplateView(),
                    freeStyleActivity.getLayoutView().getBorderColor(), false, 2, null);
        } else {
            freeStyleActivity.getBinding().templateView.applyLayoutToNewImages(
                    ShuffleLayouts.generateDefault(ShuffleLayouts.Companion, numberSuccess, 0, null, 6, null),
                    totalCount - numberSuccess, freeStyleActivity.getLayoutView().getBorder(),
                    freeStyleActivity.getLayoutView().getBorderColor());
        }
        return Unit.INSTANCE;
    }

    /**
     * The x value is the sticker count the layout was picked for and y is the index the picker
     * reports, so the next shuffle can skip that layout.
     */
    public static final Unit onAddedLayoutPicked(FreeStyleActivity freeStyleActivity, int x, int y) {
        Point point = freeStyleActivity.stickerPreviewPoint;
        point.x = x;
        point.y = y;
        return Unit.INSTANCE;
    }

    // Picks a new layout for the current stickers, avoiding the last one picked for the same count
    public final void updateStickerZoom() {
        int stickerFreeStyleCount = getBinding().templateView.getStickerFreeStyleCount();
        Point point = this.stickerPreviewPoint;
        // A stored layout index is only reused when the sticker count is unchanged. Example: last
        // pick (3, 4) with 3 stickers now passes 4 to generate; with 4 stickers now y becomes -1
        // and nothing is skipped.
        if (point.x != stickerFreeStyleCount) {
            point.y = -1;
        }
        getBinding().templateView.applyLayout(ShuffleLayouts.Companion.generate(stickerFreeStyleCount, this.stickerPreviewPoint.y,
                layoutIndex -> onShuffleLayoutPicked(this, stickerFreeStyleCount, ((Integer) layoutIndex).intValue())));
    }

    /**
     * Records the pick the same way as onAddedLayoutPicked, so shuffles after either a load or a
     * previous shuffle work from the latest layout.
     */
    public static final Unit onShuffleLayoutPicked(FreeStyleActivity freeStyleActivity, int x, int y) {
        Point point = freeStyleActivity.stickerPreviewPoint;
        point.x = x;
        point.y = y;
        return Unit.INSTANCE;
    }

    public static final void onMultiSelectResult(FreeStyleActivity freeStyleActivity, ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK; a cancelled picker or a result without data leaves the
        // template untouched.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent data = activityResult.getData();
        if (data != null) {
            List<String> stringArrayListExtra = data.getStringArrayListExtra("key_path_list");
            List pathModelList = new ArrayList<>();
            if (stringArrayListExtra != null) {
                for (String path : stringArrayListExtra) {
                    // Unlike initData, no null check is made on each path before building its
                    // PathModel.
                    pathModelList.add(new PathModel(path, false));
                }
            }
            // Picked photos are appended (false), so existing stickers and the blur list are kept.
            freeStyleActivity.loadImages(pathModelList, false);
        }
    }

    @Override
    public void onAddPhotoClick(int i) {
        // The template reports how many more images it can take, and that number becomes the
        // picker's limit.
        getBinding().templateView.checkAvailableSlots(available -> openMultiSelect(this, ((Integer) available).intValue()));
    }

    public static final Unit openMultiSelect(FreeStyleActivity freeStyleActivity, int i) {
        // Zero free slots only shows the maximum-images toast; any other count opens the picker
        // with MAX_SIZE set to that count and marked as coming from freestyle.
        if (i == 0) {
            ToastUtils.show(freeStyleActivity, R.string.msg_max_image, 2);
        } else {
            Intent intent = new Intent(freeStyleActivity, MultiSelectedActivity.class);
            intent.putExtra("FROM_FREE_STYLE", true);
            intent.putExtra("MAX_SIZE", i);
            freeStyleActivity.multiSelectLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onSaveClick() {
        // An empty template is refused with a toast before prepareSave runs, so nothing is
        // prepared, saved or logged.
        if (isTemplateEmpty()) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
            return;
        }
        prepareSave();
        // Everything below, the analytics events, the project save and the share view, runs only
        // when SaveUtils allows saving.
        if (SaveUtils.INSTANCE.canSave(this)) {
            // The image paths and sticker data are written into getProjectData() from callbacks,
            // so saveProject below sees them only if those callbacks have already run by then.
            TemplateActions.Companion.collectPaths(getTemplateView(), false,
                    pathList -> onImagePathsCollected(this, (List) pathList), 1, null);
            getProjectData().setWidth(getTemplateView().getWidth());
            getProjectData().setHeight(getTemplateView().getHeight());
            FirebaseAnalytics analytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            float width = (float) getProjectData().getWidth();
            float height = (float) getProjectData().getHeight();
            // The ratio is width over height as a float, for example 1080 by 1350 gives "0.8"; a
            // zero height yields Infinity or NaN instead of an exception.
            bundle.putString("v2_param_free_style_ratio", String.valueOf(width / height));
            analytics.logEvent("v2_free_style_ratio", bundle);
            // The background category id and type are each logged only when set, and the type is
            // passed through StringUtils.normalize first.
            if (!TextUtils.isEmpty(getProjectData().getBackgroundCategoryId())) {
                FirebaseAnalytics analytics2 = getFirebaseAnalytics();
                Bundle bundle2 = new Bundle();
                bundle2.putString("v2_param_free_style_bg_category_ol_id", getProjectData().getBackgroundCategoryId());
                analytics2.logEvent("v2_free_style_bg_category_online_id", bundle2);
            }
            if (!TextUtils.isEmpty(getProjectData().getBackgroundCategoryType())) {
                FirebaseAnalytics analytics3 = getFirebaseAnalytics();
                Bundle bundle3 = new Bundle();
                bundle3.putString("v2_param_free_style_bg_category_type",
                        StringUtils.normalize(getProjectData().getBackgroundCategoryType()));
                analytics3.logEvent("v2_free_style_bg_category_type", bundle3);
            }
            getTemplateView().collectStickerData(list -> onStickerDataSaved(this, (List) list));
            getViewModel().saveProject(getProjectData());
            getShareLibView().show(this);
        }
    }

    public static final Unit onImagePathsCollected(FreeStyleActivity freeStyleActivity, List pathList) {
        // The project's path list is cleared before the collected paths are added, so saving twice
        // does not duplicate entries.
        freeStyleActivity.getProjectData().getImagePaths().clear();
        freeStyleActivity.getProjectData().getImagePaths().addAll((Collection) pathList);
        return Unit.INSTANCE;
    }

    public static final Unit onStickerDataSaved(FreeStyleActivity freeStyleActivity, List stickerDataSavedList) {
        // The sticker data list is also replaced, not appended, before the per-sticker events are
        // logged.
        freeStyleActivity.getProjectData().getStickerDataList().clear();
        freeStyleActivity.getProjectData().getStickerDataList().addAll((Collection) stickerDataSavedList);
        for (Object item : stickerDataSavedList) {
            StickerView.c stickerData = (StickerView.c) item;
            FirebaseAnalytics analytics = freeStyleActivity.getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            // The scale is read from the matrix returned by e(); only the j() branch below puts it
            // into the bundle.
            float zoom = MatrixUtils.INSTANCE.getScale(stickerData.e());
            // Only a plain sticker that is neither text nor flagged by i() or j() reports its category
            boolean logCategory = true;
            boolean logText = false;
            boolean logPresetText = false;
            if (stickerData.h() != null) {
                logText = true;
                logCategory = false;
            } else if (stickerData.g() != null) {
                logPresetText = true;
                logCategory = false;
            } else if (stickerData.i()) {
                logCategory = false;
            } else if (stickerData.j()) {
                bundle.putString("v2_param_free_style_sticker_zoom", String.valueOf(zoom));
                logCategory = false;
            }
            // The zoom event is logged for every sticker, but only the j() branch adds the zoom
            // value to it; the other branches log it with an empty bundle.
            analytics.logEvent("v2_free_style_sticker_zoom", bundle);
            if (logCategory) {
                FirebaseAnalytics categoryAnalytics = freeStyleActivity.getFirebaseAnalytics();
                Bundle categoryBundle = new Bundle();
                String categoryId;
                // Stickers whose path starts with the asset prefix report "-1"; others report the
                // segment found below. Example: ".../stickers/animals/cat.png" gives "animals". If
                // every segment ends in .svg or .png, the id is null.
                if (!StringPrefixUtils.startsWith(stickerData.f(), "file:///android_asset/", false, 2, null)) {
                    // Last path segment that is not an .svg or .png file name
                    List segments = StringSearchUtils.split(stickerData.f(), new String[]{"/"}, false, 0, 6, null);
                    categoryId = null;
                    ListIterator iterator = segments.listIterator(segments.size());
                    while (iterator.hasPrevious()) {
                        String segment = (String) iterator.previous();
                        if (!StringSearchUtils.endsWith(segment, ".svg", false, 2, null)
                                && !StringSearchUtils.endsWith(segment, ".png", false, 2, null)) {
                            categoryId = segment;
                            break;
                        }
                    }
                } else {
                    categoryId = "-1";
                }
                categoryBundle.putString("v2_param_free_style_sticker_category_id", categoryId);
                categoryAnalytics.logEvent("v2_free_style_sticker_category_id", categoryBundle);
            }
            // These text events are logged per sticker, once for each sticker that takes the h()
            // or g() branch.
            if (logText) {
                freeStyleActivity.getFirebaseAnalytics().logEvent("v2_free_style_text", new Bundle());
            }
            if (logPresetText) {
                freeStyleActivity.getFirebaseAnalytics().logEvent("v2_free_style_preset_text", new Bundle());
            }
            // Each sticker that has a filter from d().j() logs that filter's name, whichever
            // branch it took above.
            Filter filter = stickerData.d().j();
            if (filter != null) {
                FirebaseAnalytics filterAnalytics = freeStyleActivity.getFirebaseAnalytics();
                Bundle filterBundle = new Bundle();
                filterBundle.putString("v2_param_free_style_filter_name", filter.getName());
                filterAnalytics.logEvent("v2_free_style_filter_name", filterBundle);
            }
        }
        // Besides the per-sticker events, one more text event is logged when any sticker has h()
        // or g() non-null, so a text sticker can produce more than one text event in a single
        // save.
        boolean hasText = false;
        for (Object item : stickerDataSavedList) {
            StickerView.c stickerData = (StickerView.c) item;
            if (stickerData.h() != null || stickerData.g() != null) {
                hasText = true;
                break;
            }
        }
        if (hasText) {
            freeStyleActivity.getFirebaseAnalytics().logEvent("v2_free_style_text", new Bundle());
        }
        return Unit.INSTANCE;
    }
}
