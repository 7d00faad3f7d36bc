/*
 * Shared base for editing screens, where subclasses supply the progress bar, share view, bottom
 * tool bar, template view, toolbar and two panels, and initViews wires toolbar, tool selection and
 * share callbacks onto them. observeData copies the editor id into viewState and feeds save
 * progress to the share view, while save results from getMessageLiveData either continue sharing
 * or show an error. Back presses close the share view, then the top panel, then the bottom panel,
 * and only then need a second press within two seconds to leave through finishWithResult.
 * loadingDialog holds the rating dialog opened after a save and is dismissed in onDestroy.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.template.BaseTemplateView;
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity;
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;

import unnamed.AdManager;
import unnamed.CollageRenderer;
import unnamed.DialogFactory;
import unnamed.DialogUtils;
import unnamed.EditItemListener;
import unnamed.EditMode;
import unnamed.EditorViewModel;
import unnamed.EditorViewModel2;
import unnamed.PresetManager;
import unnamed.SaveResult;
import unnamed.ScreenTracker;
import unnamed.ToastUtils;
import unnamed.ToolItem;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public abstract class BaseEditSmallActivity<VM extends EditorViewModel, B extends ViewBinding> extends BaseInAppActivity<VM, B> {

    public final void showProgress() {
        getProgressBar().show();
    }

    public final void hideProgress() {
        getProgressBar().hide();
    }

    /**
     * Collage settings for this screen; observeData sets its layout type from the view model's
     * editor id, and getViewState hands out this same instance.
     */
    public CollageRenderer.CollageConfig viewState = new CollageRenderer.CollageConfig();

    /**
     * Rating dialog opened when a save completes; each completion dismisses the previous one
     * before replacing it, and onDestroy dismisses and clears it.
     */
    public androidx.appcompat.app.AlertDialog loadingDialog;

    /**
     * Chuyển anh em sang màn hình chính
     */
    public final void goToMainActivity() {
        Intent intent = new Intent(BaseEditSmallActivity.this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and drops the screens
        // above it instead of stacking a new copy; finish then removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from staying attached to a
        // window that is being destroyed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }

    public abstract ContentLoadingProgressBar getProgressBar();

    public abstract ShareLibView getShareView();

    public abstract BottomView getBottomView();

    public abstract BaseTemplateView getTemplateView();

    public abstract void onEditRequested();

    public abstract CustomToolbar getToolbar();

    /** The tool panel over the canvas and the per-picture actions below it (BaseEditActivity). */
    public abstract View getTopPanel();

    public abstract void setTopPanelVisible(boolean visible);

    public abstract View getBottomPanel();

    public abstract void setBottomPanelVisible(boolean visible);

    /** The selection shared with the photo picker, when the screen has one. */
    public EditorViewModel2 getEditorState() {
        // finishWithResult treats a null result here as no shared selection and skips clearing it.
        return getEditorViewModel();
    }

    public void onToolbarToggled() {
        // Child classes can override this
    }

    public void refreshTemplate() {
        // Runs before every tool pick, so a sticker selected on the template is deselected when
        // the user switches tools.
        getTemplateView().clearStickerSelection();
    }

    public final CollageRenderer.CollageConfig getViewState() {
        return viewState;
    }

    /**
     * Hàm sử dụng để cài đặt các setup cho toolbar
     */
    public final void setupToolbar() {
        // Screens without a toolbar return null and get no listener; otherwise the text action
        // goes to onEditRequested, the up/down toggle to onToolbarToggled and back to
        // finishActivity, while onAction keeps the interface default.
        if (getToolbar() != null) {
            getToolbar().setOnToolbarListener(new CustomToolbar.OnToolbarListener() {
                @Override
                public void onTvAction() {
                    onEditRequested();
                }

                @Override
                public void onUpDown(boolean isUp) {
                    onToolbarToggled();
                }

                @Override
                public void onAction(View view) {
                    CustomToolbar.OnToolbarListener.super.onAction(view);
                }

                @Override
                public void onBack() {
                    finishActivity();
                }
            });
        }
    }

    /**
     * Hàm cài đặt listener được gọi khi người dùng chọn các chức năng của cụm icon chỉnh sửa
     */
    public void setupEditItemListener() {
        getBottomView().setOnSelectedEditItemListener(new EditItemListener() {
            @Override
            public void onItemSelected(ToolItem editItem, int position) {
                refreshTemplate();
                EditMode mode = editItem.getMode();
                if (mode != null) {
                    switch (mode) {
                        case VERTICAL:
                        case HORIZONTAL:
                            break;
                    }
                }
            }

            @Override
            public void onSelectionCleared() {
                // Delegates to the Kotlin interface's default body through DefaultImpls.
                EditItemListener.DefaultImpls.onSelectionCleared(this);
            }
        });
    }

    /**
     * Hàm sử dụng để cài đặt các listener cho pop share
     */
    public final void setupShareListener() {
        // On a successful save the path goes to the share view only while it is visible, so
        // sharing continues; otherwise the screen is tracked. A failed save shows the result's
        // message resource as an error toast.
        getViewModel().getMessageLiveData().observe(this, new CallbackWrapper(new Function1() {
            @Override
            public Object invoke(Object o) {
                SaveResult saveResult = (SaveResult) o;
                if (saveResult.isSuccess()) {
                    // Khi anh em đang trong màn hình chia sẻ thì mới gọi tới hàm tiếp tục chia sẻ ảnh
                    if (getShareView().getVisibility() == View.VISIBLE) {
                        getShareView().saveImage(saveResult.getPath());
                    } else {
                        ScreenTracker.INSTANCE.trackScreen(BaseEditSmallActivity.this);
                    }
                } else {
                    ToastUtils.showError(BaseEditSmallActivity.this, saveResult.getMessageRes(), 5);
                }
                return Unit.INSTANCE;
            }
        }));
        getShareView().setOnShareListener(new ShareLibView.ShareListener() {
            @Override
            public void onSaveComplete() {
                androidx.appcompat.app.AlertDialog value = loadingDialog;
                if (value != null) {
                    value.dismiss();
                }
                // The first callback records the save time and clears the saved flag; the second
                // opens the store listing and sets the flag.
                loadingDialog = DialogFactory.INSTANCE.createRateDialog(BaseEditSmallActivity.this, new SaveTimestampCallback(BaseEditSmallActivity.this), new ConfirmCallback(BaseEditSmallActivity.this));
                Dialog value2 = loadingDialog;
                if (value2 != null) {
                    value2.show();
                }
                DialogUtils.setWidthRatio(BaseEditSmallActivity.this, loadingDialog, 0.9f);
            }

            @Override
            public void onPrimaryAction() {
                goToMainActivity();
            }

            @Override
            public void onSecondaryAction() {
                // A FrameActivity only closes the share view and stays open; any other screen
                // returns RESULT_OK, finishes and requests an ad with the stored preset list.
                if (BaseEditSmallActivity.this instanceof FrameActivity) {
                    hideShareView();
                } else {
                    setResult(RESULT_OK);
                    finish();

                    AdManager.Companion.getInstance().showAd(BaseEditSmallActivity.this, PresetManager.INSTANCE.getPresetStore(BaseEditSmallActivity.this).getPresetList());
                }
            }

            @Override
            public void onDismissed() {
                // Closing the share view cancels any saves still pending in the view model.
                getViewModel().cancelAllSaves();
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setupToolbar();
        setupEditItemListener();
        setupShareListener();
        // Chặn sự kiện chạm xuyên qua thanh tiến trình
        getProgressBar().setOnClickListener(v -> {});
    }

    /**
     * Hàm sử dụng để lắng nghe các loại liveData đang được observer trong 1 màn hình edit
     */
    @Override
    public void observeData() {
        super.observeData();
        // Passes -1 to getEditorId as its fallback argument.
        viewState.setLayoutType(getViewModel().getEditorId(-1));
        getViewModel().getProgressLiveData().observe(this, new CallbackWrapper(new Function1() {
            @Override
            public Object invoke(Object o) {
                // Progress arrives boxed as a Number and is narrowed to int for the share view's
                // display.
                getShareView().showProgress(((Number) o).intValue());
                return Unit.INSTANCE;
            }
        }));
    }

    public void finishActivity() {
        finishWithResult();
    }

    public final void finishWithResult() {
        // The shared selection's paths are cleared before finishing, whichever result code is set.
        EditorViewModel2 model = getEditorState();
        if (model != null) {
            model.clearPaths();
        }

        // Only EditorActivity reports RESULT_OK to its caller; every other subclass reports
        // RESULT_CANCELED.
        if (this instanceof EditorActivity) {
            // Nếu là EditorActivity, đánh dấu RESULT_OK
            setResult(RESULT_OK);
            finish();
        } else {
            // Nếu là các activity khác, đánh dấu RESULT_CANCELED
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public void hideShareView() {
        getShareView().handleBack();
    }

    /**
     * True during the two-second window after a first back press at the root state; isBackPressed
     * and setBackPressed read and write it.
     */
    public boolean backPressed;

    public final boolean isBackPressed() {
        return backPressed;
    }

    public final void setBackPressed(boolean backPressed) {
        this.backPressed = backPressed;
    }

    @Override
    public void handleBackPress() {
        // The order matters: each press closes only the topmost open layer, and exit handling is
        // reached only when the share view and both panels are hidden or absent.
        if (getShareView().getVisibility() == View.VISIBLE) {
            getShareView().handleBack();
        } else if (getTopPanel() != null && getTopPanel().getVisibility() == View.VISIBLE) {
            setTopPanelVisible(false);
        } else if (getBottomPanel() != null && getBottomPanel().getVisibility() == View.VISIBLE) {
            setBottomPanelVisible(false);
        } else {
            // Example: a press at 0 s sets the flag and shows the hint toast, and a second press
            // at 1.5 s cancels the toast and finishes. A press at 2.5 s finds the flag already
            // reset and only re-arms it.
            if (backPressed) {
                ToastUtils.cancel();
                finishActivity();
            } else {
                backPressed = true;
                ToastUtils.showToast(this, R.string.text_press_again_to_exit, 2);
                BaseEditSmallActivity<VM, B> activity = BaseEditSmallActivity.this;
                // Posting to the main looper runs the reset on the UI thread, the same thread that
                // reads the flag in back handling.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    activity.backPressed = false;
                }, 2000);
            }
        }
    }

}
