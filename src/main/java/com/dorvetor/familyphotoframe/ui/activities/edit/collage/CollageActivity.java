package com.dorvetor.familyphotoframe.ui.activities.edit.collage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseEditActivity;
import com.dorvetor.familyphotoframe.ui.activities.base.template.BaseTemplateView;
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData;
import com.dorvetor.familyphotoframe.ui.customview.BottomItemView;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.DownloadStickersView;
import com.dorvetor.familyphotoframe.ui.customview.LayoutView;
import com.dorvetor.familyphotoframe.ui.customview.ZoomConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.draw.DrawLibView;
import com.dorvetor.familyphotoframe.ui.customview.rotate.RotateLibView;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;
import com.dorvetor.familyphotoframe.ui.customview.sticker.TattooLibView;
import com.vn.ralralor.entities.FilterInputSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCollageBinding;
import unnamed.BlurItem;
import unnamed.CollageRenderer;
import unnamed.CollageViewModel;
import unnamed.EditMode;
import unnamed.ImageLoader;
import unnamed.IntHolder;
import unnamed.LayoutTemplate;
import unnamed.PuzzleTemplateProvider;
import unnamed.RatioItem;
import unnamed.ToastUtils;
import unnamed.ViewAnimations;
import kotlin.Unit;

/**
 * The collage editor: the photos picked in MultiSelectedActivity (key_path_list) laid into a
 * grid template (TemplateViewCollage), with the collage menus (layout, border, filter, sticker,
 * frame, text, background, blur, draw, add photo). The template comes from the CollageData the
 * picker passes (its number of cells and icon name); the layout panel changes it, and the pieces
 * are laid again. Save renders the collage (with its stickers and frame overlay) through
 * CollageRenderer and opens the share panel.
 */
public final class CollageActivity extends BaseEditActivity<CollageViewModel, ActivityCollageBinding> {
    public static final String EXTRA_PATH_LIST = "key_path_list";
    public static final String EXTRA_COLLAGE_DATA = "KEY_COLLAGE_DATA";

    /** The photos of the collage, in cell order, and their pictures. */
    public final ArrayList<String> paths = new ArrayList<>();
    public final List<Bitmap> bitmaps = new ArrayList<>();
    /** The templates for the current number of photos, and the one applied. */
    public List<LayoutTemplate> templates = new ArrayList<>();
    public LayoutTemplate template;
    public CollageData collageData;
    /** The ratio picked in the layout panel; null keeps each template's own. */
    public RatioItem ratio;

    @Override
    public ActivityCollageBinding inflateBinding() {
        return ActivityCollageBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class getViewModelClass() {
        return CollageViewModel.class;
    }

    @Override
    public BaseTemplateView getTemplateView() {
        return getBinding().templateViewCollage;
    }

    @Override
    public BottomView getBottomView() {
        return getBinding().bottomView;
    }

    @Override
    public BottomItemView getBottomEditView() {
        return getBinding().bottomItemView;
    }

    @Override
    public ShareLibView getShareView() {
        return getBinding().shareLibView;
    }

    @Override
    public ContentLoadingProgressBar getProgressBar() {
        return getBinding().progressBar;
    }

    @Override
    public CustomToolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    public TattooLibView getTattooView() {
        return getBinding().tattooLibView;
    }

    @Override
    public LayoutView getLayoutView() {
        return getBinding().layoutView;
    }

    @Override
    public DrawLibView getDrawView() {
        return getBinding().drawLibView;
    }

    @Override
    public RotateLibView getRotateView() {
        return getBinding().rotateLibView;
    }

    @Override
    public View getOverlayView() {
        return getBinding().viewOverlay;
    }

    @Override
    public ZoomConstraintLayout getZoomLayout() {
        return getBinding().zoomLayout;
    }

    @Override
    public ZoomConstraintLayout getZoomContainer() {
        return getBinding().zoomLayout;
    }

    @Override
    public DownloadStickersView getDownloadStickersView() {
        return getBinding().downloadStickersView;
    }

    @Override
    public ConstraintLayout getRootLayout() {
        return getBinding().clRoot;
    }

    @Override
    public FrameLayout getCollageFrame() {
        return getBinding().flSticker;
    }

    @Override
    public FrameLayout getFilterContainer() {
        return getBinding().flFunctionBig;
    }

    @Override
    public FrameLayout getMainContainer() {
        return getBinding().flAllFunctionCollage;
    }

    @Override
    public FrameLayout getSecondaryContainer() {
        return getBinding().flBarrierAds;
    }

    @Override
    public FrameLayout getBannerAdsLayout() {
        return getBinding().flBannerAds;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.flFunctionBig;
    }

    @Override
    public int getContainerId() {
        return R.id.flAllFunctionCollage;
    }

    @Override
    public int getDialogContainerId() {
        return R.id.flBottomSmall;
    }

    @Override
    public int getInAppPurchaseId() {
        return R.id.flInAppPurchase;
    }

    @Override
    public int getUnlockDownloadId() {
        return R.id.flUnlockDownload;
    }

    /**
     * Reads the picked photos and the collage choice; the photos load once the canvas has its
     * size.
     */
    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        boolean restored = super.restoreState(savedInstanceState);
        if (restored) {
            Intent intent = getIntent();
            ArrayList<String> picked = intent.getStringArrayListExtra(EXTRA_PATH_LIST);
            collageData = intent.getParcelableExtra(EXTRA_COLLAGE_DATA);
            if (picked == null || picked.isEmpty()) {
                ToastUtils.show(this, R.string.msg_photo_has_problem, 2);
                finish();
                return false;
            }
            View canvas = getTemplateView();
            if (canvas.getWidth() > 0 && !canvas.isLayoutRequested()) {
                loadPhotos(picked);
            } else {
                canvas.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        v.removeOnLayoutChangeListener(this);
                        loadPhotos(picked);
                    }
                });
            }
        }
        return restored;
    }

    /** A template picked in the layout panel re-lays the photos. */
    @Override
    public void onLayoutTemplatePicked(int position) {
        if (position >= 0 && position < templates.size()) {
            applyTemplate(templates.get(position));
        }
    }

    /** A ratio picked reshapes the canvas and is kept for the next template. */
    @Override
    public void onLayoutRatioPicked(RatioItem ratioItem) {
        ratio = ratioItem;
        getTemplateView().applyRatioItem(ratioItem);
        getViewModel().updateEditor(null, null, null, null, null, null, null, ratioItem.getRatio(), null);
    }

    /**
     * Loads the photos all at once; when each has loaded or failed, lays those that loaded into
     * the template, in the order picked.
     */
    public void loadPhotos(List<String> picked) {
        showProgress();
        int size = picked.size();
        Bitmap[] loaded = new Bitmap[size];
        IntHolder counter = new IntHolder();
        for (int i = 0; i < size; i++) {
            int index = i;
            ImageLoader.INSTANCE.loadBitmapEnlarged(this, picked.get(i), new ImageLoader.BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, String pathSuccess) {
                    loaded[index] = bitmap;
                    onPhotoLoaded(picked, loaded, ++counter.value);
                }

                @Override
                public void onLoadFailed(String pathFailed) {
                    onPhotoLoaded(picked, loaded, ++counter.value);
                }
            });
        }
    }

    private void onPhotoLoaded(List<String> picked, Bitmap[] loaded, int count) {
        if (count < picked.size()) {
            return;
        }
        for (int i = 0; i < loaded.length; i++) {
            if (loaded[i] != null) {
                paths.add(picked.get(i));
                bitmaps.add(loaded[i]);
            }
        }
        hideProgress();
        if (bitmaps.isEmpty()) {
            ToastUtils.show(this, R.string.msg_photo_has_problem, 2);
            finish();
            return;
        }
        chooseTemplates(true);
        // A sticker collage opens on its sticker category, a background collage on its background.
        if (collageData != null && collageData.type == 1) {
            onMenuSelected(EditMode.STICKER);
            getTattooView().setStickerCategoryId(collageData.getStickerCategoryId());
        } else if (collageData != null && collageData.type == 3) {
            onMenuSelected(EditMode.PATTERN);
            getLayoutView().setBackgroundCategoryId(collageData.getBackgroundCategoryId(), "", 1);
        }
    }

    /**
     * The templates for the number of photos; on the first load the one the picker chose (by its
     * icon name, the template's asset path), else the first.
     */
    public void chooseTemplates(boolean first) {
        templates = new ArrayList<>();
        for (Object item : PuzzleTemplateProvider.INSTANCE.getTemplates(this, paths.size(), false)) {
            templates.add((LayoutTemplate) item);
        }
        getLayoutView().setNumberImage(paths.size(), false);
        List<BlurItem> blurs = new ArrayList<>();
        for (String path : paths) {
            blurs.add(new BlurItem(path));
        }
        getLayoutView().setBlurList(blurs);
        LayoutTemplate chosen = templates.isEmpty() ? null : templates.get(0);
        if (first && collageData != null && collageData.getIconName() != null) {
            for (LayoutTemplate candidate : templates) {
                if (collageData.getIconName().equals(candidate.getTemplatePath())) {
                    chosen = candidate;
                    break;
                }
            }
        }
        if (chosen != null) {
            applyTemplate(chosen);
        }
    }

    /** Puts the template on the canvas and lays the photos into its cells. */
    public void applyTemplate(LayoutTemplate layoutTemplate) {
        template = layoutTemplate;
        getTemplateView().setPuzzleLayoutWithCallback(layoutTemplate, (index, changed) -> {
            onPieceSelected(index);
            return Unit.INSTANCE;
        });
        if (ratio != null) {
            getTemplateView().applyRatioItem(ratio);
        }
        getTemplateView().setPieces(bitmaps, paths);
        getTemplateView().invalidate();
    }

    /**
     * A cell was selected (its actions show) or the selection cleared (the menu shows). A swap
     * (the Swap button's next tap, or a long-press drag let go) exchanges two cells' photos just
     * before it tells the selection, so the lists take the canvas's photos, in its order, first.
     */
    public void onPieceSelected(int index) {
        getTemplateView().getPView().getPieceSources(sources -> {
            List<FilterInputSource> shown = (List<FilterInputSource>) sources;
            for (int i = 0; i < shown.size(); i++) {
                paths.set(i, shown.get(i).getPath());
                bitmaps.set(i, shown.get(i).getBitmap());
            }
            return Unit.INSTANCE;
        });
        if (index >= 0) {
            getBottomEditView().updateSelection(paths.size() > 1, true, true);
            setBottomEditVisible(true);
            updatePanelState(false, false);
        } else if (getBottomPanel().getVisibility() == View.VISIBLE) {
            hideBottomPanels();
        }
    }

    /**
     * A photo from the picker: it replaces the selected cell's photo, or joins the collage (the
     * templates then follow the new number of photos).
     */
    @Override
    public void applyCroppedImage(String path, boolean isFirst) {
        showProgress();
        ImageLoader.INSTANCE.loadBitmapEnlarged(this, path, new ImageLoader.BitmapLoadListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, String pathSuccess) {
                hideProgress();
                if (bitmap == null) {
                    ToastUtils.show(CollageActivity.this, R.string.msg_photo_has_problem, 2);
                    return;
                }
                int selected = getTemplateView().getSelectedIndex();
                if (!isFirst && selected >= 0 && selected < paths.size()) {
                    paths.set(selected, path);
                    bitmaps.set(selected, bitmap);
                    applyTemplate(template);
                } else {
                    paths.add(path);
                    bitmaps.add(bitmap);
                    chooseTemplates(false);
                }
            }

            @Override
            public void onLoadFailed(String pathFailed) {
                hideProgress();
                ToastUtils.show(CollageActivity.this, R.string.msg_photo_has_problem, 2);
            }
        });
    }

    /** The add-photo entry asks the picker for one more photo. */
    @Override
    public void openMultiSelectPicker() {
        getTemplateView().clearAllSelections();
        getTemplateView().setSelectedIndex(-1);
        super.openMultiSelectPicker();
    }

    @Override
    public void deleteItem(int position) {
        super.deleteItem(position);
        if (position < 0 || position >= paths.size()) {
            return;
        }
        if (paths.size() == 1) {
            ToastUtils.showToast(this, R.string.msg_keep_one_photo, 2);
            return;
        }
        paths.remove(position);
        bitmaps.remove(position);
        getTemplateView().setSelectedIndex(-1);
        chooseTemplates(false);
    }

    @Override
    public boolean isImageMissing() {
        return bitmaps.isEmpty();
    }

    /**
     * Save: the view state takes the photos, the canvas size and each cell's placement, then the
     * view model renders and saves it; the share panel shows the progress and the result.
     */
    @Override
    public void onEditRequested() {
        if (isImageMissing()) {
            return;
        }
        onBeforeSave();
        CollageRenderer.CollageConfig config = getViewState();
        config.layoutType = 0;
        config.imagePaths = new ArrayList<>(paths);
        config.outputWidth = getTemplateView().getWidth();
        config.outputHeight = getTemplateView().getHeight();
        config.setScaleOuter(getTemplateView().getScaleOuter());
        getTemplateView().getPView().getPieceInfos(layers -> {
            config.layers.clear();
            config.layers.addAll((List) layers);
            // The stickers (text too) and the frame overlay go into the saved picture.
            getTemplateView().saveStickerView(stickers -> {
                config.stickers.clear();
                config.stickers.addAll(stickers);
                return Unit.INSTANCE;
            });
            getTemplateView().saveFrameCollage(frame -> {
                config.setPuzzleData(frame);
                return Unit.INSTANCE;
            });
            getTemplateView().getBrushSavedPaths(drawn -> {
                config.drawPaths.clear();
                config.drawPaths.addAll(drawn);
                return Unit.INSTANCE;
            });
            getViewModel().saveImage(config);
            getShareView().showAndSave(this);
            return Unit.INSTANCE;
        });
    }
}
