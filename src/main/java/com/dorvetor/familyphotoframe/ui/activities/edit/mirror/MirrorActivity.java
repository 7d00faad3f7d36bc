/*
 * Runs the mirror editing screen for one photo and supplies the base editor with its views, which
 * it reads lazily from the inflated binding, plus the IDs of its containers. Loading is chained:
 * restoreState posts loadImageFromIntent, which reads the EXTRA_PATH extra and calls
 * applyCroppedImage. On success, that sets the bitmap on the mirror template and binds the bottom
 * edit listener. On any failure, showErrorAndFinish closes the screen if no image was ever shown.
 * Saving goes through onEditRequested, which needs a loaded image and granted permission. It fills
 * the shared view state from several template callbacks, logs analytics events, binds the state to
 * the view model and opens the share view.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.mirror;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dorvetor.familyphotoframe.R;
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
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.List;
import java.util.ListIterator;

import unnamed.ActivityMirrorBinding;
import kotlin.collections.CollectionsKt;
import unnamed.FileUtils;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayerItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MatrixUtils;
import unnamed.MirrorViewModel;
import kotlin.text.StringsKt;
import unnamed.ToastUtils;
import kotlin.Unit;

/**
 * Each lazy field below looks up its view through getBinding() on first access and caches it. The
 * lookup therefore runs only when a getter is first called, not while the activity is being
 * constructed.
 */
public final class MirrorActivity extends BaseEditActivity<MirrorViewModel, ActivityMirrorBinding> {

    /**
     * These four plain fields are returned unchanged by getLayoutView, getRotateView,
     * getOverlayView and getCollageFrame. Unlike the lazy fields, nothing in this class fills them
     * from the binding.
     */
    public LayoutView layoutView;
    public RotateLibView rotateView;
    public View overlayView;
    public FrameLayout collageFrame;

    /**
     * checkNotNullExpressionValue throws a NullPointerException carrying the given message if the
     * binding field is null. Every lazy lookup that follows uses the same check.
     */
    public final Lazy rootLayout = LazyKt.lazy(() -> {
        ConstraintLayout rootView = getBinding().clRoot;
        Intrinsics.checkNotNullExpressionValue(rootView, "bindingView.clRoot");
        return rootView;
    });

    public final Lazy unlockDownloadLayout = LazyKt.lazy(() -> {
        FrameLayout unlockDownload = getBinding().flUnlockDownload;
        Intrinsics.checkNotNullExpressionValue(unlockDownload, "bindingView.flUnlockDownload");
        return unlockDownload;
    });

    /**
     * Each container is exposed twice, as a view through a lazy field and as a resource ID through
     * an int field. The int fields are returned by the matching ID getters, such as
     * getUnlockDownloadId here.
     */
    public final int unlockDownloadId = R.id.flUnlockDownload;

    public final Lazy inAppPurchaseLayout = LazyKt.lazy(() -> {
        FrameLayout inAppPurchase = getBinding().flInAppPurchase;
        Intrinsics.checkNotNullExpressionValue(inAppPurchase, "bindingView.flInAppPurchase");
        return inAppPurchase;
    });

    public final int inAppPurchaseId = R.id.flInAppPurchase;

    /**
     * This lookup has no null check of its own. getTemplateView performs the check and the cast on
     * every call instead.
     */
    public final Lazy templateViewControl = LazyKt.lazy(() -> getBinding().templateViewMirror);

    public final Lazy bottomView = LazyKt.lazy(() -> {
        BottomView bottom = getBinding().bottomView;
        Intrinsics.checkNotNullExpressionValue(bottom, "bindingView.bottomView");
        return bottom;
    });

    public final Lazy bottomItemView = LazyKt.lazy(() -> {
        BottomItemView item = getBinding().bottomItemView;
        Intrinsics.checkNotNullExpressionValue(item, "bindingView.bottomItemView");
        return item;
    });

    public final Lazy shareView = LazyKt.lazy(() -> {
        ShareLibView share = getBinding().shareLibView;
        Intrinsics.checkNotNullExpressionValue(share, "bindingView.shareLibView");
        return share;
    });

    public final Lazy toolbarView = LazyKt.lazy(() -> {
        CustomToolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "bindingView.toolbar");
        return toolbar;
    });

    public final Lazy tattooView = LazyKt.lazy(() -> {
        TattooLibView tattoo = getBinding().tattooLibView;
        Intrinsics.checkNotNullExpressionValue(tattoo, "bindingView.tattooLibView");
        return tattoo;
    });

    /**
     * flFunctionBig is returned both as the filter container and, through functionBigId, as the
     * fragment container ID.
     */
    public final Lazy functionBigLayout = LazyKt.lazy(() -> {
        FrameLayout functionBig = getBinding().flFunctionBig;
        Intrinsics.checkNotNullExpressionValue(functionBig, "bindingView.flFunctionBig");
        return functionBig;
    });

    public final int functionBigId = R.id.flFunctionBig;

    /**
     * flAllFunctionMirror serves as the text panel container, and its ID is what getContainerId
     * returns.
     */
    public final Lazy allFunctionLayout = LazyKt.lazy(() -> {
        FrameLayout allFunction = getBinding().flAllFunctionMirror;
        Intrinsics.checkNotNullExpressionValue(allFunction, "bindingView.flAllFunctionMirror");
        return allFunction;
    });

    public final int allFunctionId = R.id.flAllFunctionMirror;

    public final Lazy progressBarView = LazyKt.lazy(() -> {
        ContentLoadingProgressBar progress = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progress, "bindingView.progressBar");
        return progress;
    });

    public final Lazy downloadStickersView = LazyKt.lazy(() -> {
        DownloadStickersView download = getBinding().downloadStickersView;
        Intrinsics.checkNotNullExpressionValue(download, "bindingView.downloadStickersView");
        return download;
    });

    public final Lazy patternView = LazyKt.lazy(() -> {
        PatternLibView pattern = getBinding().patternLibView;
        Intrinsics.checkNotNullExpressionValue(pattern, "bindingView.patternLibView");
        return pattern;
    });

    /**
     * The banner and barrier ad layouts are handed to the base editor as its main and secondary
     * containers.
     */
    public final Lazy bannerAdsLayout = LazyKt.lazy(() -> {
        FrameLayout bannerAds = getBinding().flBannerAds;
        Intrinsics.checkNotNullExpressionValue(bannerAds, "bindingView.flBannerAds");
        return bannerAds;
    });

    public final Lazy barrierAdsLayout = LazyKt.lazy(() -> {
        FrameLayout barrierAds = getBinding().flBarrierAds;
        Intrinsics.checkNotNullExpressionValue(barrierAds, "bindingView.flBarrierAds");
        return barrierAds;
    });

    public final Lazy drawView = LazyKt.lazy(() -> {
        DrawLibView draw = getBinding().drawLibView;
        Intrinsics.checkNotNullExpressionValue(draw, "bindingView.drawLibView");
        return draw;
    });

    /**
     * zoomLayout backs getZoomLayout, while zoomLayoutChange below backs getZoomContainer.
     */
    public final Lazy zoomLayoutView = LazyKt.lazy(() -> {
        ZoomConstraintLayout zoom = getBinding().zoomLayout;
        Intrinsics.checkNotNullExpressionValue(zoom, "bindingView.zoomLayout");
        return zoom;
    });

    public final Lazy zoomLayoutChangeView = LazyKt.lazy(() -> {
        ZoomConstraintLayout zoomChange = getBinding().zoomLayoutChange;
        Intrinsics.checkNotNullExpressionValue(zoomChange, "bindingView.zoomLayoutChange");
        return zoomChange;
    });

    /**
     * flBottomSmall is the edit text container, and bottomSmallId is returned as the dialog
     * container ID.
     */
    public final Lazy bottomSmallLayout = LazyKt.lazy(() -> {
        FrameLayout bottomSmall = getBinding().flBottomSmall;
        Intrinsics.checkNotNullExpressionValue(bottomSmall, "bindingView.flBottomSmall");
        return bottomSmall;
    });

    public final int bottomSmallId = R.id.flBottomSmall;

    public final Lazy mirrorView = LazyKt.lazy(() -> {
        MirrorLibView mirror = getBinding().mirrorLibView;
        Intrinsics.checkNotNullExpressionValue(mirror, "bindingView.mirrorLibView");
        return mirror;
    });

    @Override
    public BaseTemplateView getTemplateView() {
        // Lazy is used without a type argument, so each getter casts the cached Object back to its
        // view type. A binding view of another type would throw ClassCastException here.
        Object value = templateViewControl.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-templateViewControl>(...)");
        return (BaseTemplateView) value;
    }

    @Override
    public BottomView getBottomView() {
        // The value is cast without a null check because the lazy initializer has already rejected
        // null.
        return (BottomView) bottomView.getValue();
    }

    @Override
    public BottomItemView getBottomEditView() {
        return (BottomItemView) bottomItemView.getValue();
    }

    @Override
    public ShareLibView getShareView() {
        return (ShareLibView) shareView.getValue();
    }

    @Override
    public CustomToolbar getToolbar() {
        return (CustomToolbar) toolbarView.getValue();
    }

    @Override
    public TattooLibView getTattooView() {
        return (TattooLibView) tattooView.getValue();
    }

    @Override
    public PatternLibView getPatternView() {
        return (PatternLibView) patternView.getValue();
    }

    @Override
    public MirrorLibView getMirrorView() {
        return (MirrorLibView) mirrorView.getValue();
    }

    /**
     * Returns the plain field, so the result is whatever was last assigned to collageFrame.
     */
    @Override
    public FrameLayout getCollageFrame() {
        return collageFrame;
    }

    /**
     * getFilterContainer and getFragmentContainerId point at the same layout, flFunctionBig.
     */
    @Override
    public FrameLayout getFilterContainer() {
        return (FrameLayout) functionBigLayout.getValue();
    }

    @Override
    public int getFragmentContainerId() {
        return functionBigId;
    }

    /**
     * getTextPanelContainer and getContainerId both refer to flAllFunctionMirror.
     */
    @Override
    public FrameLayout getTextPanelContainer() {
        return (FrameLayout) allFunctionLayout.getValue();
    }

    @Override
    public int getContainerId() {
        return allFunctionId;
    }

    /**
     * getEditTextContainer and getDialogContainerId both refer to flBottomSmall.
     */
    @Override
    public FrameLayout getEditTextContainer() {
        return (FrameLayout) bottomSmallLayout.getValue();
    }

    @Override
    public int getDialogContainerId() {
        return bottomSmallId;
    }

    @Override
    public FrameLayout getMainContainer() {
        return (FrameLayout) bannerAdsLayout.getValue();
    }

    @Override
    public FrameLayout getSecondaryContainer() {
        return (FrameLayout) barrierAdsLayout.getValue();
    }

    @Override
    public DrawLibView getDrawView() {
        return (DrawLibView) drawView.getValue();
    }

    @Override
    public View getOverlayView() {
        return overlayView;
    }

    @Override
    public ZoomConstraintLayout getZoomLayout() {
        return (ZoomConstraintLayout) zoomLayoutView.getValue();
    }

    @Override
    public FrameLayout getUnlockDownloadLayout() {
        return (FrameLayout) unlockDownloadLayout.getValue();
    }

    @Override
    public FrameLayout getInAppPurchaseLayout() {
        return (FrameLayout) inAppPurchaseLayout.getValue();
    }

    @Override
    public ZoomConstraintLayout getZoomContainer() {
        return (ZoomConstraintLayout) zoomLayoutChangeView.getValue();
    }

    @Override
    public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) rootLayout.getValue();
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar) progressBarView.getValue();
    }

    @Override
    public LayoutView getLayoutView() {
        return layoutView;
    }

    @Override
    public int getUnlockDownloadId() {
        return unlockDownloadId;
    }

    @Override
    public int getInAppPurchaseId() {
        return inAppPurchaseId;
    }

    @Override
    public DownloadStickersView getDownloadStickersView() {
        return (DownloadStickersView) downloadStickersView.getValue();
    }

    @Override
    public RotateLibView getRotateView() {
        return rotateView;
    }

    @Override
    public Class getViewModelClass() {
        // Matches the first type argument of BaseEditActivity.
        return MirrorViewModel.class;
    }

    @Override
    public ActivityMirrorBinding inflateBinding() {
        // The binding is inflated with this activity's own layout inflater.
        ActivityMirrorBinding binding = ActivityMirrorBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public boolean isImageMissing() {
        // Stays true until the template view reports a successfully set image. onEditRequested
        // checks it to refuse saving.
        return !getTemplateView().hasSuccess();
    }

    @Override
    public void observeData() {
        super.observeData();
        // This runs after super.observeData(), so the mirror template always starts at a 1:1
        // ratio and the renderer draws the mirror (its layout type 5).
        getTemplateView().changeRatio("1:1");
        getViewState().setLayoutType(5);
    }

    @Override
    public void replaceImage(boolean isSticker) {
        // The picker is opened with GO_TO set to 3. Its result arrives on the sticker launcher or
        // the collage launcher, depending on isSticker.
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        intent.putExtra("GO_TO", 3);
        if (isSticker) {
            getStickerLauncher().launch(intent);
        } else {
            getCollageLauncher().launch(intent);
        }
    }

    @Override
    public void deleteItem(int position) {
        // The position argument is ignored. This screen holds a single photo, so deleting an item
        // reopens the multi-select picker instead.
        openMultiSelectPicker();
    }

    @Override
    public boolean restoreState(Bundle bundle) {
        // The result of the base restore is returned unchanged. The image load is started only
        // when that result is true.
        boolean isInit = super.restoreState(bundle);

        if (isInit) {
            hideProgress();
            // post queues the load on the template view's message queue, so it runs after the
            // current pass rather than inside restoreState.
            getTemplateView().post(() -> loadImageFromIntent());
        }

        return isInit;
    }

    private void loadImageFromIntent() {
        // A missing EXTRA_PATH extra is treated like a failed load and leads to
        // showErrorAndFinish.
        String imagePath = getIntent().getStringExtra("EXTRA_PATH");
        if (imagePath != null) {
            applyCroppedImage(imagePath, true);
        } else {
            showErrorAndFinish();
        }
    }

    @Override
    public void applyCroppedImage(String path, boolean isIntent) {
        // Progress is hidden on every successful callback. A null bitmap or onLoadFailed routes to
        // showErrorAndFinish.
        ImageLoader.INSTANCE.loadBitmapEnlarged(this, path, new ImageLoader.BitmapLoadListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, String successfulPath) {
                hideProgress();
                if (bitmap != null) {
                    // Only an intent-driven load places the bitmap on the mirror template and
                    // binds the bottom edit listener. With isIntent false, a successful load only
                    // hides progress.
                    if (isIntent) {
                        // This uses successfulPath as reported by the loader, not the path
                        // argument passed in.
                        getBinding().templateViewMirror.setOriginalBitmap(successfulPath, bitmap);
                        getBottomView().bindEditListener();
                    }
                } else {
                    showErrorAndFinish();
                }
            }

            @Override
            public void onLoadFailed(String failedPath) {
                showErrorAndFinish();
            }

            @Override
            public void onBitmapLoadedAt(Bitmap bitmap, String loadedPath, int position) {
                // Delegates to the interface's default implementation, since this screen handles
                // one bitmap and has no per-position loading.
                ImageLoader.BitmapLoadListener.DefaultImpls.onBitmapLoadedAt(this, bitmap, loadedPath, position);
            }
        });
    }

    public final void showErrorAndFinish() {
        // The toast is always shown, with 2 as its duration argument. The screen is closed, with
        // RESULT_OK, only when the template has never held a successful image. If an image is
        // already showing, the activity stays open.
        showProgress();
        ToastUtils.showToast(this, R.string.msg_photo_has_problem, 2);
        if (!getTemplateView().hasSuccess()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onEditRequested() {
        // Saving with no image shows a save error toast and returns before panels are hidden or
        // any state is touched.
        if (isImageMissing()) {
            ToastUtils.showToast(this, R.string.msg_save_error, 2);
            return;
        }

        hideAllPanels();

        // Everything from here on runs only when FileUtils.checkPermission returns true. Otherwise
        // the request ends after the panels are hidden.
        if (FileUtils.INSTANCE.checkPermission(this)) {
            // mask 1: the first argument takes its default value
            TemplateController.DefaultImpls.exportImage$default(getTemplateView(), false, (pathList) -> {
                // The paths list is cleared before the new list is added, so repeated saves
                // replace the exported paths instead of accumulating them.
                getViewState().getPaths().clear();
                getViewState().getPaths().addAll(pathList);
                return Unit.INSTANCE;
            }, 1, null);

            // The width and height stored are the template view's current size at the moment of
            // saving.
            getViewState().setWidth(getTemplateView().getWidth());
            getViewState().setHeight(getTemplateView().getHeight());

            String categoryOnlineId = getViewState().getCategoryOnlineId();
            // TextUtils.isEmpty treats both null and "" as empty, so no online category event is
            // logged in either case.
            if (!TextUtils.isEmpty(categoryOnlineId)) {
                Bundle bundle = new Bundle();
                bundle.putString("v2_param_mirror_bg_category_online_id", getViewState().getCategoryOnlineId());
                getFirebaseAnalytics().logEvent("v2_mirror_bg_category_online_id", bundle);
            }

            Bundle bundle1 = new Bundle();
            // The category type event is logged on every permitted save, with the type converted
            // by String.valueOf.
            bundle1.putString("v2_param_mirror_bg_category_type", String.valueOf(getViewState().getCategoryType()));
            getFirebaseAnalytics().logEvent("v2_mirror_bg_category_type", bundle1);

            // The sticker list in the view state is replaced, then each item is classified in this
            // order: getStickerTextDataSaved() non-null sets isTextCategory; otherwise getPresetTextStickerDataSaved() non-null sets
            // isPresetTextCategory; otherwise isFrameSticker() true logs nothing extra; otherwise isFreeStyleSticker() true adds
            // the zoom value; anything else sets isStickerCategory.
            getTemplateView().saveStickerView(stickerDataSavedList -> {
                // Clearing first keeps the stored sticker list equal to the latest saved list.
                getViewState().getStickerDataList().clear();
                getViewState().getStickerDataList().addAll(stickerDataSavedList);

                for (StickerView.StickerDataSaved it : stickerDataSavedList) {
                    boolean isTextCategory = false;
                    boolean isPresetTextCategory = false;
                    boolean isStickerCategory = false;

                    Bundle bundle = new Bundle();
                    // The scale is computed for every item but is put in the bundle only in the
                    // free-style branch.
                    float scaleValue = MatrixUtils.INSTANCE.getScale(it.getMatrix());

                    StickerView.StickerTextDataSaved textDataSaved = it.getStickerTextDataSaved();
                    if (textDataSaved != null) {
                        isTextCategory = true;
                    } else {
                        if (it.getPresetTextStickerDataSaved() != null) {
                            isPresetTextCategory = true;
                        } else if (it.isFrameSticker()) {
                            // neither zoom nor category is logged for these
                        } else if (it.isFreeStyleSticker()) {
                            bundle.putString("v2_param_mirror_sticker_zoom", String.valueOf(scaleValue));
                        } else {
                            isStickerCategory = true;
                        }
                    }

                    // This event fires once per item. Its bundle is empty unless the isFreeStyleSticker() branch
                    // added the zoom value.
                    getFirebaseAnalytics().logEvent("v2_mirror_sticker_zoom", bundle);

                    if (isStickerCategory) {
                        Bundle categoryBundle = new Bundle();
                        String categoryId = "-1";
                        if (!it.getPath().startsWith("file:///android_asset/")) {
                            // last path segment that is not an image file name
                            categoryId = null;
                            // Kotlin's split with limit 0 keeps empty segments, and endsWith is
                            // case-sensitive. For example, "/data/stickers/animals/cat.png" splits
                            // into "", "data", "stickers", "animals", "cat.png", giving "animals".
                            // "a/b/" ends in an empty segment, giving "". If every segment ends in
                            // .svg or .png, categoryId stays null and null is put in the bundle.
                            List<String> pathList = StringsKt.split(it.getPath(), new String[]{"/"}, false, 0);
                            for (ListIterator<String> iterator = pathList.listIterator(pathList.size()); iterator.hasPrevious(); ) {
                                String previous = iterator.previous();
                                if (!(StringsKt.endsWith(previous, ".svg", false) || StringsKt.endsWith(previous, ".png", false))) {
                                    categoryId = previous;
                                    break;
                                }
                            }
                        }
                        categoryBundle.putString("v2_param_mirror_sticker_category_id", categoryId);
                        getFirebaseAnalytics().logEvent("v2_mirror_sticker_category_id", categoryBundle);
                    }

                    if (isTextCategory) {
                        getFirebaseAnalytics().logEvent("v2_mirror_text", new Bundle());
                    }

                    if (isPresetTextCategory) {
                        getFirebaseAnalytics().logEvent("v2_mirror_preset_text", new Bundle());
                    }

                    // A selected filter is logged for each item with a filter, whatever category
                    // the item fell into above.
                    Filter filter = it.getFilterInputSource().getSelectedFilter();
                    if (filter != null) {
                        Bundle filterBundle = new Bundle();
                        filterBundle.putString("v2_param_mirror_filter_name", filter.getName());
                        getFirebaseAnalytics().logEvent("v2_mirror_filter_name", filterBundle);
                    }
                }

                // One more v2_mirror_text event is logged if any item has getStickerTextDataSaved() or getPresetTextStickerDataSaved() set. This is
                // on top of the per-item text events above.
                StickerView.StickerDataSaved stickerTextDataSaved = null;
                for (StickerView.StickerDataSaved it : stickerDataSavedList) {
                    if (it.getStickerTextDataSaved() != null || it.getPresetTextStickerDataSaved() != null) {
                        stickerTextDataSaved = it;
                        break;
                    }
                }
                if (stickerTextDataSaved != null) {
                    getFirebaseAnalytics().logEvent("v2_mirror_text", new Bundle());
                }

                return Unit.INSTANCE;
            });

            // When the mirror layout is ready only the first layer is stored and logged, with the
            // layout the renderer draws it into. getOrNull leaves the list empty if there are no
            // layers. Otherwise every layer is stored.
            getTemplateView().setSaveCallback(layerItems -> {
                // Clearing first means each save stores only the current layers. This applies in
                // both branches below.
                getViewState().getPieceDataList().clear();

                if (getBinding().templateViewMirror.isMirrorLayoutReady()) {
                    getViewState().setMirrorLayout(getBinding().templateViewMirror.getMirrorLayout());
                    LayerItem firstLayer = CollectionsKt.getOrNull(layerItems, 0);
                    if (firstLayer != null) {
                        getViewState().getPieceDataList().add(firstLayer);
                        Filter filter = firstLayer.getFilterInputSource().getSelectedFilter();
                        if (filter != null) {
                            Bundle filterBundle = new Bundle();
                            filterBundle.putString("v2_param_mirror_filter_name", filter.getName());
                            getFirebaseAnalytics().logEvent("v2_mirror_filter_name", filterBundle);
                        }
                    }
                } else {
                    // Without a ready mirror layout, the mirror layout in the state is left as it
                    // was. All layers are stored, and each layer with a filter logs its own filter
                    // name event.
                    getViewState().getPieceDataList().addAll(layerItems);

                    for (LayerItem it : layerItems) {
                        Filter filter = it.getFilterInputSource().getSelectedFilter();
                        if (filter != null) {
                            Bundle filterBundle = new Bundle();
                            filterBundle.putString("v2_param_mirror_filter_name", filter.getName());
                            getFirebaseAnalytics().logEvent("v2_mirror_filter_name", filterBundle);
                        }
                    }
                }

                return Unit.INSTANCE;
            });

            getTemplateView().getBrushSavedPaths(it -> {
                // The brush paths replace the stored draw paths. The draw event is logged only
                // when at least one path was saved.
                getViewState().getDrawPaths().clear();
                getViewState().getDrawPaths().addAll(it);
                if (!it.isEmpty()) {
                    getFirebaseAnalytics().logEvent("v2_mirror_draw", new Bundle());
                }
                return Unit.INSTANCE;
            });

            // The shared view state, which the callbacks above write into, is handed to the view
            // model after all callbacks have been registered.
            getViewModel().bindState(getViewState());

            // The share view is opened with this activity passed in, as the final step of a
            // permitted save.
            getShareView().showAndSave(this);
        }
    }
}
