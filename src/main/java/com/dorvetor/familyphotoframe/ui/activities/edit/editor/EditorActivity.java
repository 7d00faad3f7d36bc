/*
 * Runs a one-photo editor screen on top of BaseEditActivity. Views are read from an inflated
 * binding the first time they are asked for, and overridden getters hand them to the base class. A
 * chosen photo path goes through applyCroppedImage, which restoreState also calls with the
 * intent's EXTRA_PATH once the template view has been laid out. Layout taps from addIcon's
 * callback and from onLayoutTemplatePicked both go through applyTemplate, whose selection callback
 * decides which bottom panel, filter screen or rotate control is shown. On save, onEditRequested
 * fills the shared collage data from the template view, logs Firebase Analytics events about the
 * result, and passes the data to the view model.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.firebase.analytics.FirebaseAnalytics;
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
import com.dorvetor.familyphotoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.vn.ralralor.entities.Filter;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Stack;

import unnamed.TemplateItem;
import unnamed.ActivityEditorBinding;
import kotlin.collections.CollectionsKt;
import unnamed.EditorViewModel;
import unnamed.FileUtils;
import unnamed.FilterFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ImageLoader;
import unnamed.LayerItem;
import unnamed.LayoutUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MatrixUtils;
import unnamed.LayoutTemplate;
import unnamed.PuzzleTemplateProvider;
import unnamed.StringNormalizer;
import kotlin.text.StringsKt;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.ViewAnimations;

/**
 * Supplies the editor layout's views and container ids to the generic edit base, and overrides its
 * image-loading, layout-picking, save and replace hooks for a single photo.
 */
@SuppressWarnings({"FieldCanBeLocal"})
public final class EditorActivity
        extends BaseEditActivity<EditorViewModel, ActivityEditorBinding> {

    // These four are plain fields that their getters return as they are; nothing shown here
    // assigns them, unlike the binding-backed Lazy fields below.
    public PatternLibView patternView;
    public MirrorLibView mirrorView;
    public View overlayView;
    public FrameLayout collageFrame;
    // Each Lazy reads one view from getBinding() on its first getValue() and returns the same
    // instance afterwards. The binding is therefore touched only when a getter is first called,
    // never while the constructor runs.
    public final Lazy clRoot;
    public final Lazy templateViewEditor;
    public final Lazy bottomView;
    public final Lazy bottomItemView;
    public final Lazy shareLibView;
    public final Lazy toolbar;
    public final Lazy tattooLibView;
    public final Lazy flFunctionBig;
    // Id of the same flFunctionBig view that getFilterContainer returns, so fragments placed by
    // this id land in that container.
    public final int fragmentContainerId;
    public final Lazy flAllFunctionEditor;
    // Id of flAllFunctionEditor, the view getMainContainer returns.
    public final int containerId;
    public final Lazy progressBar;
    public final Lazy downloadStickersView;
    public final Lazy layoutView;
    public final Lazy flBannerAds;
    public final Lazy flBarrierAds;
    public final Lazy drawLibView;
    public final Lazy zoomLayout;
    // A second zoom layout: getZoomContainer returns this one while getZoomLayout returns
    // zoomLayout, so the two getters are not interchangeable.
    public final Lazy zoomLayoutChange;
    public final Lazy flUnlockDownload;
    // Id of flUnlockDownload; getUnlockDownloadId returns it, paired with the view from
    // getUnlockDownloadLayout.
    public final int resId;
    public final Lazy flInAppPurchase;
    // Id of flInAppPurchase, matching the view returned by getInAppPurchaseLayout.
    public final int inAppPurchaseId;
    public final Lazy flBottomSmall;
    // Id of flBottomSmall, the view that getEditTextContainer returns, so dialog content and the
    // text-edit container share one frame.
    public final int dialogContainerId;
    public final Lazy rotateLibView;

    // Only builds the lazy holders and copies layout ids. No view is read here, because each
    // lambda defers getBinding() until its first use.
    public EditorActivity() {
        clRoot = LazyKt.lazy(() -> getBinding().clRoot);
        templateViewEditor = LazyKt.lazy(() -> getBinding().templateViewEditor);
        bottomView = LazyKt.lazy(() -> getBinding().bottomView);
        bottomItemView = LazyKt.lazy(() -> getBinding().bottomItemView);
        shareLibView = LazyKt.lazy(() -> getBinding().shareLibView);
        toolbar = LazyKt.lazy(() -> getBinding().toolbar);
        tattooLibView = LazyKt.lazy(() -> getBinding().tattooLibView);
        flFunctionBig = LazyKt.lazy(() -> getBinding().flFunctionBig);
        fragmentContainerId = R.id.flFunctionBig;
        flAllFunctionEditor = LazyKt.lazy(() -> getBinding().flAllFunctionEditor);
        containerId = R.id.flAllFunctionEditor;
        progressBar = LazyKt.lazy(() -> getBinding().progressBar);
        downloadStickersView = LazyKt.lazy(() -> getBinding().downloadStickersView);
        layoutView = LazyKt.lazy(() -> getBinding().layoutView);
        flBannerAds = LazyKt.lazy(() -> getBinding().flBannerAds);
        flBarrierAds = LazyKt.lazy(() -> getBinding().flBarrierAds);
        drawLibView = LazyKt.lazy(() -> getBinding().drawLibView);
        zoomLayout = LazyKt.lazy(() -> getBinding().zoomLayout);
        zoomLayoutChange = LazyKt.lazy(() -> getBinding().zoomLayoutChange);
        flUnlockDownload = LazyKt.lazy(() -> getBinding().flUnlockDownload);
        resId = R.id.flUnlockDownload;
        flInAppPurchase = LazyKt.lazy(() -> getBinding().flInAppPurchase);
        inAppPurchaseId = R.id.flInAppPurchase;
        flBottomSmall = LazyKt.lazy(() -> getBinding().flBottomSmall);
        dialogContainerId = R.id.flBottomSmall;
        rotateLibView = LazyKt.lazy(() -> getBinding().rotateLibView);
    }

    @NonNull
    @Override
    public ActivityEditorBinding inflateBinding() {
        // The binding is inflated with the activity's own layout inflater and is not attached to a
        // parent here.
        ActivityEditorBinding inflate = ActivityEditorBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public PatternLibView getPatternView() {
        return patternView;
    }

    @NonNull
    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return (ContentLoadingProgressBar) progressBar.getValue();
    }

    @Override
    public View getOverlayView() {
        return overlayView;
    }

    @NonNull
    @Override
    public ShareLibView getShareLibView() {
        return (ShareLibView) shareLibView.getValue();
    }

    @NonNull
    @Override
    public RotateLibView getRotateView() {
        return (RotateLibView) rotateLibView.getValue();
    }

    @NonNull
    @Override
    public CustomToolbar getToolbar() {
        return (CustomToolbar) toolbar.getValue();
    }

    @Override
    public FrameLayout getCollageFrame() {
        return collageFrame;
    }

    @NonNull
    @Override
    public LayoutView getLayoutView() {
        return (LayoutView) layoutView.getValue();
    }

    @Override
    public MirrorLibView getMirrorView() {
        return mirrorView;
    }

    @NonNull
    @Override
    public ZoomConstraintLayout getZoomContainer() {
        // Returns the zoomLayoutChange view, not zoomLayout.
        return (ZoomConstraintLayout) zoomLayoutChange.getValue();
    }

    @NonNull
    @Override
    public FrameLayout getInAppPurchaseLayout() {
        return (FrameLayout) flInAppPurchase.getValue();
    }

    @Override
    public int getContainerId() {
        return containerId;
    }

    @Override
    public int getFragmentContainerId() {
        return fragmentContainerId;
    }

    @Override
    public int getDialogContainerId() {
        return dialogContainerId;
    }

    @Override
    public int getInAppPurchaseId() {
        return inAppPurchaseId;
    }

    @Override
    public int getUnlockDownloadId() {
        return resId;
    }

    @NonNull
    @Override
    public FrameLayout getEditTextContainer() {
        // The text-edit container is the flBottomSmall frame, the same one whose id
        // getDialogContainerId reports.
        return (FrameLayout) flBottomSmall.getValue();
    }

    @NonNull
    @Override
    public FrameLayout getUnlockDownloadLayout() {
        return (FrameLayout) flUnlockDownload.getValue();
    }

    @NonNull
    @Override
    public FrameLayout getMainContainer() {
        return (FrameLayout) flAllFunctionEditor.getValue();
    }

    @NonNull
    @Override
    public FrameLayout getSecondaryContainer() {
        // The secondary container is the flBarrierAds frame.
        return (FrameLayout) flBarrierAds.getValue();
    }

    @NonNull
    @Override
    public FrameLayout getBannerAdsLayout() {
        return (FrameLayout) flBannerAds.getValue();
    }

    @NonNull
    @Override
    public ZoomConstraintLayout getZoomLayout() {
        return (ZoomConstraintLayout) zoomLayout.getValue();
    }

    @NonNull
    @Override
    public DownloadStickersView getDownloadStickersView() {
        return (DownloadStickersView) downloadStickersView.getValue();
    }

    @NonNull
    @Override
    public FrameLayout getFilterContainer() {
        // The filter container is flFunctionBig, the view behind getFragmentContainerId.
        return (FrameLayout) flFunctionBig.getValue();
    }

    @NonNull
    @Override
    public BottomItemView getBottomEditView() {
        return (BottomItemView) bottomItemView.getValue();
    }

    @NonNull
    @Override
    public BottomView getBottomView() {
        return (BottomView) bottomView.getValue();
    }

    @NonNull
    @Override
    public TattooLibView getTattooView() {
        return (TattooLibView) tattooLibView.getValue();
    }

    @NonNull
    @Override
    public DrawLibView getDrawView() {
        return (DrawLibView) drawLibView.getValue();
    }

    @NonNull
    @Override
    public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) clRoot.getValue();
    }

    @NonNull
    @Override
    public BaseTemplateView getTemplateView() {
        return (BaseTemplateView) templateViewEditor.getValue();
    }

    // Runs the base restore first. Only when it reports success does this reload the photo from
    // the launching intent, so a failed restore leaves the template untouched.
    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        boolean restored = super.restoreState(savedInstanceState);
        if (restored) {
            showProgress();
            View template = getTemplateView();
            // If the template view has not been laid out yet, or a layout pass is pending, loading
            // waits for the next layout change so the photo is applied to final bounds.
            if (!LayoutUtils.isLaidOut(template) || template.isLayoutRequested()) {
                template.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The listener removes itself first so that it runs once; later layout
                        // changes will not load the photo again.
                        v.removeOnLayoutChangeListener(this);
                        String path = getIntent().getStringExtra("EXTRA_PATH");
                        if (path != null) {
                            // A restore counts as a first load (isFirst true), which sends the
                            // image through onBitmapSaved rather than the puzzle replace path.
                            applyCroppedImage(path, true);
                        }
                    }
                });
            } else {
                String path = getIntent().getStringExtra("EXTRA_PATH");
                if (path != null) {
                    applyCroppedImage(path, true);
                }
            }
        }
        return restored;
    }

    @Override
    public void applyCroppedImage(String path, boolean isFirst) {
        showProgress();
        ImageLoader.INSTANCE.loadBitmapEnlarged(this, path, new ImageLoader.BitmapLoadListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, String pathSuccess) {
                hideProgress();
                if (bitmap != null) {
                    // the free layout's photo is replaced (Change) through onBitmapSaved too, whose
                    // callback shows its actions again
                    if (isFirst || !getBinding().templateViewEditor.isPuzzle()) {
                        // The callback receives the old and new photo paths. The layout panel's
                        // blur background is repointed to the new path, and the toolbar action is
                        // shown again.
                        getTemplateView().onBitmapSaved(bitmap, path, new Function2<String, String, Unit>() {
                            @Override
                            public Unit invoke(String oldPath, String newPath) {
                                getLayoutView().replaceBlurPath(oldPath, newPath);
                                getToolbar().setShowTvAction(true);
                                // An empty old path means no photo was there before. The panel
                                // state is reset, and the layout, draw and tattoo panels all slide
                                // out.
                                if (TextUtils.isEmpty(oldPath)) {
                                    BaseEditActivity.updatePanelState$default(EditorActivity.this, true, false, 2, null);
                                    hideBottomPanels();
                                    ViewAnimations.slideOut$default(getLayoutView(), false, 0L, 0, null, 15, null);
                                    ViewAnimations.slideOut$default(getDrawView(), false, 0L, 0, null, 15, null);
                                    ViewAnimations.slideOut$default(getTattooView(), false, 0L, 0, null, 15, null);
                                } else if (getBinding().templateViewEditor.isPuzzle()) {
                                    BaseEditActivity.updatePanelState$default(EditorActivity.this, true, false, 2, null);
                                    ViewAnimations.slideOut$default(getBottomEditView(), false, 0L, 0, null, 15, null);
                                } else {
                                    // This is a free layout replacing an existing photo: the
                                    // bottom edit bar slides back in with its selection updated.
                                    BaseEditActivity.updatePanelState$default(EditorActivity.this, false, false, 2, null);
                                    ViewAnimations.slideIn$default(getBottomEditView(), null, false, 3, null);
                                    BottomItemView.updateSelectionWithDefaults$default(getBottomEditView(), false, false, false, 5, null);
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        // This is a puzzle layout that already has a photo. The bitmap is swapped
                        // in place instead of rebuilding the template.
                        TemplateController.DefaultImpls.replaceBitmap$default(getTemplateView(), null, new Function2<FilterInputSource, Integer, Unit>() {
                            @Override
                            public Unit invoke(FilterInputSource source, Integer index) {
                                // Only the callback with index 0 goes on to fetch the filter input
                                // source at 1, store the new bitmap and path on it, and ask the
                                // view model to apply the filter again.
                                if (index == 0) {
                                    getTemplateView().getFilterInputSourceAt(new Function1<FilterInputSource, Unit>() {
                                        @Override
                                        public Unit invoke(FilterInputSource filterInputSource) {
                                            filterInputSource.setBitmap(bitmap);
                                            filterInputSource.setPath(path);
                                            getViewModel().applyFilterToSource(1, filterInputSource);
                                            return Unit.INSTANCE;
                                        }
                                    }, 1);
                                }
                                return Unit.INSTANCE;
                            }
                        }, 1, null);
                    }

                    // Either branch then registers the one loaded bitmap and its path as the
                    // template's single piece and brings the background colour in line with it.
                    List<Bitmap> bitmaps = new ArrayList<>();
                    bitmaps.add(bitmap);
                    List<String> paths = new ArrayList<>();
                    paths.add(path);
                    getTemplateView().setPieces(bitmaps, paths);
                    syncBackgroundColor();
                } else {
                    // A null bitmap counts as a bad photo: a toast is shown and the template is
                    // left as it was.
                    ToastUtils.show(EditorActivity.this, R.string.msg_photo_has_problem, 2);
                }
            }

            @Override
            public void onLoadFailed(String pathFailed) {
                hideProgress();
                ToastUtils.show(EditorActivity.this, R.string.msg_photo_has_problem, 2);
                // When loading fails and the template already shows an image, the editor stays
                // open. With no image to edit, it returns RESULT_OK and closes.
                if (getTemplateView().hasImage()) return;
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onBitmapLoadedAt(Bitmap bitmap, String loadedPath, int index) {
                // Per-index loads are not used by this single-photo screen, so this defers to the
                // interface's default behaviour.
                ImageLoader.BitmapLoadListener.DefaultImpls.onBitmapLoadedAt(this, bitmap, loadedPath, index);
            }
        });
    }

    @Override
    public void observeData() {
        super.observeData();
        getLayoutView().setNumberImage(1, true);
        getLayoutView().addIcon("", true, new Function2<TemplateItem, Integer, Unit>() {
            @Override
            public Unit invoke(TemplateItem templateItem, Integer position) {
                List<LayoutTemplate> templates = PuzzleTemplateProvider.INSTANCE.getTemplates(EditorActivity.this, 1, true);
                // getOrNull returns null for a position outside the list; for example, position 7
                // in a list of 5 templates applies nothing.
                LayoutTemplate template = (LayoutTemplate) CollectionsKt.getOrNull(templates, position);
                if (template != null) {
                    applyTemplate(template);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /** A one-photo template tapped in the layout panel re-lays the photo, as addIcon's callback does. */
    @Override
    public void onLayoutTemplatePicked(int position) {
        LayoutTemplate template = (LayoutTemplate) CollectionsKt.getOrNull(PuzzleTemplateProvider.INSTANCE.getTemplates(this, 1, true), position);
        if (template != null) {
            applyTemplate(template);
        }
    }

    /**
     * Applies the selected template and updates the panels when a piece is selected.
     */
    private final void applyTemplate(LayoutTemplate template) {
        getTemplateView().setPuzzleLayoutWithCallback(template, new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer index, Boolean changed) {
                // index -1 means no piece is selected
                if (index == -1) {
                    if (isTextDialogShown()) {
                        if (!changed) {
                            // With no piece selected, every filter input source is collected. The
                            // first one is the filter input, and more than one source switches the
                            // filter screen into its multiple-input mode.
                            getTemplateView().getFilterInputSources(new Function1<List<FilterInputSource>, Unit>() {
                                @Override
                                public Unit invoke(List<FilterInputSource> filterInputSourceList) {
                                    boolean multiple = filterInputSourceList.size() > 1;
                                    FilterInputSource source = (FilterInputSource) CollectionsKt.first(filterInputSourceList);
                                    getFilterLibView().setInput(source, !multiple);
                                    showFilterScreen(multiple, getFilterLibView(), new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onFilterDismissed(multiple);
                                            return Unit.INSTANCE;
                                        }
                                    });
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    } else {
                        // Deselecting closes an open rotate control, hides the bottom edit bar,
                        // clears the template's selection state and resets the panel state.
                        if (isRotateVisible()) {
                            getRotateView().dismiss();
                        }
                        ViewAnimations.slideOut$default(getBottomEditView(), false, 0L, 0, null, 15, null);
                        getTemplateView().resetAll();
                        BaseEditActivity.updatePanelState$default(EditorActivity.this, true, false, 2, null);
                    }
                } else {
                    if (isTextDialogShown()) {
                        if (!changed) {
                            // With a piece selected, only that piece's filter input is passed to
                            // the filter screen, so it opens in single-input mode.
                            TemplateController.DefaultImpls.applyFilter$default(getTemplateView(), new Function1<FilterInputSource, Unit>() {
                                @Override
                                public Unit invoke(FilterInputSource filterInput) {
                                    getFilterLibView().setInput(filterInput, true);
                                    showFilterScreen(false, getFilterLibView(), new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onFilterDismissed(false);
                                            return Unit.INSTANCE;
                                        }
                                    });
                                    return Unit.INSTANCE;
                                }
                            }, 0, 2, null);
                        }
                    } else {
                        if (isRotateVisible()) {
                            // While the rotate control is visible, selecting a piece starts
                            // rotation. Each new angle is pushed to the rotate view, and the end
                            // callback dismisses it.
                            getTemplateView().startRotate(new Function1<Float, Unit>() {
                                @Override
                                public Unit invoke(Float degree) {
                                    getRotateView().updateDegree(degree);
                                    return Unit.INSTANCE;
                                }
                            }, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    getRotateView().dismiss();
                                    return Unit.INSTANCE;
                                }
                            });
                        } else {
                            // Otherwise the bottom edit bar is refreshed and slides in, the panel
                            // state is updated, and the bottom view's adapters are reset.
                            getBottomEditView().updateSelection(false, true, true);
                            ViewAnimations.slideIn$default(getBottomEditView(), null, false, 3, null);
                            BaseEditActivity.updatePanelState$default(EditorActivity.this, false, false, 2, null);
                            getBottomView().resetAdapters();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void deleteItem(int pos) {
        openMultiSelectPicker();
    }

    @Override
    public void hideBottomPanels() {
        // After the base hides its panels, the template's selection state is cleared. The toolbar
        // action is shown only when a photo is present.
        super.hideBottomPanels();
        getTemplateView().resetAll();
        getToolbar().setShowTvAction(!isImageMissing());
    }

    @Override
    public void onEditRequested() {
        if (isImageMissing()) {
            ToastUtils.show(this, R.string.msg_save_error, 2);
        } else {
            hideAllPanels();
            if (FileUtils.INSTANCE.hasStoragePermission(this)) {
                TemplateController.DefaultImpls.savePathList$default(
                        getTemplateView(),
                        false,
                        new Function1<List<String>, Unit>() {
                            @Override
                            public Unit invoke(List<String> pathList) {
                                // The path list is cleared before the new paths are added, so
                                // repeated saves do not pile up earlier paths; the stickers,
                                // pieces and draw stack below are handled the same way.
                                getCollageData().getPathList().clear();
                                getCollageData().getPathList().addAll(pathList);
                                return Unit.INSTANCE;
                            }
                        },
                        1,
                        null
                );
                getCollageData().setScaleOuter(getTemplateView().getScaleOuter());
                getCollageData().setWidth(getTemplateView().getWidth());
                getCollageData().setHeight(getTemplateView().getHeight());
                getCollageData().setSaved(true);
                if (getBinding().templateViewEditor.isPuzzle()) {
                    // Offsets centre a square crop inside the canvas
                    int min = Math.min(getCollageData().getCanvasWidth(), getCollageData().getCanvasHeight());
                    // The offsets are fractions of each canvas side. For a 1080×1920 canvas, min
                    // is 1080, offsetX is (1080−1080)/2/1080 = 0 and offsetY is (1920−1080)/2/1920
                    // = 0.21875; a square canvas gives 0 for both.
                    getCollageData().setOffsetX((getCollageData().getCanvasWidth() - min) / 2.0f / getCollageData().getCanvasWidth());
                    getCollageData().setOffsetY((getCollageData().getCanvasHeight() - min) / 2.0f / getCollageData().getCanvasHeight());
                } else {
                    getCollageData().setOffsetX(0.0f);
                    getCollageData().setOffsetY(0.0f);
                }

                if (getBinding().templateViewEditor.isPuzzle()) {
                    FirebaseAnalytics analytics = getAnalytics();
                    Bundle bundle = new Bundle();
                    // The selected layout's icon name is normalized before logging. When nothing
                    // is selected, the template-name parameter is put as null.
                    getLayoutView().getSelectedTemplate(new Function1<TemplateItem, Unit>() {
                        @Override
                        public Unit invoke(TemplateItem selected) {
                            String name = selected != null ? selected.getIconName() : null;
                            String templateName;
                            if (name != null) {
                                templateName = StringNormalizer.normalize(name);
                            } else {
                                templateName = null;
                            }
                            bundle.putString("v2_param_editor_template_name", templateName);
                            return Unit.INSTANCE;
                        }
                    });
                    analytics.logEvent("v2_editor_template_name", bundle);
                }

                FirebaseAnalytics analytics = getAnalytics();
                Bundle bundle = new Bundle();
                bundle.putString("v2_param_editor_ratio",
                        String.valueOf((float) getCollageData().getCanvasWidth() / getCollageData().getCanvasHeight()));
                analytics.logEvent("v2_editor_ratio", bundle);

                // The background-id event is logged only when an id is set; the background-type
                // event below is always logged.
                if (!TextUtils.isEmpty(getCollageData().getBackgroundId())) {
                    FirebaseAnalytics analytics1 = getAnalytics();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("v2_param_editor_bg_category_online_id", getCollageData().getBackgroundId());
                    analytics1.logEvent("v2_editor_bg_category_online_id", bundle1);
                }

                FirebaseAnalytics analytics2 = getAnalytics();
                Bundle bundle2 = new Bundle();
                bundle2.putString("v2_param_editor_bg_category_type", String.valueOf(getCollageData().getBackgroundType()));
                analytics2.logEvent("v2_editor_bg_category_type", bundle2);

                getTemplateView().saveFrameCollage(new Function1<FrameCollagePuzzleView.FrameInfo, Unit>() {
                    @Override
                    public Unit invoke(FrameCollagePuzzleView.FrameInfo frame) {
                        // The frame info is stored even when it is null. The category and frame id
                        // events are logged only for a non-null frame.
                        getCollageData().setPuzzleData(frame);
                        if (frame != null) {
                            FirebaseAnalytics analytics = getAnalytics();
                            Bundle bundle = new Bundle();
                            bundle.putString("v2_param_editor_frame_category_id", frame.getCategoryId());
                            analytics.logEvent("v2_editor_frame_category_id", bundle);

                            FirebaseAnalytics analytics1 = getAnalytics();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("v2_param_editor_frame_id", frame.getFrameId());
                            analytics1.logEvent("v2_editor_frame_id", bundle1);
                        }
                        return Unit.INSTANCE;
                    }
                });
                getTemplateView().saveStickerView(new Function1<List<StickerView.StickerDataSaved>, Unit>() {
                    @Override
                    public Unit invoke(List<StickerView.StickerDataSaved> stickerDataSavedList) {
                        getCollageData().getStickerDataList().clear();
                        getCollageData().getStickerDataList().addAll(stickerDataSavedList);
                        // Each saved sticker falls in one class, tested in this order: getStickerTextDataSaved()
                        // non-null is text, getPresetTextStickerDataSaved() non-null is preset text, isFrameSticker() true is neither, isFreeStyleSticker()
                        // true is neither but adds its zoom. Only items matching none of these
                        // count as plain stickers.
                        for (StickerView.StickerDataSaved sticker : stickerDataSavedList) {
                            FirebaseAnalytics analytics = getAnalytics();
                            Bundle bundle = new Bundle();
                            float zoom = MatrixUtils.INSTANCE.getScale(sticker.getMatrix());
                            boolean isSticker = true;
                            boolean isText = false;
                            boolean isPresetText = false;
                            if (sticker.getStickerTextDataSaved() != null) {
                                isText = true;
                                isSticker = false;
                            } else if (sticker.getPresetTextStickerDataSaved() != null) {
                                isPresetText = true;
                                isSticker = false;
                            } else if (sticker.isFrameSticker()) {
                                isSticker = false;
                            } else if (sticker.isFreeStyleSticker()) {
                                bundle.putString("v2_param_editor_sticker_zoom", String.valueOf(zoom));
                                isSticker = false;
                            }
                            // Logged for every saved item; the zoom parameter is present only for
                            // items where isFreeStyleSticker() is true.
                            analytics.logEvent("v2_editor_sticker_zoom", bundle);

                            if (isSticker) {
                                FirebaseAnalytics analytics1 = getAnalytics();
                                Bundle bundle1 = new Bundle();
                                String categoryId;
                                // Asset-bundled stickers get category "-1". For other stickers,
                                // the path is split on "/" and searched from the end for the first
                                // part that does not end in ".svg" or ".png". For example,
                                // ".../stickers/animals/cat.png" gives "animals". The checks are
                                // case-sensitive, and if every part is an image name the category
                                // stays null.
                                if (!StringsKt.startsWith(sticker.getPath(), "file:///android_asset/", false)) {
                                    // The category id is the last path segment that is not an image file name
                                    List parts = StringsKt.split(sticker.getPath(), new String[]{"/"}, false, 0);
                                    categoryId = null;
                                    ListIterator iterator = parts.listIterator(parts.size());
                                    while (iterator.hasPrevious()) {
                                        String part = (String) iterator.previous();
                                        if (!StringsKt.endsWith(part, ".svg", false)
                                                && !StringsKt.endsWith(part, ".png", false)) {
                                            categoryId = part;
                                            break;
                                        }
                                    }
                                } else {
                                    categoryId = "-1";
                                }
                                bundle1.putString("v2_param_editor_sticker_category_id", categoryId);
                                analytics1.logEvent("v2_editor_sticker_category_id", bundle1);
                            }

                            if (isText) {
                                getAnalytics().logEvent("v2_editor_text", new Bundle());
                            }

                            if (isPresetText) {
                                getAnalytics().logEvent("v2_editor_preset_text", new Bundle());
                            }

                            // Every saved item's selected filter name is logged when a filter is
                            // set, whatever class the item falls in.
                            Filter filter = sticker.getFilterInputSource().getSelectedFilter();
                            if (filter != null) {
                                FirebaseAnalytics analytics1 = getAnalytics();
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("v2_param_editor_filter_name", filter.getName());
                                analytics1.logEvent("v2_editor_filter_name", bundle1);
                            }
                        }

                        // After the per-item loop, the first item with text or preset-text data,
                        // if any, causes one more v2_editor_text event.
                        StickerView.StickerDataSaved textSticker = null;
                        for (StickerView.StickerDataSaved sticker : stickerDataSavedList) {
                            if (sticker.getStickerTextDataSaved() != null || sticker.getPresetTextStickerDataSaved() != null) {
                                textSticker = sticker;
                                break;
                            }
                        }

                        if (textSticker != null) {
                            getAnalytics().logEvent("v2_editor_text", new Bundle());
                        }
                        return Unit.INSTANCE;
                    }
                });
                getTemplateView().setSaveCallback(new Function1<List<LayerItem>, Unit>() {
                    @Override
                    public Unit invoke(List<LayerItem> pieceDataSavedList) {
                        // Saved pieces replace the piece list, and each piece with a selected
                        // filter logs its filter name.
                        getCollageData().getPieceDataList().clear();
                        getCollageData().getPieceDataList().addAll(pieceDataSavedList);
                        for (LayerItem piece : pieceDataSavedList) {
                            Filter filter = piece.getFilterInputSource().getSelectedFilter();
                            if (filter != null) {
                                FirebaseAnalytics analytics = getAnalytics();
                                Bundle bundle = new Bundle();
                                bundle.putString("v2_param_editor_filter_name", filter.getName());
                                analytics.logEvent("v2_editor_filter_name", bundle);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                getTemplateView().getBrushSavedPaths(new Function1<Stack, Unit>() {
                    @Override
                    public Unit invoke(Stack it) {
                        getCollageData().getDrawStack().clear();
                        getCollageData().getDrawStack().addAll(it);
                        // The draw stack is copied even when empty. The draw event is logged only
                        // when at least one brush path exists.
                        if (!it.isEmpty()) {
                            getAnalytics().logEvent("v2_editor_draw", new Bundle());
                        }
                        return Unit.INSTANCE;
                    }
                });
                // The view model saves the filled collage data, and the share view is then shown
                // with this activity passed in.
                getViewModel().saveImage(getCollageData());
                getShareLibView().showAndSave(this);
            }
        }
    }

    @Override
    public boolean isImageMissing() {
        // A photo counts as missing whenever the template view reports no image; save and the
        // toolbar action both depend on this.
        return !getTemplateView().hasImage();
    }

    @Override
    public void replaceImage(boolean isSticker) {
        // Opens the multi-select picker with GO_TO set to 3. The result goes to the sticker
        // launcher or the collage launcher depending on isSticker.
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        intent.putExtra("GO_TO", 3);
        if (isSticker) {
            getStickerLauncher().launch(intent);
        } else {
            getCollageLauncher().launch(intent);
        }
    }

    @SuppressWarnings({"unused"})
    @Override
    public Class getViewModelClass() {
        // Names EditorViewModel as the class behind the base's view model type parameter.
        return EditorViewModel.class;
    }

}
