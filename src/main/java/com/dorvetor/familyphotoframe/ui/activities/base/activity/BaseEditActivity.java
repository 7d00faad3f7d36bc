package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.familyphotoframe.R;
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
import com.dorvetor.familyphotoframe.ui.customview.collage.BlurBackgroundLibView;
import com.dorvetor.familyphotoframe.ui.customview.draw.DrawLibView;
import com.dorvetor.familyphotoframe.ui.customview.mirror.MirrorLibView;
import com.dorvetor.familyphotoframe.ui.customview.rotate.RotateLibView;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;
import com.dorvetor.familyphotoframe.ui.customview.sticker.TattooLibView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vn.ralralor.entities.FilterInputSource;
import com.xiaopo.flying.puzzle.view.collage.PuzzleView;
import com.xiaopo.flying.sticker.data.StickerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionType;
import unnamed.BitmapQuadLayer;
import unnamed.CacheManager;
import unnamed.CropTransform;
import unnamed.CollageRenderer;
import unnamed.EditItemListener;
import unnamed.EditMode;
import unnamed.EditorViewModel;
import unnamed.FilterSourceHolder;
import unnamed.FrameListCallback;
import unnamed.ImageLoader;
import unnamed.OnSelectedEditItemListener;
import unnamed.BaseTextFragment;
import unnamed.TextEditFragment;
import unnamed.ToastUtils;
import unnamed.Sticker;
import unnamed.ToolItem;
import unnamed.ViewAnimations;
import kotlin.Unit;
import unnamed.FilterFragment;

/**
 * The editor between BaseEditSmallActivity and the five editors (frame, collage, free style,
 * mirror, one-photo editor). It owns the panels around the canvas: the main menu (BottomView),
 * the per-picture actions (BottomItemView), the tool panels (layout/background, sticker, draw,
 * mirror, rotate, text, filter), the photo pickers and their result launchers, the filter sources
 * and the save request.
 *
 * The editors name the same views in three families (getShareView / getShareLibView /
 * getShareControl ...). One name of each family is the one the base reads; the others default
 * to it, so an editor overrides whichever name it was written with.
 */
public abstract class BaseEditActivity<VM extends EditorViewModel, B extends ViewBinding>
        extends BaseEditSmallActivity<VM, B> implements FilterSourceHolder {

    /** The picture the filter screen works on (the selected piece, copied in by the callbacks). */
    public final FilterInputSource filterInputSource = new FilterInputSource();

    /** Every piece's filter source, as the template last reported them. */
    public final List<FilterInputSource> filterSources = new ArrayList<>();

    /** The tool the main menu last opened; null while none is open. */
    public EditMode editMode;

    /** 0: nothing picked; 1: the photo picker shows; 2: a piece was chosen while it shows. */
    public int mode;

    /** The picker asked for a replacement photo (GO_TO 3); its result replaces the selected piece. */
    public final ActivityResultLauncher<Intent> collageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onReplaceResult);

    /** The picker asked for a photo to lay on the picture as a sticker. */
    public final ActivityResultLauncher<Intent> stickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onStickerResult);

    /** The blur panel's gallery: the picked photo is the blurred background. */
    public final ActivityResultLauncher<Intent> blurLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                String path = pickedPath(result);
                if (path != null) {
                    getLayoutView().setGallery(path);
                }
            });

    // ---------------------------------------------------------------- base-activity hooks

    public abstract B inflateBinding();

    public abstract Class getViewModelClass();

    @Override
    protected B provideBinding() {
        return inflateBinding();
    }

    @Override
    protected boolean handleSavedState(Bundle savedInstanceState) {
        return restoreState(savedInstanceState);
    }

    /**
     * Called once the views exist, with the saved state or null on a first start. The editors
     * load their pictures when this returns true; the base has nothing to restore, so it does.
     */
    public boolean restoreState(Bundle savedInstanceState) {
        return true;
    }

    public CollageRenderer.CollageConfig getCollageData() {
        return getViewState();
    }

    public CollageRenderer.CollageConfig getProjectData() {
        return getViewState();
    }

    /** The view model the filter callbacks apply their results through. */
    public Object editor() {
        return getViewModel();
    }

    @Override
    public List<FilterInputSource> getFilterSources() {
        return filterSources;
    }

    public FilterInputSource getFilterInputSource() {
        return filterInputSource;
    }

    public FilterInputSource getFilterLibView() {
        return filterInputSource;
    }

    public FilterInputSource getFilterView() {
        return filterInputSource;
    }

    public ActivityResultLauncher<Intent> getCollageLauncher() {
        return collageLauncher;
    }

    public ActivityResultLauncher<Intent> getStickerLauncher() {
        return stickerLauncher;
    }

    public ActivityResultLauncher<Intent> getReplacePhotoLauncher() {
        return collageLauncher;
    }

    public ActivityResultLauncher<Intent> getPickPhotoLauncher() {
        return stickerLauncher;
    }

    private unnamed.GestureHelper touchHelper;

    /** The touch on the free space around the canvas (frame screen). */
    public unnamed.GestureHelper getTouchHelper() {
        if (touchHelper == null) {
            touchHelper = new unnamed.GestureHelper(this);
        }
        return touchHelper;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public EditMode activeEditMode() {
        return editMode;
    }

    // ---------------------------------------------------------------- views (one name per family)

    @Override
    public BaseTemplateView getTemplateView() {
        return getTemplateViewControl();
    }

    public BaseTemplateView getTemplateViewControl() {
        return null;
    }

    @Override
    public BottomView getBottomView() {
        return getBottomViewControl();
    }

    public BottomView getBottomViewControl() {
        return null;
    }

    public BottomItemView getBottomEditView() {
        return getBottomEditViewControl();
    }

    public BottomItemView getBottomEditViewControl() {
        return null;
    }

    @Override
    public ShareLibView getShareView() {
        return getShareLibView();
    }

    public ShareLibView getShareLibView() {
        return getShareControl();
    }

    public ShareLibView getShareControl() {
        return null;
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return getProgressBarLocal();
    }

    public ContentLoadingProgressBar getProgressBarLocal() {
        return null;
    }

    @Override
    public CustomToolbar getToolbar() {
        return getToolbarControl();
    }

    public CustomToolbar getToolbarControl() {
        return null;
    }

    public TattooLibView getTattooView() {
        return getTattooControl();
    }

    public TattooLibView getTattooControl() {
        return null;
    }

    public PatternLibView getPatternView() {
        return getPatternControl();
    }

    public PatternLibView getPatternControl() {
        return null;
    }

    public MirrorLibView getMirrorView() {
        return getMirrorControl();
    }

    public MirrorLibView getMirrorControl() {
        return null;
    }

    public RotateLibView getRotateView() {
        return getRotateControl();
    }

    public RotateLibView getRotateControl() {
        return null;
    }

    public LayoutView getLayoutView() {
        return getControlLayout();
    }

    public LayoutView getControlLayout() {
        return null;
    }

    public DrawLibView getDrawView() {
        return getDrawControl();
    }

    public DrawLibView getDrawControl() {
        return null;
    }

    public View getOverlayView() {
        return getOverlayControl();
    }

    public View getOverlayControl() {
        return null;
    }

    public ZoomConstraintLayout getZoomLayout() {
        return getZoomLayoutControl();
    }

    public ZoomConstraintLayout getZoomLayoutControl() {
        return null;
    }

    public ZoomConstraintLayout getZoomContainer() {
        return getZoomContainerControl();
    }

    public ZoomConstraintLayout getZoomContainerControl() {
        return null;
    }

    public DownloadStickersView getDownloadStickersView() {
        return getDownloadStickersViewControl();
    }

    public DownloadStickersView getDownloadStickersViewControl() {
        return null;
    }

    public abstract ConstraintLayout getRootLayout();

    /** The photo picker's place (frame editor) or the sticker layer's frame. */
    public abstract FrameLayout getCollageFrame();

    public abstract FrameLayout getFilterContainer();

    public abstract FrameLayout getMainContainer();

    public abstract FrameLayout getSecondaryContainer();

    public FrameLayout getBannerAdsLayout() {
        return getMainContainer();
    }

    /** The big tool panel (filter, frame overlay) and its id. */
    public FrameLayout getBigFunctionLayoutControl() {
        return findViewById(getFragmentContainerId());
    }

    public int getFragmentContainerId() {
        return getBigFunctionLayoutId();
    }

    public int getBigFunctionLayoutId() {
        return R.id.flFunctionBig;
    }

    /** The panel over the whole editor (text) and its id. */
    public FrameLayout getAllFunctionFrame() {
        return getTextPanelContainer();
    }

    public FrameLayout getTextPanelContainer() {
        return findViewById(getContainerId());
    }

    public int getContainerId() {
        return getAllFunctionLayoutId();
    }

    public int getAllFunctionLayoutId() {
        return 0;
    }

    /** The small panel above the menus and its id. */
    public FrameLayout getBottomSmallContainer() {
        return getEditTextContainer();
    }

    public FrameLayout getEditTextContainer() {
        return getBottomSmallLayoutControl();
    }

    public FrameLayout getBottomSmallLayoutControl() {
        return findViewById(getDialogContainerId());
    }

    public int getDialogContainerId() {
        return getBottomSmallLayoutIdControl();
    }

    public int getBottomSmallLayoutIdControl() {
        return R.id.flBottomSmall;
    }

    /** The VIP panel and the unlock-download panel (BaseInAppActivity's in-app and shop). */
    public FrameLayout getInAppPurchaseContainer() {
        return getInAppPurchaseLayout();
    }

    public FrameLayout getInAppPurchaseLayout() {
        return getInAppPurchaseLayoutControl();
    }

    public FrameLayout getInAppPurchaseLayoutControl() {
        return findViewById(getInAppPurchaseId());
    }

    public int getInAppPurchaseId() {
        return getInAppPurchaseLayoutIdControl();
    }

    public int getInAppPurchaseLayoutIdControl() {
        return R.id.flInAppPurchase;
    }

    public FrameLayout getUnlockDownloadContainer() {
        return getUnlockDownloadLayout();
    }

    public FrameLayout getUnlockDownloadLayout() {
        return getUnlockDownloadLayoutControl();
    }

    public FrameLayout getUnlockDownloadLayoutControl() {
        return findViewById(getUnlockDownloadId());
    }

    public int getUnlockDownloadId() {
        return getUnlockDownloadLayoutIdControl();
    }

    public int getUnlockDownloadLayoutIdControl() {
        return R.id.flUnlockDownload;
    }

    @Override
    public int getShopFragmentId() {
        return getUnlockDownloadId();
    }

    @Override
    public int getInAppFragmentId() {
        return getInAppPurchaseId();
    }

    @Override
    public FrameLayout getShopContainer() {
        return getUnlockDownloadContainer();
    }

    @Override
    public FrameLayout getInAppContainer() {
        return getInAppPurchaseContainer();
    }

    @Override
    public ConstraintLayout getShopRootLayout() {
        return getRootLayout();
    }

    public void dismissInAppPurchase(boolean animate) {
        FrameLayout layout = getInAppPurchaseContainer();
        if (layout != null) {
            ViewAnimations.slideOut$default(layout, animate, 0L, 0, null, 14, null);
        }
        setInAppShown(false);
    }

    public void dismissUnlockDownload(boolean animate) {
        FrameLayout layout = getUnlockDownloadContainer();
        if (layout != null) {
            ViewAnimations.slideOut$default(layout, animate, 0L, 0, null, 14, null);
        }
    }

    // ---------------------------------------------------------------- what the editors supply

    public abstract boolean isImageMissing();

    /** Loads the photo at path into the canvas: the first one, or a replacement of the selected piece. */
    public abstract void applyCroppedImage(String path, boolean replace);

    /** A photo picked for the selected piece (frame editor's picker, PathSelectedAction). */
    public void applyImagePath(String path) {
        applyCroppedImage(path, false);
    }

    /** Removes the piece at position; the editors that can hold several pictures override it. */
    public void deleteItem(int position) {
        hideBottomPanels();
    }

    // ---------------------------------------------------------------- panels

    @Override
    public void initViews() {
        super.initViews();
        // Each text the text tools finish becomes a text sticker on the canvas (a new one, or the
        // selected one updated).
        BaseTextFragment.textTools(this).getStickerEvent().observe(this, event -> getTemplateView().addTextSticker(event.getFirst(), event.getSecond()));
        // A filter rendered for the selected piece, or for every piece, shows on the canvas.
        getViewModel().getFilteredImageLiveData().observe(this, result -> getTemplateView().onImageResult(result.getIndex(), result.getTranslateBitmap()));
        getViewModel().getFilterListLiveData().observe(this, results -> {
            List<android.graphics.Bitmap> filtered = new ArrayList<>();
            for (unnamed.FilterResult result : results) {
                filtered.add(result.getTranslateBitmap());
            }
            getTemplateView().onImagesLoaded(filtered);
        });
        // A sticker tapped in the sticker panel goes on the canvas (a bundled one from the assets).
        unnamed.StickerSharedViewModel stickers = new androidx.lifecycle.ViewModelProvider(this).get(unnamed.StickerSharedViewModel.class);
        stickers.getSelectedSticker().observe(this,
                sticker -> addPictureSticker(sticker.isAsset() ? "file:///android_asset/" + sticker.getThumb() : sticker.getThumb()));
        // A sticker pack the panel asks for downloads; once it has landed its page shows it.
        unnamed.ResourceDownloader downloads = new androidx.lifecycle.ViewModelProvider(this).get(unnamed.ResourceDownloader.class);
        stickers.getDownloadRequest().observe(this, downloads::downloadSticker);
        downloads.getDownloadProgress().observe(this, progress -> {
            for (unnamed.BaseViewModel.DownloadProgress item : progress.values()) {
                if (item.isFinished() && getTattooView() != null) {
                    getTattooView().refreshCategory(item.getId());
                }
            }
        });
        // The sticker panel's buttons: a photo from the gallery as a sticker, the shop on its
        // sticker tab, and close (the main menu shows again).
        if (getTattooView() != null) {
            getTattooView().setOnTattooViewListener(new unnamed.OnTattooViewListener() {
                @Override
                public void onAddRequested() {
                    replaceImage(true);
                }

                @Override
                public void onManageRequested() {
                    startActivity(new Intent(BaseEditActivity.this, com.dorvetor.familyphotoframe.ui.activities.shop.ShopActivity.class).putExtra("GO_TO", 2));
                }

                @Override
                public void onCloseRequested() {
                    hideBottomPanels();
                }
            });
        }
        // A frame collage picked in the frame panel: its parts load, then lie over the canvas.
        unnamed.FrameSharedViewModel frames = new androidx.lifecycle.ViewModelProvider(this).get(unnamed.FrameSharedViewModel.class);
        frames.getSelectedFrameLiveData().observe(this, frame -> {
            if (frame == null) {
                getTemplateView().getFCPuzzleView().clear();
                return;
            }
            List<com.dorvetor.familyphotoframe.api.model.framecollage.PathData> parts = frame.getPathList() != null
                    ? frame.getPathList() : unnamed.FrameCollageStorage.INSTANCE.listPathData(this, frame.getFrameId());
            getViewModel().onFrameCollageSelected(new unnamed.FrameSharedViewModel.FrameCollageData(0, 0,
                    new ArrayList<>(), 0f, parts, new ArrayList<>()));
        });
        getViewModel().getFrameCollageLiveData().observe(this, data -> {
            List<android.graphics.Bitmap> bitmaps = new ArrayList<>();
            for (kotlin.Triple<com.dorvetor.familyphotoframe.api.model.framecollage.PathData, android.graphics.Bitmap, android.util.Size> part : data.getBitmapList()) {
                bitmaps.add(part.getSecond());
            }
            getTemplateView().setFrameCollage(new unnamed.FrameCollageModel.FrameCollageSelected(data.getWidthFrame(),
                    data.getHeightFrame(), data.getPathList(), bitmaps));
        });
        // The layout panel's border, ratio and background choices reach the canvas.
        if (getLayoutView() != null) {
            setupLayoutPanel();
        }
        // A photo on the canvas's layers tapped shows its actions, as a piece tapped does; its
        // selection cleared (or a tap beside it) shows the menu again.
        getTemplateView().setStickerListener((picture, sticker, stickerLayer) -> { onStickerSelected((Boolean) picture); return Unit.INSTANCE; },
                sticker -> Unit.INSTANCE, (sticker, edit) -> Unit.INSTANCE, outer -> { onStickerSelected(false); return Unit.INSTANCE; });
        getBottomEditView().setOnSelectedEditItemListener(new EditItemListener() {
            @Override
            public void onItemSelected(ToolItem item, int position) {
                onActionSelected(item.getActionType());
            }

            @Override
            public void onSelectionCleared() {
                setBottomPanelVisible(false);
            }
        });
    }

    /** A photo or picture sticker selected on the canvas (picture) or the selection cleared. */
    public void onStickerSelected(boolean picture) {
        if (picture) {
            setBottomEditVisible(true);
            updatePanelState(false, false);
        } else if (getBottomPanel().getVisibility() == View.VISIBLE) {
            hideBottomPanels();
        }
    }

    /**
     * The layout panel's callbacks: a template and a ratio picked go to the hooks below, the
     * border and background choices to the canvas.
     */
    public void setupLayoutPanel() {
        getLayoutView().setOnSelectedBlurBackgroundListener(new BlurBackgroundLibView.BlurBackgroundListener() {
            @Override
            public void onBackgroundChanged(unnamed.PatternItem item) {
                // a background category not yet downloaded: its pack downloads, then its list opens
                unnamed.BackgroundViewModel backgrounds = new androidx.lifecycle.ViewModelProvider(BaseEditActivity.this).get(unnamed.BackgroundViewModel.class);
                backgrounds.downloadBackground(new unnamed.DownloadRequest(item.getBackgroundCategoryId(), item.getZipFileUrl(),
                                item.getLogoThumbnailUrl(), unnamed.ResourceDownloader.TYPE_BACKGROUND, item.getName(), ""));
                backgrounds.getDownloadProgress().observe(BaseEditActivity.this, new androidx.lifecycle.Observer<java.util.HashMap<String, unnamed.BaseViewModel.DownloadProgress>>() {
                    @Override
                    public void onChanged(java.util.HashMap<String, unnamed.BaseViewModel.DownloadProgress> progress) {
                        unnamed.BaseViewModel.DownloadProgress download = progress.get(item.getBackgroundCategoryId());
                        if (download != null && download.isFinished()) {
                            backgrounds.getDownloadProgress().removeObserver(this);
                            getLayoutView().setPatternBackground(item.getBackgroundCategoryId());
                        }
                    }
                });
            }

            @Override
            public void onBlurBackgroundSelected(String path, int radius) {
                getViewState().configureBackground("", "", "", path, radius, 1);
                getTemplateView().setupBackgroundBlur(BaseEditActivity.this, path, radius, loaded -> Unit.INSTANCE);
            }

            @Override
            public void onBlurProgressChanged(int radius) {
                getViewState().setBlurRadius(radius);
                getTemplateView().applyBlurLevel(radius);
            }

            @Override
            public void onConfirm() {
                hideAllPanels();
            }

            @Override
            public void onCancel() {
                hideAllPanels();
            }

            @Override
            public void onGalleryOpened() {
                Intent intent = new Intent(BaseEditActivity.this, MultiSelectedActivity.class);
                intent.putExtra("GO_TO", 3);
                blurLauncher.launch(intent);
            }

            @Override
            public void onNoneSelected() {
            }
        });
        getLayoutView().setCallbacks((position, isNotify) -> { onLayoutTemplatePicked(position); return Unit.INSTANCE; },
                ratio -> { onLayoutRatioPicked(ratio); return Unit.INSTANCE; },
                outer -> { getTemplateView().setOuterPadding(outer); saveBorder(); return Unit.INSTANCE; },
                inner -> { getTemplateView().setPiecePadding(inner); saveBorder(); return Unit.INSTANCE; },
                corner -> { getTemplateView().setPieceRadian(corner); saveBorder(); return Unit.INSTANCE; },
                border -> { getTemplateView().applyBorder(border); return Unit.INSTANCE; },
                null, border -> { showBorder(border); saveBorder(); return Unit.INSTANCE; }, null,
                (pattern, fromUser) -> applyPattern(pattern),
                (pattern, fromUser) -> applyPattern(pattern),
                () -> { setShopVisible(true); return Unit.INSTANCE; });
        // The editor's row (the collage's, loaded or made by the view model) gives the canvas and
        // the Border page their border; the page's Reset puts the default border back.
        getViewModel().getEditorLiveData().observe(this, editor -> {
            getTemplateView().setEditor(editor);
            showBorder(editor.getBorder());
            getLayoutView().setDefaultBorder(editor.getBorder());
            getLayoutView().setDefaultBorderReset(getViewModel().createDefaultBorder(true));
        });
    }

    /** A border on the canvas (its setters keep it in the canvas's editor row too). */
    private void showBorder(com.dorvetor.familyphotoframe.api.model.editor.Border border) {
        getTemplateView().setOuterPadding(border.getOuter());
        getTemplateView().setPiecePadding(border.getInner());
        getTemplateView().setPieceRadian(border.getCorner());
    }

    /** The border the canvas keeps goes to the editor's row, so the next opening has it too. */
    private void saveBorder() {
        if (getTemplateView().getEditor() != null) {
            getViewModel().updateBorder(getTemplateView().getEditor().getBorder());
        }
    }

    /** A template picked in the layout panel; the collage editor re-lays its photos in it. */
    public void onLayoutTemplatePicked(int position) {
    }

    /** A ratio picked in the layout panel reshapes the canvas. */
    public void onLayoutRatioPicked(unnamed.RatioItem ratio) {
        getTemplateView().changeRatioAndReset(ratio.getRatio());
    }

    /**
     * The main menu: each entry opens its tool; the ones that open a screen (add, replace) open it
     * at once.
     */
    @Override
    public void setupEditItemListener() {
        getBottomView().setOnSelectedEditItemListener(new EditItemListener() {
            @Override
            public void onItemSelected(ToolItem editItem, int position) {
                refreshTemplate();
                onMenuSelected(editItem.getMode());
            }

            @Override
            public void onSelectionCleared() {
                hideAllPanels();
            }
        });
    }

    public void onMenuSelected(EditMode editMode) {
        if (editMode == null) {
            return;
        }
        hideAllPanels();
        this.editMode = editMode;
        switch (editMode) {
            case LAYOUT:
                showLayoutPanel(0);
                break;
            case BORDER:
                showLayoutPanel(1);
                break;
            case PATTERN:
                showLayoutPanel(3);
                break;
            case BLUR:
                showLayoutPanel(4);
                break;
            case FILTER:
                getTemplateView().requestFilterSources(new ApplyFilterInputListWithDialogAction(this));
                break;
            case STICKER:
                if (getTattooView() != null) {
                    ViewAnimations.slideIn$default(getTattooView(), null, false, 3, null);
                }
                break;
            case DRAW:
                if (getDrawView() != null) {
                    ViewAnimations.slideIn$default(getDrawView(), null, false, 3, null);
                    getDrawView().attach(getTemplateView());
                }
                break;
            case MIRROR:
                if (getMirrorView() != null) {
                    getMirrorView().setOnMirrorSelected(layout -> {
                        getTemplateView().applyMirrorLayout(layout);
                        return Unit.INSTANCE;
                    });
                    ViewAnimations.slideIn$default(getMirrorView(), null, false, 3, null);
                }
                break;
            case TEXT:
                openTextPanel();
                break;
            case FRAME:
                showFrameList();
                break;
            case FRAME_COLLAGE:
                unnamed.FrameCollageFragment.Companion.showFragment(getSupportFragmentManager(), getFragmentContainerId());
                break;
            case ADD_IMAGE:
                openMultiSelectPicker();
                break;
            case REPLACE:
                replaceImage(false);
                break;
            default:
                break;
        }
    }

    /** An action on the selected picture (BottomItemView). */
    public void onActionSelected(ActionType actionType) {
        if (actionType == null) {
            return;
        }
        BaseTemplateView templateView = getTemplateView();
        switch (actionType) {
            case CLOSE:
                setBottomPanelVisible(false);
                break;
            case RESET:
                templateView.onTemplateDestroyed();
                break;
            case SWAP:
                templateView.onTemplateReady();
                break;
            case REPLACE:
                replaceImage(false);
                break;
            case FILTER:
                TemplateController.TemplateDefaults.getCurrentFilterInputSourceDefault(templateView, new ShowFilterInputPreviewAction(this), 0, 2, null);
                break;
            case ROTATE:
                if (getRotateView() != null) {
                    getRotateView().setOnAngleChangedListener(angle -> {
                        getTemplateView().onScaleChanged(angle);
                        return Unit.INSTANCE;
                    });
                    templateView.requestRotation(new ApplyRotationAction(this), new ShowEditModeCallback(this));
                }
                break;
            case ROTATE_90:
                templateView.onScaleChanged(90f);
                break;
            case FLIP_HORIZONTAL:
                templateView.onTemplateResumed();
                break;
            case FLIP_VERTICAL:
                templateView.onTemplateSaved();
                break;
            case LEFT:
                templateView.onTemplateDetached();
                break;
            case RIGHT:
                templateView.onTemplateShown();
                break;
            case UP:
                templateView.onTemplateStopped();
                break;
            case DOWN:
                templateView.moveDown();
                break;
            case ZOOM_IN:
                templateView.onTemplateHidden();
                break;
            case ZOOM_OUT:
                templateView.zoomOut();
                break;
            case CROP:
                cropSelectedPiece();
                break;
            case DELETE:
                deleteItem(templateView.getSelectedIndex());
                break;
            default:
                break;
        }
    }

    /**
     * Crops the selected picture to what its area shows and puts the crop in its place (the
     * template's onImageSaved); the crop is kept as a cache file, so saving draws it.
     */
    public void cropSelectedPiece() {
        PuzzleView puzzleView = getTemplateView().getPView();
        CropTransform piece = puzzleView != null ? puzzleView.handlingPiece : null;
        Bitmap cropped = piece != null ? piece.getCroppedBitmap() : cropShownPhoto(getTemplateView().getSViewEditor());
        if (cropped != null) {
            getTemplateView().onImageSaved(CacheManager.saveCrop(this, cropped), cropped, null);
            if (piece != null) {
                // the crop holds the cell's flips as it showed them: the cell shows the crop unflipped
                piece.resetFlips();
            }
        }
    }

    /**
     * The part of the photo selected on the free layout's photo layer that the canvas shows (the
     * layer's bounds taken into the photo through its matrix, within the photo). The photo is moved
     * so that its centre is that part's centre, where the crop's centre stays when it takes its place.
     */
    private static Bitmap cropShownPhoto(StickerView layer) {
        Sticker selected = layer != null && layer.isShown() ? layer.getSelectedSticker() : null;
        Bitmap bitmap = selected instanceof BitmapQuadLayer ? ((BitmapQuadLayer) selected).getBitmap() : null;
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        selected.getMatrix().invert(inverse);
        RectF shown = new RectF(0, 0, layer.getWidth(), layer.getHeight());
        inverse.mapRect(shown);
        Rect part = new Rect();
        shown.roundOut(part);
        if (!part.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return null;
        }
        float[] centres = {part.exactCenterX(), part.exactCenterY(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        selected.getMatrix().mapPoints(centres);
        selected.translate(centres[0] - centres[2], centres[1] - centres[3]);
        return Bitmap.createBitmap(bitmap, part.left, part.top, part.width(), part.height());
    }

    public void showLayoutPanel(int layoutMode) {
        LayoutView layoutView = getLayoutView();
        if (layoutView != null) {
            layoutView.setModeAndSetupTab(layoutMode);
            ViewAnimations.slideIn$default(layoutView, null, false, 3, null);
        }
    }

    public void openTextPanel() {
        if (TextEditFragment.getInstance() != null && !TextEditFragment.getInstance().isAdded()) {
            // the panel was closed (removed): a new one opens
            TextEditFragment.Companion.clearInstance();
        }
        TextEditFragment.Companion.open(getSupportFragmentManager(), getContainerId(), new ApplyEditModeAction(this));
    }

    public boolean isTextDialogShown() {
        return TextEditFragment.Companion.isShowing(getSupportFragmentManager());
    }

    public boolean isFilterMode() {
        return editMode == EditMode.FILTER;
    }

    public boolean isRotateVisible() {
        return getRotateView() != null && getRotateView().getVisibility() == View.VISIBLE;
    }

    /** The frame list of the frame editor; the other editors have none. */
    public void showFrameList() {
    }

    /** Shows (true) the main menu, or hides it for the per-picture actions. */
    public void updatePanelState(boolean visible, boolean keepSelection) {
        if (visible) {
            ViewAnimations.slideIn$default(getBottomView(), null, false, 3, null);
        } else {
            ViewAnimations.slideOut$default(getBottomView(), false, 0L, 0, null, 15, null);
        }
        if (!keepSelection) {
            getBottomView().resetAdapters();
        }
    }

    public static void updatePanelState$default(BaseEditActivity activity, boolean visible, boolean keepSelection, int mask, Object marker) {
        activity.updatePanelState(visible, (mask & 2) != 0 ? false : keepSelection);
    }

    public void setEditorVisible(boolean visible, boolean keepSelection) {
        updatePanelState(visible, keepSelection);
    }

    public static void setEditorVisible$default(BaseEditActivity activity, boolean visible, boolean keepSelection, int mask, Object marker) {
        activity.setEditorVisible(visible, (mask & 2) != 0 ? false : keepSelection);
    }

    public static void setPanelsDefault(BaseEditActivity activity, boolean visible, boolean keepSelection, int mask, Object marker) {
        activity.setEditorVisible(visible, (mask & 2) != 0 ? false : keepSelection);
    }

    public void setBottomEditVisible(boolean visible) {
        if (visible) {
            ViewAnimations.slideIn$default(getBottomEditView(), null, false, 3, null);
        } else {
            ViewAnimations.slideOut$default(getBottomEditView(), false, 0L, 0, null, 15, null);
        }
    }

    /** Shows or hides the main menu with its slide. */
    public void animatePanelVisibility(boolean visible) {
        updatePanelState(visible, true);
    }

    /** Closes the tool panels (layout, sticker, draw, mirror, rotate, text, big panel). */
    public void hideAllPanels() {
        editMode = null;
        slideOutIfShown(getLayoutView());
        slideOutIfShown(getTattooView());
        if (getDrawView() != null && getDrawView().getVisibility() == View.VISIBLE) {
            // the strokes drawn stay on the canvas (and go into the save)
            getTemplateView().undoBrush();
        }
        slideOutIfShown(getDrawView());
        slideOutIfShown(getMirrorView());
        if (isRotateVisible()) {
            // the canvas leaves rotating (its mode 4 draws no stickers): the rotation stays applied
            getTemplateView().applyRotation();
        }
        slideOutIfShown(getRotateView());
        TextEditFragment.Companion.hide(getSupportFragmentManager());
    }

    private void slideOutIfShown(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            ViewAnimations.slideOut$default(view, false, 0L, 0, null, 15, null);
        }
    }

    /** Closes the per-picture actions and every tool panel; the main menu shows again. */
    public void hideBottomPanels() {
        hideAllPanels();
        if (getBottomEditView().getVisibility() == View.VISIBLE) {
            setBottomEditVisible(false);
        }
        updatePanelState(true, false);
    }

    public void hideTemplatePanels() {
        hideBottomPanels();
        getTemplateView().clearAllSelections();
    }

    public void dismissEditors() {
        hideTemplatePanels();
    }

    public void showTemplatePanel() {
        getTemplateView().showEditMode();
        setBottomEditVisible(true);
    }

    public View getTopPanel() {
        if (isTextDialogShown()) {
            return TextEditFragment.getInstance().getView();
        }
        return getLayoutView() != null && getLayoutView().getVisibility() == View.VISIBLE ? getLayoutView() : getTattooView();
    }

    public void setTopPanelVisible(boolean visible) {
        if (!visible) {
            hideAllPanels();
            getBottomView().resetAdapters();
        }
    }

    public View getBottomPanel() {
        // the rotate panel stands in the per-picture actions' place while it shows
        return isRotateVisible() ? getRotateView() : getBottomEditView();
    }

    public void setBottomPanelVisible(boolean visible) {
        if (visible) {
            setBottomEditVisible(true);
        } else {
            hideBottomPanels();
            getTemplateView().clearAllSelections();
        }
    }

    /** Back closes the filter screen as its done button does, or the frame overlay panel, first. */
    @Override
    public void handleBackPress() {
        FilterFragment panel = FilterFragment.getInstance();
        if (panel != null && panel.isAdded()) {
            FilterFragment.onDoneClicked(panel, null);
        } else if (!unnamed.FrameCollageFragment.Companion.close(getSupportFragmentManager())) {
            super.handleBackPress();
        }
    }

    /** The filter screen was closed: the per-picture actions show again. */
    public void onFilterDismissed(boolean multiple) {
        editMode = null;
        FilterFragment.launcher.removeFragment(getSupportFragmentManager());
        FilterFragment.launcher.clearInstance();
        if (multiple) {
            updatePanelState(true, false);
        } else {
            showTemplatePanel();
        }
    }

    public void onFilterClosed() {
        onFilterDismissed(false);
    }

    /** The filter screen closed; multiple tells whether it worked on every piece. */
    public void onFilterClosed(boolean multiple) {
        onFilterDismissed(multiple);
    }

    /**
     * Opens the filter screen over getFilterContainer() on input. Each change is copied into the
     * selected piece's source, or (multiple) every piece's, which the view model then renders.
     */
    public void showFilterScreen(boolean multiple, FilterInputSource input, kotlin.jvm.functions.Function0 onDone) {
        FilterFragment.launcher.show(getSupportFragmentManager(), getFilterContainer().getId(), false, input,
                showOriginal -> {
                    if (multiple) {
                        getTemplateView().setPuzzleFilter(input, sources -> {
                            getViewModel().applyFilters((List<FilterInputSource>) sources);
                            return Unit.INSTANCE;
                        });
                    } else {
                        getTemplateView().updateFilterInputSource(input, (source, code) -> {
                            getViewModel().applyFilterToSource((Integer) code, (FilterInputSource) source);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }, onDone);
    }

    /** A text sticker was placed: the text panel closes. */
    public void onTextStickerApplied() {
        TextEditFragment.Companion.hide(getSupportFragmentManager());
    }

    public void showProgressNow() {
        showProgress();
    }

    public void hideProgressNow() {
        hideProgress();
    }

    /** The collage background follows the colour chosen for the canvas. */
    public void syncBackgroundColor() {
        String color = getViewState().backgroundColor;
        if (color != null && !color.isEmpty()) {
            getTemplateView().setupBackgroundColor(color);
        }
    }

    /**
     * A colour or a pattern picture chosen in the background panel: the canvas shows it and the
     * view state keeps it for the saved picture (a pattern is tiled).
     */
    public Unit applyPattern(unnamed.PatternItem pattern) {
        if (pattern.color != null && !pattern.color.isEmpty()) {
            getViewState().configureBackground(pattern.color, "", "", "", 25, 1);
            getTemplateView().setupBackgroundColor(pattern.color);
        } else if (pattern.resPatternPath != null && !pattern.resPatternPath.isEmpty()) {
            getViewState().configureBackground("", pattern.resPatternPath,
                    pattern.backgroundCategoryId == null ? "" : pattern.backgroundCategoryId, "", 25, 2);
            getTemplateView().setupBackgroundShader(this, pattern.resPatternPath, loaded -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /** Rolls the background back after a photo background failed (PhotoCheckCallback). */
    public static void resetBackgroundFromActivity(BaseEditActivity activity) {
        activity.getTemplateView().setEnabled(true);
        if (activity.getLayoutView() != null) {
            activity.getLayoutView().clearPatterns();
        }
        activity.getViewState().backgroundColor = "";
    }

    // ---------------------------------------------------------------- pickers

    /** Opens the picker for more photos (several editors: the collage's add entry). */
    public void openMultiSelectPicker() {
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        intent.putExtra("GO_TO", 3);
        collageLauncher.launch(intent);
    }

    /** Opens the picker for one photo: a replacement of the selected piece, or a photo sticker. */
    public void replaceImage(boolean isSticker) {
        openPhotoPicker(!isSticker);
    }

    /** The same picker by what it is for: replace (the selected piece) or not (a photo sticker). */
    public void openPhotoPicker(boolean replace) {
        Intent intent = new Intent(this, MultiSelectedActivity.class);
        intent.putExtra("GO_TO", 3);
        if (replace) {
            getReplacePhotoLauncher().launch(intent);
        } else {
            getPickPhotoLauncher().launch(intent);
        }
    }

    public static void replaceImage$default(BaseEditActivity activity, boolean isSticker, int mask, Object marker) {
        activity.replaceImage((mask & 1) != 0 ? false : isSticker);
    }

    /** The filter callbacks' way back to the picker (ResetEditMode* callbacks). */
    public void openImageSelector(boolean multiple) {
        onFilterDismissed(multiple);
    }

    private static String pickedPath(ActivityResult result) {
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return null;
        }
        Intent data = result.getData();
        String path = data.getStringExtra(MultiSelectedActivity.KEY_PATH);
        if (path == null) {
            ArrayList<String> paths = data.getStringArrayListExtra("key_path_list");
            if (paths != null && !paths.isEmpty()) {
                path = paths.get(0);
            }
        }
        return path;
    }

    public void onReplaceResult(ActivityResult result) {
        String path = pickedPath(result);
        if (path != null) {
            hideBottomPanels();
            applyCroppedImage(path, isImageMissing());
        }
    }

    public void onStickerResult(ActivityResult result) {
        String path = pickedPath(result);
        if (path == null) {
            return;
        }
        addPictureSticker(path);
    }

    /** Loads the picture at path and lays it on the canvas as a sticker. */
    public void addPictureSticker(String path) {
        ImageLoader.BitmapLoadListener listener = new ImageLoader.BitmapLoadListener() {
            @Override
            public void onBitmapLoaded(android.graphics.Bitmap bitmap, String pathSuccess) {
                if (bitmap != null) {
                    getTemplateView().addSticker(bitmap, pathSuccess);
                }
            }

            @Override
            public void onLoadFailed(String pathFailed) {
                ToastUtils.show(BaseEditActivity.this, R.string.msg_photo_has_problem, 2);
            }

        };
        if (path.endsWith(".svg")) {
            ImageLoader.INSTANCE.loadSvgDefault(this, path, listener);
        } else {
            ImageLoader.INSTANCE.loadBitmapEnlarged(this, path, listener);
        }
    }

    // ---------------------------------------------------------------- save

    /** Hides the panels and the selections so the saved picture shows only the content. */
    public void onBeforeSave() {
        hideBottomPanels();
        getTemplateView().clearAllSelections();
    }

    public void onTemplateApplied() {
        hideProgress();
    }

    public void onPauseEditor() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseEditor();
    }

    /**
     * Opens the share panel and asks the view model to render and save the picture described by
     * the view state; the result comes back through BaseEditSmallActivity's message observer.
     */
    public void requestSave() {
        if (isImageMissing()) {
            ToastUtils.show(this, R.string.msg_photo_has_problem, 2);
            return;
        }
        onBeforeSave();
        getShareView().setVisibility(View.VISIBLE);
        getShareView().showProgress(0);
        getViewModel().saveImage(getViewState());
    }
}
