/*
 * Runs the frame editing screen. A frame from the frame view model's LiveData is stored in
 * AppSettings by FrameSavedCallback, and loadPhotoList then applies it to the template view and
 * loads each saved photo path into the piece with the same index. A shared counter tracks finished
 * loads so the progress bar hides after the last one. LiveData observers set up in observeData
 * drive frame-list visibility, photo loading, the help panel and frame-list toggles.
 * canShowFrames, isFrameListAnimating and hasMultiplePhotos are shared state: onSaveInstanceState
 * writes the first through AppSettings and restoreState reads it back. Back presses and finish
 * requests close the topmost panel in a fixed order before the screen finishes.
 */
package com.dorvetor.familyphotoframe.ui.activities.edit.frame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.api.model.frames.Frames;
import com.dorvetor.familyphotoframe.application.MyApplication;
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
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import unnamed.ActivityFrameBinding;
import unnamed.AppSettings;
import kotlin.collections.CollectionsKt;
import unnamed.EditorViewModel2;
import unnamed.FileUtils;
import unnamed.FilterFragment;
import unnamed.FrameCategoryFragment;
import unnamed.FrameListCallback;
import unnamed.FrameViewModel;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.GestureHelper;
import unnamed.HelpInfoFragment;
import unnamed.ImageLoader;
import unnamed.IntHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import unnamed.LayerItem;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LiveData;
import unnamed.MatrixUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import unnamed.PhotoPickerFragment;
import unnamed.StringNormalizer;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import unnamed.ToastUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.ViewAnimations;
import unnamed.ViewLayoutUtils;
import unnamed.CollageRenderer;

/**
 * Supplies the frame screen's views and container ids to BaseEditActivity and adds frame-list,
 * photo-picker and zoom steps to the base flow. Every override here that calls super, except
 * handleBackPress, calls it first, so base behavior runs before the frame-specific steps.
 * handleBackPress calls super only when no frame-screen layer is visible.
 */
public final class FrameActivity extends BaseEditActivity<FrameViewModel, ActivityFrameBinding> {
  /**
   * Each Lazy field gets its view from the binding on the first getValue() and returns that same
   * object afterward, so later reads do not touch the binding.
   */
  public final Lazy rootLayout;
  public final Lazy templateView;
  public final Lazy bottomView;
  public final Lazy bottomItemView;
  public final Lazy shareLibView;
  public final Lazy toolbar;
  public final Lazy tattooLibView;
  public final Lazy flAllFunctionFrame;
  /**
   * The int fields repeat the ids of the matching containers, so overrides can return an id
   * without resolving the view.
   */
  public final int flAllFunctionFrameId;
  public final Lazy flFunctionBig;
  public final int flFunctionBigId;
  public final Lazy progressBar;
  public final Lazy downloadStickersView;
  public final Lazy patternLibView;
  public final Lazy flBannerAds;
  public final Lazy flBarrierAds;
  public final Lazy zoomLayout;
  public final Lazy zoomLayoutChange;
  public final Lazy flUnlockDownload;
  public final int flUnlockDownloadId;
  public final Lazy flInAppPurchase;
  public final int flInAppPurchaseId;
  public final Lazy flBottomSmall;
  public final int flBottomSmallId;
  /**
   * True when the applied frame has any photo count other than exactly one. loadFrame sets it from
   * getNumberFrame(), and it is passed to the bottom edit view's updateSelection.
   */
  public boolean hasMultiplePhotos;
  public final Lazy rotateLibView;
  public final Lazy viewAnchorScroll;
  /**
   * Decides what the next completed frame load does. While true, the load switches to mode 1,
   * opens the photo picker and then clears the flag. resetEditState and FrameSavedCallback set it
   * back to true, and it survives recreation through AppSettings.
   */
  public boolean canShowFrames;
  public final Lazy flSelectPhotoContainer;
  /**
   * When true and the frame list is hidden, finishActivity finishes with a result instead of
   * reopening the frame list.
   */
  public boolean isBackPending;
  public MirrorLibView mirrorLibView;
  public DrawLibView drawLibView;
  /**
   * showFrameList sets this flag. While it is true, a back press or a finish request hides the
   * visible frame list and clears the flag, so the next such request finishes the screen.
   */
  public boolean isFrameListAnimating;
  public LayoutView layoutView;

  /**
   * Creates the lazy view getters and sets canShowFrames to true. No view is fetched until a
   * getter is first read.
   */
  public FrameActivity() {
    this.rootLayout = LazyKt.lazy(new RootLayoutGetter());
    this.templateView = LazyKt.lazy(new TemplateViewGetter());
    this.bottomView = LazyKt.lazy(new BottomViewGetter());
    this.bottomItemView = LazyKt.lazy(new Bottom2Getter());
    this.shareLibView = LazyKt.lazy(new ShareViewGetter());
    this.toolbar = LazyKt.lazy(new ToolbarGetter());
    this.tattooLibView = LazyKt.lazy(new TattooViewGetter());
    this.flAllFunctionFrame = LazyKt.lazy(new AllFunctionFrameGetter());
    this.flAllFunctionFrameId = R.id.flAllFunctionFrame;
    this.flFunctionBig = LazyKt.lazy(new FunctionBigGetter());
    this.flFunctionBigId = R.id.flFunctionBig;
    this.progressBar = LazyKt.lazy(new ProgressBarGetter());
    this.downloadStickersView = LazyKt.lazy(new DownloadGetter());
    this.patternLibView = LazyKt.lazy(new PatternViewGetter());
    this.flBannerAds = LazyKt.lazy(new BannerAdsGetter());
    this.flBarrierAds = LazyKt.lazy(new BarrierAdsGetter());
    this.zoomLayout = LazyKt.lazy(new ZoomLayoutGetter());
    this.zoomLayoutChange = LazyKt.lazy(new ZoomLayoutChangeGetter());
    this.flUnlockDownload = LazyKt.lazy(new UnlockDownloadGetter());
    this.flUnlockDownloadId = R.id.flUnlockDownload;
    this.flInAppPurchase = LazyKt.lazy(new InAppPurchaseGetter());
    this.flInAppPurchaseId = R.id.flInAppPurchase;
    this.flBottomSmall = LazyKt.lazy(new FlBottomSmallGetter());
    this.flBottomSmallId = R.id.flBottomSmall;
    this.rotateLibView = LazyKt.lazy(new RotateViewGetter());
    this.viewAnchorScroll = LazyKt.lazy(new AnchorScrollGetter());
    this.canShowFrames = true;
    this.flSelectPhotoContainer = LazyKt.lazy(new PhotoContainerGetter());
  }

  /**
   * These static helpers let the nested callback classes reach the activity's fields and methods
   * through an explicit activity argument. Each helper performs exactly the one read, write or
   * call it wraps.
   */
  public static final void notifyPhotoProgress(FrameActivity activity, int loadedCount, int totalCount) {
    activity.checkAllPhotosProcessed(loadedCount, totalCount);
  }

  public static final boolean hasMultiplePhotosOf(FrameActivity activity) {
    return activity.hasMultiplePhotos;
  }

  public static final FrameViewModel getTemplateControl(FrameActivity activity) {
    return activity.getViewModel();
  }

  public static final boolean canShowFramesOf(FrameActivity activity) {
    return activity.canShowFrames;
  }

  public static final boolean isFrameListAnimatingOf(FrameActivity activity) {
    return activity.isFrameListAnimating;
  }

  public static final void addPhotoPath(FrameActivity activity, String path) {
    activity.addPhotoFromPath(path);
  }

  public static final void setCanShowFrames(FrameActivity activity, boolean value) {
    activity.canShowFrames = value;
  }

  public static final void setFrameListAnimating(FrameActivity activity, boolean value) {
    activity.isFrameListAnimating = value;
  }

  public static final void setHasMultiplePhotos(FrameActivity activity, boolean value) {
    activity.hasMultiplePhotos = value;
  }

  @Override
  public Class getViewModelClass() {
    return FrameViewModel.class;
  }

  @Override
  public ActivityFrameBinding inflateBinding() {
    ActivityFrameBinding inflate = ActivityFrameBinding.inflate(this.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
    return inflate;
  }

  /**
   * Dialogs use the small bottom container, the same id that getBottomSmallContainer resolves.
   */
  @Override
  public int getDialogContainerId() {
    return this.flBottomSmallId;
  }

  @Override
  public FrameLayout getBottomSmallContainer() {
    return (FrameLayout)this.flBottomSmall.getValue();
  }

  @Override
  public ConstraintLayout getRootLayout() {
    return (ConstraintLayout)this.rootLayout.getValue();
  }

  @Override
  public ShareLibView getShareView() {
    return (ShareLibView)this.shareLibView.getValue();
  }

  @Override
  public TattooLibView getTattooView() {
    return (TattooLibView)this.tattooLibView.getValue();
  }

  /**
   * Reads the frame-screen values from AppSettings, where onSaveInstanceState stored them, rather
   * than from the bundle. If the frame list was visible it is shown again; otherwise the saved
   * photo paths are reloaded into the stored frame.
   */
  @Override
  public boolean restoreState(Bundle savedInstanceState) {
    boolean restored = super.restoreState(savedInstanceState);
    // Nothing extra happens when the base class reports no restore or when there is no saved
    // bundle, as on a fresh start.
    if(restored && savedInstanceState != null) {
      AppSettings settings = MyApplication.Companion.requireInstance().getAppSettings();
      this.canShowFrames = settings.isCanShowFrames();
      // The two branches exclude each other: while the list is showing, no photos are reloaded
      // here.
      if(settings.isFrameListVisible()) {
        FrameLayout frameList = this.getBindingView().flFrameList;
        Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
        int centerX = 0;
        int centerY = 0;
        ViewAnimations.circularShow$default(frameList, centerX, centerY, 3, null);
      }
      else {
        this.loadPhotoList(settings.getPhotoPaths());
      }
    }
    return restored;
  }

  @Override
  public MirrorLibView getMirrorView() {
    return this.mirrorLibView;
  }

  @Override
  public DrawLibView getDrawView() {
    return this.drawLibView;
  }

  @Override
  public PatternLibView getPatternView() {
    return (PatternLibView)this.patternLibView.getValue();
  }

  @Override
  public RotateLibView getRotateView() {
    return (RotateLibView)this.rotateLibView.getValue();
  }

  @Override
  public LayoutView getLayoutView() {
    return this.layoutView;
  }

  /**
   * Registers the template view's tap and selection callbacks after the base views are set up.
   */
  @Override
  public void initViews() {
    super.initViews();
    final class TemplateClickCallback extends Lambda implements Function0 {
      TemplateClickCallback() {
        super(0);
      }

      @Override
      public Object invoke() {
        this.invokeClick();
        return Unit.INSTANCE;
      }

      /**
       * A tap on the template asks for an image replacement with replaceImage's default argument.
       * replaceImage either launches the multi-select screen or opens the in-screen picker in mode
       * 2.
       */
      public final void invokeClick() {
        BaseEditActivity.replaceImage$default(FrameActivity.this, false, 1, null);
      }
    }

    final class TemplateSelectCallback extends Lambda implements Function1 {
      TemplateSelectCallback() {
        super(1);
      }

      /**
       * Routes a selection change by checking in a fixed order: filter mode first, then a visible
       * rotate view, then a visible photo picker, then the plain edit bar. Only the first match
       * acts, so reordering the checks changes which panel responds when several are active.
       */
      public final void onTemplateSelected(boolean selected) {
        FrameActivity activity = FrameActivity.this;
        if(selected) {
          if(activity.isFilterMode()) {
            // Opens the filter screen for the selected piece's source through OpenFilterCallback.
            TemplateController.TemplateDefaults.applyFilterDefault$default(activity.getTemplateView(), new OpenFilterCallback(activity), 0, 2, null);
          }
          else if(activity.getRotateView().getVisibility() == View.VISIBLE) {
            // Rotation reports its angle to the rotate view through RotateAngleCallback and is
            // committed through RotateDoneCallback.
            activity.getTemplateView().requestRotation(new RotateAngleCallback(activity), new RotateDoneCallback(activity));
          }
          else if(activity.getCollageFrame().getVisibility() == View.VISIBLE) {
            // With the picker open, a selection in mode 1 moves to mode 2. In any other mode the
            // selection is ignored here.
            if(activity.getMode() == 1) {
              activity.setMode(2);
            }
          }
          else {
            // When no special panel is open, the bottom edit bar is shown for the selection, the
            // editor is hidden and the bottom view's adapters are reset.
            activity.getBottomEditView().updateSelection(FrameActivity.hasMultiplePhotosOf(activity), true, true);
            ViewAnimations.toggleVisibility$default(activity.getBottomEditView(), null, false, 3, null);
            BaseEditActivity.setEditorVisible$default(activity, false, false, 2, null);
            activity.getBottomView().resetAdapters();
          }
        }
        else if(activity.isFilterMode()) {
          activity.getTemplateView().requestFilterSources(new OpenFilterListCallback(activity));
        }
        else if(activity.getRotateView().getVisibility() == View.VISIBLE) {
          // Deselecting during rotation cancels the rotation only when the photo picker is hidden.
          if(activity.getCollageFrame().getVisibility() != View.VISIBLE) {
            activity.getRotateView().cancel();
          }
        }
        else {
          // In any other case the edit bar slides out, the template's selection state is reset and
          // the editor is shown again.
          ViewAnimations.slideOut$default(activity.getBottomEditView(), false, 0L, 0, null, 15, null);
          activity.getTemplateView().resetAll();
          BaseEditActivity.setEditorVisible$default(activity, true, false, 2, null);
        }
      }

      @Override
      public Object invoke(Object value) {
        this.onTemplateSelected((Boolean)value);
        return Unit.INSTANCE;
      }
    }

    this.getBindingView().templateViewFrame.setActionCallbacks(new TemplateClickCallback(), new TemplateSelectCallback());
  }

  /**
   * Connects the view models' LiveData to the activity and installs the photo picker and frame
   * category fragments. Every observer uses this activity as its lifecycle owner, so LiveData
   * stops calling it once the activity is destroyed.
   */
  @Override
  public void observeData() {
    super.observeData();
    // The frame callback may be null. Each block that uses it is skipped in that case, and the
    // other observers are still registered.
    FrameListCallback frameCallback = this.getFrameCallback();
    if(frameCallback != null) {
      frameCallback.setVisible(true);
    }

    FrameListCallback frameCallback1 = this.getFrameCallback();
    if(frameCallback1 != null) {
      // Frame-list visibility follows this LiveData through ListVisibilityCallback.
      LiveData listVisible = frameCallback1.getFrameListVisible();
      if(listVisible != null) {
        ListVisibilityCallback pickListVisibility = new ListVisibilityCallback();
        listVisible.observe(this, new FunctionObserver(pickListVisibility));
      }
    }

    EditorViewModel2 editorViewModel = this.getEditorViewModel();
    if(editorViewModel != null) {
      // Each emitted path is loaded into the currently selected piece by addPhotoFromPath.
      LiveData currentPath = editorViewModel.getSelectedPath();
      if(currentPath != null) {
        CurrentPathCallback pathCallback = new CurrentPathCallback();
        currentPath.observe(this, new FunctionObserver(pathCallback));
      }
    }

    EditorViewModel2 editorViewModel1 = this.getEditorViewModel();
    if(editorViewModel1 != null) {
      // Every path in an emitted list gets its own addPhotoFromPath load, and each load shows and
      // hides the progress bar separately.
      LiveData pathList = editorViewModel1.getPathList();
      if(pathList != null) {
        PathListCallback listCallback = new PathListCallback();
        pathList.observe(this, new FunctionObserver(listCallback));
      }
    }

    // The picker fragment goes into flSelectPhotoContainer, the view that getCollageFrame returns.
    // replace() drops any fragment already there.
    PhotoPickerFragment fragment = PhotoPickerFragment.Companion.newInstance(false);
    this.getSupportFragmentManager().beginTransaction().replace(R.id.flSelectPhotoContainer, fragment).commit();
    FrameCategoryFragment.Companion categoryCompanion = FrameCategoryFragment.Companion;
    // A missing KEY_CATEGORY_ID extra becomes an empty string, so the category fragment always
    // receives a non-null id.
    String categoryId = this.getIntent().getStringExtra("KEY_CATEGORY_ID");
    FrameCategoryFragment framesFragment = categoryCompanion.newInstance(categoryId == null ? "" : categoryId);
    this.getSupportFragmentManager().beginTransaction().replace(R.id.flFrameList, framesFragment).commit();

    EditorViewModel2 editorViewModel2 = this.getEditorViewModel();
    if(editorViewModel2 != null) {
      // The finished LiveData drives the help panel, and the help fragment is added on the first
      // true value.
      LiveData finished = editorViewModel2.getFinished();
      if(finished != null) {
        HelpVisibilityCallback visibilityCallback = new HelpVisibilityCallback();
        finished.observe(this, new FunctionObserver(visibilityCallback));
      }
    }

    FrameListCallback frameCallback2 = this.getFrameCallback();
    if(frameCallback2 != null) {
      // Download events toggle the frame list through FrameListToggleCallback, which ignores false
      // values.
      LiveData downloaded = frameCallback2.getDownloadedLive();
      if(downloaded != null) {
        FrameListToggleCallback listToggleCallback = new FrameListToggleCallback();
        downloaded.observe(this, new FunctionObserver(listToggleCallback));
      }
    }

    // A frame unlocked from its unlock panel loads as a tapped free one does.
    this.getShopViewModel().getSelectedFrameData().observe(this, frame -> this.getViewModel().loadFrame((Frames)frame));

    // Each frame the view model emits is stored as the selected frame and triggers a full reload
    // of the saved photos. This is how a chosen frame reaches the template.
    LiveData frames = this.getViewModel().getFrames();
    FrameSavedCallback savedCallback = new FrameSavedCallback();
    frames.observe(this, new FunctionObserver(savedCallback));
  }

  /**
   * The photo picker container serves as the collage frame. Many branches test its visibility to
   * decide whether the picker is open.
   */
  @Override
  public FrameLayout getCollageFrame() {
    return (FrameLayout)this.flSelectPhotoContainer.getValue();
  }

  /**
   * Filter screens and other large function fragments share flFunctionBig, and
   * getFragmentContainerId returns the same id.
   */
  @Override
  public FrameLayout getFilterContainer() {
    return (FrameLayout)this.flFunctionBig.getValue();
  }

  @Override
  public int getFragmentContainerId() {
    return this.flFunctionBigId;
  }

  @Override
  public FrameLayout getMainContainer() {
    return (FrameLayout)this.flBannerAds.getValue();
  }

  @Override
  public FrameLayout getSecondaryContainer() {
    return (FrameLayout)this.flBarrierAds.getValue();
  }

  @Override
  public ZoomConstraintLayout getZoomLayout() {
    return (ZoomConstraintLayout)this.zoomLayout.getValue();
  }

  /**
   * Handles the topmost visible layer in this order: in-app purchase panel, unlock panel, frame
   * list, help panel, photo picker. The base handler runs only when none of these is visible. Each
   * branch takes a single action, so one press affects exactly one layer.
   */
  @Override
  public void handleBackPress() {
    FrameLayout inApp = this.getBindingView().flInAppPurchase;
    Intrinsics.checkNotNullExpressionValue(inApp, "bindingView.flInAppPurchase");
    if(inApp.getVisibility() == View.VISIBLE) {
      this.dismissInAppPurchase(false);
    }
    else {
      FrameLayout unlock = this.getBindingView().flUnlockDownload;
      Intrinsics.checkNotNullExpressionValue(unlock, "bindingView.flUnlockDownload");
      if(unlock.getVisibility() == View.VISIBLE) {
        this.dismissUnlockDownload(false);
      }
      else {
        FrameLayout frameList = this.getBindingView().flFrameList;
        Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
        if(frameList.getVisibility() == View.VISIBLE) {
          // A list opened through showFrameList is hidden. A list shown any other way, such as by
          // restoreState or hideShareView, finishes the screen with a result.
          if(this.isFrameListAnimating) {
            this.isFrameListAnimating = false;
            FrameLayout frameList2 = this.getBindingView().flFrameList;
            Intrinsics.checkNotNullExpressionValue(frameList2, "bindingView.flFrameList");
            int centerX = 0;
            int centerY = 0;
            ViewAnimations.circularHide$default(frameList2, centerX, centerY, 3, null);
            return;
          }

          this.finishWithResult();
          return;
        }

        FrameLayout help = this.getBindingView().flHelpInfo;
        Intrinsics.checkNotNullExpressionValue(help, "bindingView.flHelpInfo");
        if(help.getVisibility() == View.VISIBLE) {
          // While help is showing, back calls updatePremium(false, false) on the editor view model
          // and does not hide the help container directly.
          EditorViewModel2 editorViewModel = this.getEditorViewModel();
          if(editorViewModel != null) {
            editorViewModel.updatePremium(false, false);
          }

          return;
        }

        // An open photo picker is closed through dismissEditors, which also undoes the zoom and
        // touch setup.
        if(this.getCollageFrame().getVisibility() == View.VISIBLE) {
          this.dismissEditors();
          return;
        }

        super.handleBackPress();
      }
    }
  }

  @Override
  public ZoomConstraintLayout getZoomContainer() {
    return (ZoomConstraintLayout)this.zoomLayoutChange.getValue();
  }

  @Override
  public FrameLayout getInAppPurchaseContainer() {
    return (FrameLayout)this.flInAppPurchase.getValue();
  }

  @Override
  public int getInAppPurchaseId() {
    return this.flInAppPurchaseId;
  }

  @Override
  public FrameLayout getUnlockDownloadContainer() {
    return (FrameLayout)this.flUnlockDownload.getValue();
  }

  @Override
  public int getUnlockDownloadId() {
    return this.flUnlockDownloadId;
  }

  /**
   * Marks the list as opened on request, so the next back press or finish request hides it instead
   * of finishing.
   */
  @Override
  public void showFrameList() {
    this.isFrameListAnimating = true;
    FrameLayout frameList = this.getBindingView().flFrameList;
    Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
    ViewAnimations.circularShow$default(frameList, 0, 0, 3, null);
  }

  /**
   * Sets up the photo-picking state. After the base panels hide, it publishes the mode, picks a
   * filter source in mode 2, toggles the picker container, turns on touch handling and fits the
   * zoom layout above the picker.
   */
  @Override
  public void hideTemplatePanels() {
    super.hideTemplatePanels();
    EditorViewModel2 editorViewModel = this.getEditorViewModel();
    if(editorViewModel != null) {
      // The editor view model gets the activity's current mode before any other step runs.
      editorViewModel.setMode(this.getMode());
    }

    // In mode 2 the template's default filter source is picked, and its path is stored as the
    // editor view model's selected path.
    if(this.getMode() == 2) {
      final class FilterSourceCallback extends Lambda implements Function1 {
        FilterSourceCallback() {
          super(1);
        }

        public final void pick(FilterInputSource filterInputSource) {
          Intrinsics.checkNotNullParameter(filterInputSource, "filterInputSource");
          EditorViewModel2 editorViewModel = FrameActivity.this.getEditorViewModel();
          if(editorViewModel != null) {
            editorViewModel.setSelectedPath(filterInputSource.getPath());
          }
        }

        @Override
        public Object invoke(Object value) {
          this.pick((FilterInputSource)value);
          return Unit.INSTANCE;
        }
      }

      FilterSourceCallback filterSourceCallback = new FilterSourceCallback();
      TemplateController.TemplateDefaults.applyFilterDefault$default(this.getTemplateView(), filterSourceCallback, 0, 2, null);
    }

    // Toggles the picker container's visibility through the animation helper.
    ViewAnimations.toggleVisibility$default(this.getCollageFrame(), null, false, 3, null);
    EditorViewModel2 editorViewModel2 = this.getEditorViewModel();
    if(editorViewModel2 != null) {
      // Calls updatePremium with true through its default-argument helper. handleBackPress makes
      // the matching call with false when the help panel is visible.
      EditorViewModel2.updatePremium$default(editorViewModel2, true, false, 2, null);
    }

    // Both the root layout and the anchor view send touches to the gesture helper while the picker
    // is open. dismissEditors clears both listeners.
    this.getRootLayout().setOnTouchListener(this.getTouchHelper());
    this.getOverlayView().setOnTouchListener(this.getTouchHelper());
    GestureHelper touchHelper = this.getTouchHelper();
    if(touchHelper != null) {
      // Fits the zoom layout above the photo picker once the anchor view is laid out
      final class ZoomLayoutRunnable extends Lambda implements Function0 {
        ZoomLayoutRunnable() {
          super(0);
        }

        @Override
        public Object invoke() {
          this.invokeZoom();
          return Unit.INSTANCE;
        }

        /**
         * The zoom is computed only when the anchor has a finished layout, because the global
         * rects and heights read here are not final before that. Otherwise ZoomOnLayoutListener
         * runs the same math once, after the next layout.
         */
        public final void invokeZoom() {
          View anchor = FrameActivity.this.getOverlayView();
          FrameActivity activity = FrameActivity.this;
          if(ViewLayoutUtils.isLaidOut(anchor) && !anchor.isLayoutRequested()) {
            Rect zoomRect = new Rect();
            Rect anchorRect = new Rect();
            activity.getZoomLayout().getGlobalVisibleRect(zoomRect);
            activity.getOverlayView().getGlobalVisibleRect(anchorRect);
            // gap is the vertical distance, in screen coordinates, from the zoom layout's bottom
            // to the anchor's top.
            int gap = anchorRect.top - zoomRect.bottom;
            // The scale fits the zoom layout into 70% of the root height, minus the gap and the
            // anchor's height. Example: root 2000, gap 100, anchor 200 and zoom layout 1500 give
            // (1400 − 100 − 200) / 1500 ≈ 0.733.
            float scale = (activity.getRootLayout().getHeight() * 0.7F - gap - activity.getOverlayView().getHeight())
                / activity.getZoomLayout().getHeight();
            RectF scaledRect = activity.getZoomLayout().getScaledRect(scale);
            // translateX centres the scaled rect horizontally, and translateY moves it down to the
            // layout's bottom edge. For a 1000 by 1500 layout whose scaled rect is about 733 by
            // 1100, that gives about 133 and 400.
            float translateX = (activity.getZoomLayout().getWidth() - scaledRect.width()) / 2.0F;
            float translateY = activity.getZoomLayout().getHeight() - scaledRect.height();
            ZoomConstraintLayout.zoomTo$default(activity.getZoomLayout(), scale, translateX, translateY, false, 8, null);
          }
          else {
            anchor.addOnLayoutChangeListener(new ZoomOnLayoutListener(activity));
          }
        }
      }

      // The runnable is passed to the gesture helper's postLayout and is posted only when a
      // gesture helper exists.
      GestureHelper.postLayout$default(touchHelper, new ZoomLayoutRunnable(), null, 2, null);
    }
  }

  /**
   * Closes the photo-picker state that hideTemplatePanels set up. The picker slides out, the touch
   * listeners are removed, the bottom, pattern and tattoo panels go away, and the gesture helper
   * gets callbacks that reset the zoom and hide the picker.
   */
  @Override
  public void dismissEditors() {
    super.dismissEditors();
    ViewAnimations.slideOut$default(this.getCollageFrame(), false, 0L, 0, null, 15, null);
    View overlayView = this.getOverlayView();
    // The gesture helper's callbacks are installed now if the anchor has a current layout,
    // otherwise after its next layout. The listener removes itself first, so it runs only once.
    if(ViewLayoutUtils.isLaidOut(overlayView) && !overlayView.isLayoutRequested()) {
      GestureHelper touchHelper = this.getTouchHelper();
      if(touchHelper != null) {
        touchHelper.setCallbacks(new ResetZoomCallback(this), new HideSelectPhotoCallback(this));
      }
    }
    else {
      overlayView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
          view.removeOnLayoutChangeListener(this);
          GestureHelper touchHelper = FrameActivity.this.getTouchHelper();
          if(touchHelper != null) {
            touchHelper.setCallbacks(new ResetZoomCallback(FrameActivity.this), new HideSelectPhotoCallback(FrameActivity.this));
          }
        }
      });
    }

    // Clears the same two touch listeners that hideTemplatePanels installed.
    this.getRootLayout().setOnTouchListener(null);
    this.getOverlayView().setOnTouchListener(null);
    this.hideBottomPanels();
    ViewAnimations.slideOut$default(this.getPatternView(), false, 0L, 0, null, 15, null);
    ViewAnimations.slideOut$default(this.getTattooView(), false, 0L, 0, null, 15, null);
  }

  @Override
  public View getOverlayView() {
    return (View)this.viewAnchorScroll.getValue();
  }

  @Override
  public BottomView getBottomView() {
    return (BottomView)this.bottomView.getValue();
  }

  @Override
  public CustomToolbar getToolbar() {
    return (CustomToolbar)this.toolbar.getValue();
  }

  /**
   * This getter checks for null on every call, so reading the template view while the binding
   * lacks it throws at once.
   */
  @Override
  public BaseTemplateView getTemplateView() {
    Object value = this.templateView.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "<get-templateViewControl>(...)");
    return (BaseTemplateView)value;
  }

  @Override
  public BottomItemView getBottomEditView() {
    return (BottomItemView)this.bottomItemView.getValue();
  }

  @Override
  public DownloadStickersView getDownloadStickersView() {
    return (DownloadStickersView)this.downloadStickersView.getValue();
  }

  @Override
  public ContentLoadingProgressBar getProgressBar() {
    return (ContentLoadingProgressBar)this.progressBar.getValue();
  }

  @Override
  public int getContainerId() {
    return this.flAllFunctionFrameId;
  }

  @Override
  public FrameLayout getAllFunctionFrame() {
    return (FrameLayout)this.flAllFunctionFrame.getValue();
  }

  /**
   * After the base panels hide, the template's selection is cleared. The toolbar action is shown
   * only when the template has photo content, since XOR with true negates isImageMissing().
   */
  @Override
  public void hideBottomPanels() {
    super.hideBottomPanels();
    this.getTemplateView().resetAll();
    this.getToolbar().setShowTvAction(this.isImageMissing() ^ true);
  }

  /**
   * Leaving the share view returns to the frame list. The animating flag is cleared first, so a
   * back press on that list finishes the screen; then the list is shown and all edit state is
   * reset.
   */
  @Override
  public void hideShareView() {
    super.hideShareView();
    this.isFrameListAnimating = false;
    FrameLayout frameList = this.getBindingView().flFrameList;
    Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
    int centerX = 0;
    int centerY = 0;
    ViewAnimations.circularShow$default(frameList, centerX, centerY, 3, null);
    this.resetEditState();
  }

  /**
   * Every delete request opens the multi-select picker, and position is not used.
   */
  @Override
  public void deleteItem(int position) {
    this.openMultiSelectPicker();
  }

  /**
   * Hides the progress bar only when the finished count equals the total. Callers raise a shared
   * counter on both success and failure, so whichever load finishes last, in any order, hides it.
   */
  public final void checkAllPhotosProcessed(int loadedCount, int totalCount) {
    if(loadedCount == totalCount) {
      this.hideProgressNow();
    }
  }

  /**
   * Loads one picked photo into the template's selected piece in the current mode. The progress
   * bar shows during the load, and a toast appears when loading fails.
   */
  public final void addPhotoFromPath(String path) {
    this.showProgressNow();
    ImageLoader.INSTANCE.loadBitmapFit(this, path, new ImageLoader.BitmapLoadListener() {
      @Override
      public void onLoadFailed(String pathFailed) {
        Intrinsics.checkNotNullParameter(pathFailed, "pathFailed");
        FrameActivity.this.hideProgressNow();
        ToastUtils.show(FrameActivity.this, R.string.msg_photo_has_problem, 2);
      }

      @Override
      public void onBitmapSuccess(Bitmap bitmap, String pathSuccess) {
        Intrinsics.checkNotNullParameter(pathSuccess, "pathSuccess");
        FrameActivity.this.hideProgressNow();
        Unit result;
        // A success callback can still carry a null bitmap. result then stays null, and the same
        // toast is shown as for a failed load.
        if(bitmap != null) {
          FrameActivity activity = FrameActivity.this;
          activity.getBindingView().templateViewFrame.replaceSelectedBitmap(activity.getMode(), bitmap, pathSuccess, new PathReplacedCallback(activity));
          result = Unit.INSTANCE;
        }
        else {
          result = null;
        }

        if(result == null) {
          ToastUtils.show(FrameActivity.this, R.string.msg_photo_has_problem, 2);
        }
      }

      @Override
      public void onIndexedBitmapSuccess(Bitmap bitmap, String path, int index) {
        // Indexed results are not used on this path and go to the listener's default handling.
        ImageLoader.BitmapLoadListener.DefaultImpls.onIndexedBitmapSuccess(this, bitmap, path, index);
      }
    });
  }

  /**
   * Applies a frame to the template view. FrameLoader records the frame's details on the activity
   * and the view state, then passes the frame's photo count to onProgress, which may be null.
   */
  public final void loadFrame(final Frames frame, final Function1 onProgress) {
    final class FrameLoader extends Lambda implements Function0 {
      FrameLoader() {
        super(0);
      }

      @Override
      public Object invoke() {
        this.invokeLoaded();
        return Unit.INSTANCE;
      }

      public final void invokeLoaded() {
        FrameActivity.setHasMultiplePhotos(FrameActivity.this, frame.getNumberFrame() != 1);
        FrameActivity.this.getToolbar().setShowTvAction(!FrameActivity.this.isImageMissing());
        String maskPath = frame.isAsset() ? "file:///android_asset/" + frame.getImageUrl() : frame.getImageUrl();
        FrameActivity.this.getViewState().setMaskPath(maskPath);
        CollageRenderer.CollageConfig viewState = FrameActivity.this.getViewState();
        // Category ids are stored as a JSON string, and onEditRequested logs that string
        // unchanged.
        String categoriesIds = new Gson().toJson(frame.getCategoriesIds());
        Intrinsics.checkNotNullExpressionValue(categoriesIds, "Gson().toJson(frame.categoriesIds)");
        viewState.setCategoriesIds(categoriesIds);
        Function1 listenerCallback = onProgress;
        if(listenerCallback != null) {
          listenerCallback.invoke(frame.getNumberFrame());
        }
      }
    }

    final class FrameSelectCallback extends Lambda implements Function1 {
      FrameSelectCallback() {
        super(1);
      }

      /**
       * The argument is not used. The frame captured by loadFrame is sent to the view model again.
       */
      public final void pick(Frames it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FrameActivity.getTemplateControl(FrameActivity.this).loadFrame(frame);
      }

      @Override
      public Object invoke(Object value) {
        this.pick((Frames)value);
        return Unit.INSTANCE;
      }
    }

    // When either callback fires is up to applyFrame; nothing here waits for them.
    this.getTemplateView().applyFrame(frame, new FrameLoader(), new FrameSelectCallback());
  }

  /**
   * True when the template holds no photo content. It hides the toolbar action and blocks saving
   * in onEditRequested.
   */
  @Override
  public boolean isImageMissing() {
    return this.getBindingView().templateViewFrame.hasPuzzleContent() ^ true;
  }

  /**
   * Applies the frame stored in AppSettings, then loads each given path into the piece at the same
   * index. With no stored frame it calls finishActivity, which can reopen the frame list instead
   * of closing the screen.
   */
  public final void loadPhotoList(final List pathList) {
    Intrinsics.checkNotNullParameter(pathList, "pathList");
    Frames selectedFrame = MyApplication.Companion.requireInstance().getAppSettings().getSelectedFrame();
    if(selectedFrame != null) {
      final class CompletedCallback extends Lambda implements Function0 {
        CompletedCallback() {
          super(0);
        }

        @Override
        public Object invoke() {
          this.invokeCompleted();
          return Unit.INSTANCE;
        }

        /**
         * Runs as soon as loadFrame returns without throwing. The first load after canShowFrames
         * was set opens the picker in mode 1 and clears the flag; later loads close an open
         * picker. In both cases the frame list is hidden and its animating flag is cleared.
         */
        public final void invokeCompleted() {
          if(FrameActivity.canShowFramesOf(FrameActivity.this)) {
            FrameActivity.this.setMode(1);
            FrameActivity.this.hideTemplatePanels();
            FrameActivity.setCanShowFrames(FrameActivity.this, false);
          }
          else if(FrameActivity.this.getCollageFrame().getVisibility() == View.VISIBLE) {
            FrameActivity.this.dismissEditors();
          }

          FrameLayout frameList = FrameActivity.this.getBindingView().flFrameList;
          Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
          ViewAnimations.circularHide$default(frameList, 0, 0, 3, null);
          FrameActivity.setFrameListAnimating(FrameActivity.this, false);
        }
      }

      final class ProgressCallback extends Lambda implements Function1 {
        ProgressCallback() {
          super(1);
        }

        /**
         * progress is the frame's photo count from FrameLoader, and it becomes the editor's
         * position. In mode 1 with the picker open, the puzzle is cleared before the photos load.
         */
        public final void onProgress(int progress) {
          if(FrameActivity.this.getMode() == 1 && FrameActivity.this.getCollageFrame().getVisibility() == View.VISIBLE) {
            FrameActivity.this.getBindingView().templateViewFrame.clearPuzzle();
          }

          EditorViewModel2 editorViewModel = FrameActivity.this.getEditorViewModel();
          if(editorViewModel != null) {
            editorViewModel.setPosition(progress);
          }

          // The counter is shared by every listener started by this call. Each finished path,
          // whether loaded, failed or empty, adds to it, and the progress bar hides when it
          // reaches size.
          IntHolder counter = new IntHolder();
          int size = pathList.size();
          // With an empty list no progress bar is shown. The template is asked for its path list,
          // which UpdatePathsCallback stores on the editor view model.
          if(size > 0) {
            FrameActivity.this.showProgressNow();
          }
          else {
            FrameActivity.this.getTemplateView().requestPathList(true, new UpdatePathsCallback(FrameActivity.this));
          }

          FrameActivity activity = FrameActivity.this;
          int index = 0;
          // Example: paths [a, "", b] give size 3. The empty entry counts at once (1/3), a and b
          // count as their loads end, and at 3/3 the progress bar hides. The loop index goes with
          // each request, so each bitmap is placed in the piece at its list position.
          for(Object item : (Iterable)pathList) {
            int nextIndex = index + 1;
            String path = (String)item;
            if(!TextUtils.isEmpty(path)) {
              ImageLoader loader = ImageLoader.INSTANCE;
              loader.requestBitmap(activity, path, index, loader.getTargetSize(activity), new PhotoLoadListener(activity, counter, size, path));
            }
            else {
              FrameActivity.notifyPhotoProgress(activity, ++counter.value, size);
            }
            index = nextIndex;
          }
        }

        @Override
        public Object invoke(Object value) {
          this.onProgress(((Number)value).intValue());
          return Unit.INSTANCE;
        }
      }

      this.loadFrameSafely(selectedFrame, new CompletedCallback(), new ProgressCallback());
    }
    else {
      this.finishActivity();
    }
  }

  /**
   * Any exception from applying the frame or from the completion callback is caught and handled as
   * a back press, so a failing frame load closes the top layer instead of crashing. The completion
   * callback runs only if loadFrame returned normally.
   */
  public final void loadFrameSafely(Frames frame, Function0 callback, Function1 listenerCallback) {
    try {
      this.loadFrame(frame, new ModeCallbackWrapper(listenerCallback));
      callback.invoke();
    } catch (Exception e) {
      this.handleBackPress();
    }
  }

  /**
   * Loads a cropped image and either puts it back into the current piece or gives it to the
   * selected piece's filter source. In both cases the path passed in is stored, not the loader's
   * pathSuccess.
   */
  @Override
  public void applyCroppedImage(final String path, final boolean replace) {
    Intrinsics.checkNotNullParameter(path, "path");
    this.showProgressNow();
    ImageLoader.INSTANCE.loadBitmapFit(this, path, new ImageLoader.BitmapLoadListener() {
      @Override
      public void onLoadFailed(String pathFailed) {
        Intrinsics.checkNotNullParameter(pathFailed, "pathFailed");
        FrameActivity.this.hideProgressNow();
        ToastUtils.show(FrameActivity.this, R.string.msg_photo_has_problem, 2);
      }

      @Override
      public void onBitmapSuccess(Bitmap bitmap, String pathSuccess) {
        Intrinsics.checkNotNullParameter(pathSuccess, "pathSuccess");
        FrameActivity.this.hideProgressNow();
        Unit result = null;
        if(bitmap != null) {
          FrameActivity activity = FrameActivity.this;
          // With replace true the bitmap is swapped and BitmapReplacedCallback shows the edit bar.
          // With false a piece is selected, and only for index 0 its filter source gets the bitmap
          // and path.
          if(replace) {
            activity.getTemplateView().onBitmapSaved(bitmap, path, new BitmapReplacedCallback(activity));
          }
          else {
            TemplateController.TemplateDefaults.selectPiece$default(activity.getTemplateView(), null,
                new PieceSelectedCallback(activity, bitmap, path), 1, null);
          }
          result = Unit.INSTANCE;
        }

        if(result == null) {
          ToastUtils.show(FrameActivity.this, R.string.msg_photo_has_problem, 2);
        }
      }

      @Override
      public void onIndexedBitmapSuccess(Bitmap bitmap, String path, int index) {
        ImageLoader.BitmapLoadListener.DefaultImpls.onIndexedBitmapSuccess(this, bitmap, path, index);
      }
    });
  }

  /**
   * Default-argument helper. When bit 0 of mask is set, the given list is replaced by a new empty
   * list, so loadPhotoList shows no progress bar and asks the template for its path list.
   */
  public static void loadPhotoListDefault(FrameActivity activity, List pathList, int mask, Object unused) {
    if((mask & 1) != 0) {
      pathList = new ArrayList();
    }

    activity.loadPhotoList(pathList);
  }

  /**
   * After the base class applies the path, the path is removed from the editor view model.
   */
  @Override
  public void applyImagePath(String path) {
    Intrinsics.checkNotNullParameter(path, "path");
    super.applyImagePath(path);
    EditorViewModel2 editorViewModel = this.getEditorViewModel();
    if(editorViewModel != null) {
      editorViewModel.removePath(path);
    }
  }

  /**
   * With callback true, the multi-select screen is launched through the sticker launcher with
   * GO_TO set to 3. With false the intent is not launched, and the in-screen picker opens in mode
   * 2 through hideTemplatePanels.
   */
  @Override
  public void replaceImage(boolean callback) {
    Intent intent = new Intent(this, MultiSelectedActivity.class);
    intent.putExtra("GO_TO", 3);
    if(callback) {
      this.getStickerLauncher().launch(intent);
    }
    else {
      this.setMode(2);
      this.hideTemplatePanels();
    }
  }

  /**
   * Has three outcomes. With the frame list visible, a list opened on request is hidden and any
   * other visible list finishes the screen. With the list hidden, the screen finishes only if
   * isBackPending; otherwise the list is shown again and edit state is reset.
   */
  @Override
  public void finishActivity() {
    FrameLayout frameList = this.getBindingView().flFrameList;
    Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
    if(frameList.getVisibility() == View.VISIBLE) {
      if(this.isFrameListAnimating) {
        this.isFrameListAnimating = false;
        FrameLayout frameList2 = this.getBindingView().flFrameList;
        Intrinsics.checkNotNullExpressionValue(frameList2, "bindingView.flFrameList");
        ViewAnimations.circularHide$default(frameList2, 0, 0, 3, null);
      }
      else {
        this.finishWithResult();
      }
    }
    else if(this.isBackPending) {
      this.finishWithResult();
    }
    else {
      FrameLayout frameList3 = this.getBindingView().flFrameList;
      Intrinsics.checkNotNullExpressionValue(frameList3, "bindingView.flFrameList");
      ViewAnimations.circularShow$default(frameList3, 0, 0, 3, null);
      this.resetEditState();
    }
  }

  /**
   * Frame-list visibility and canShowFrames go to AppSettings, not to outState, and restoreState
   * reads them from there.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    AppSettings settings = MyApplication.Companion.requireInstance().getAppSettings();
    FrameLayout frameList = this.getBindingView().flFrameList;
    Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
    settings.setFrameListVisible(frameList.getVisibility() == View.VISIBLE);
    settings.setCanShowFrames(this.canShowFrames);
  }

  /**
   * The frame callback is cleared each time the editor pauses.
   */
  @Override
  public void onPauseEditor() {
    super.onPauseEditor();
    FrameListCallback frameCallback = this.getFrameCallback();
    if(frameCallback != null) {
      frameCallback.clear();
    }
  }

  /**
   * Returns the editor to a blank state for the next frame: the puzzle and template selection are
   * cleared, the edit bar slides out, the editor shows, the tattoo panel closes and the editor's
   * paths are cleared. canShowFrames is set to true last, so the next loaded frame opens the photo
   * picker again.
   */
  public final void resetEditState() {
    this.getBindingView().templateViewFrame.resetPuzzle2();
    ViewAnimations.slideOut$default(this.getBottomEditView(), false, 0L, 0, null, 15, null);
    this.getTemplateView().resetAll();
    BaseEditActivity.setEditorVisible$default(this, true, false, 2, null);
    this.getTattooView().requestClose();
    EditorViewModel2 editorViewModel = this.getEditorViewModel();
    if(editorViewModel != null) {
      editorViewModel.clearPaths();
    }

    this.canShowFrames = true;
  }

  /**
   * Saves the edited frame. With no photo it shows a toast and stops. Otherwise it hides the
   * panels and, only with storage permission, fills the view state with image paths, size,
   * stickers and layers, logs analytics, starts the save and opens the share view. Without
   * permission nothing happens after the panels are hidden.
   */
  @Override
  public void onEditRequested() {
    if(this.isImageMissing()) {
      ToastUtils.show(this, R.string.msg_save_error, 2);
      return;
    }

    this.hideAllPanels();
    if(FileUtils.INSTANCE.isStoragePermitted(this)) {
      final class PathListSaver extends Lambda implements Function1 {
        PathListSaver() {
          super(1);
        }

        public final void save(List pathList) {
          Intrinsics.checkNotNullParameter(pathList, "pathList");
          FrameActivity.this.getViewState().getImagePaths().clear();
          FrameActivity.this.getViewState().getImagePaths().addAll(pathList);
        }

        @Override
        public Object invoke(Object value) {
          this.save((List)value);
          return Unit.INSTANCE;
        }
      }

      // export fills the view state's image paths through PathListSaver, replacing any paths from
      // an earlier save.
      TemplateController.TemplateDefaults.export$default(this.getTemplateView(), false, new PathListSaver(), 1, null);
      // The output size is the template view's current width and height.
      this.getViewState().setOutputWidth(this.getTemplateView().getWidth());
      this.getViewState().setOutputHeight(this.getTemplateView().getHeight());
      FirebaseAnalytics analytics = this.getAnalytics();
      Bundle bundle = new Bundle();
      bundle.putString("v2_param_frame_category_id", this.getViewState().categoriesIds);
      analytics.logEvent("v2_frame_category_id", bundle);
      FirebaseAnalytics analytics1 = this.getAnalytics();
      Bundle bundle1 = new Bundle();
      // The frame id is the mask path after StringNormalizer.normalize.
      bundle1.putString("v2_param_frame_id", StringNormalizer.normalize(this.getViewState().getMaskPath()));
      analytics1.logEvent("v2_frame_id", bundle1);
      FirebaseAnalytics analytics2 = this.getAnalytics();
      Bundle bundle2 = new Bundle();
      // The ratio is width over height as a float, so a 1080 by 1350 template logs 0.8.
      bundle2.putString("v2_param_frame_ratio", String.valueOf((float)this.getViewState().getOutputWidth() / this.getViewState().getOutputHeight()));
      analytics2.logEvent("v2_frame_ratio", bundle2);
      // The background category is logged only when it is non-empty, and the padding value is
      // always logged as the background type.
      if(!TextUtils.isEmpty(this.getViewState().getBackgroundCategoryId())) {
        FirebaseAnalytics analytics3 = this.getAnalytics();
        Bundle bundle3 = new Bundle();
        bundle3.putString("v2_param_frame_bg_category_online_id", this.getViewState().getBackgroundCategoryId());
        analytics3.logEvent("v2_frame_bg_category_online_id", bundle3);
      }

      FirebaseAnalytics analytics4 = this.getAnalytics();
      Bundle bundle4 = new Bundle();
      bundle4.putString("v2_param_frame_bg_category_type", String.valueOf(this.getViewState().getPadding()));
      analytics4.logEvent("v2_frame_bg_category_type", bundle4);

      final class StickerDataSaver extends Lambda implements Function1 {
        StickerDataSaver() {
          super(1);
        }

        /**
         * Replaces the view state's stickers with the saved list, logs analytics for each sticker,
         * then logs one overall text event when any sticker carries text.
         */
        public final void save(List stickerDataSavedList) {
          Intrinsics.checkNotNullParameter(stickerDataSavedList, "stickerDataSavedList");
          FrameActivity.this.getViewState().getStickers().clear();
          FrameActivity.this.getViewState().getStickers().addAll(stickerDataSavedList);
          Iterable stickers = (Iterable)stickerDataSavedList;
          BaseActivity activity = FrameActivity.this;
          Iterator iterator = stickers.iterator();
          while(iterator.hasNext()) {
            StickerView.StickerDataSaved sticker = (StickerView.StickerDataSaved)iterator.next();
            FirebaseAnalytics analytics = activity.getAnalytics();
            Bundle bundle = new Bundle();
            // The scale is read from each sticker's matrix but is only added to the bundle for
            // free-style stickers.
            float scale = MatrixUtils.INSTANCE.getScale(sticker.getMatrix());
            StickerView.StickerTextDataSaved textData = sticker.getStickerTextDataSaved();
            // Text stickers are logged as text, preset texts as preset text, plain stickers by category
            boolean logCategory = true;
            // The three flags decide which extra events a sticker sends. At most one of them is
            // true for any sticker, and frame stickers leave all three false.
            boolean logPresetText;
            boolean logText;
            if(textData != null) {
              logPresetText = false;
              logText = true;
              logCategory = false;
            }
            else if(sticker.getPresetTextStickerDataSaved() != null) {
              logPresetText = true;
              logText = false;
              logCategory = false;
            }
            else if(!sticker.isFrameSticker()) {
              // Only this branch adds the zoom parameter. When isFrameSticker() is false and isFreeStyleSticker() is false,
              // logCategory stays true and the category event is sent.
              if(!sticker.isFreeStyleSticker()) {
                logPresetText = false;
                logText = false;
              }
              else {
                bundle.putString("v2_param_frame_sticker_zoom", String.valueOf(scale));
                logPresetText = false;
                logText = false;
                logCategory = false;
              }
            }
            else {
              logPresetText = false;
              logText = false;
              logCategory = false;
            }

            // The zoom event is sent for every sticker. Stickers other than free-style ones send
            // it with an empty bundle.
            analytics.logEvent("v2_frame_sticker_zoom", bundle);
            if(logCategory) {
              FirebaseAnalytics categoryAnalytics = activity.getAnalytics();
              Bundle categoryBundle = new Bundle();
              String categoryId;
              // Asset stickers get category "-1". For other paths the segments are scanned from
              // the end for the first that ends in neither .svg nor .png. stickers/cats/12.png
              // gives cats, stickers/cats/ gives the empty last segment, and a lone 12.png leaves
              // the id null.
              if(!StringsKt.startsWith(sticker.getPath(), "file:///android_asset/", false)) {
                // The category id is the last path segment that is not the image file itself
                Object lastSegment = null;
                List segments = StringsKt.split(sticker.getPath(), new String[]{"/"}, false, 0);
                ListIterator segmentIterator = segments.listIterator(segments.size());
                while(segmentIterator.hasPrevious()) {
                  Object segment = segmentIterator.previous();
                  String segmentText = (String)segment;
                  if(!StringsKt.endsWith(segmentText, ".svg", false) && !StringsKt.endsWith(segmentText, ".png", false)) {
                    lastSegment = segment;
                    break;
                  }
                }
                categoryId = (String)lastSegment;
              }
              else {
                categoryId = "-1";
              }

              categoryBundle.putString("v2_param_frame_sticker_category_id", categoryId);
              categoryAnalytics.logEvent("v2_frame_sticker_category_id", categoryBundle);
            }

            if(logText) {
              activity.getAnalytics().logEvent("v2_frame_text", new Bundle());
            }

            if(logPresetText) {
              activity.getAnalytics().logEvent("v2_frame_preset_text", new Bundle());
            }

            // A filter name is logged per sticker whenever sticker.getFilterInputSource().getSelectedFilter() returns a filter,
            // independent of the branches above.
            Filter filter = sticker.getFilterInputSource().getSelectedFilter();
            // Every sticker with a selected filter logs its filter name, whichever branch it took
            // above.
            if(filter != null) {
              FirebaseAnalytics filterAnalytics = activity.getAnalytics();
              Bundle filterBundle = new Bundle();
              filterBundle.putString("v2_param_frame_filter_name", filter.getName());
              filterAnalytics.logEvent("v2_frame_filter_name", filterBundle);
            }
          }

          // A single further "v2_frame_text" event is sent when any sticker has getStickerTextDataSaved() or getPresetTextStickerDataSaved()
          // non-null. Text stickers therefore also log this event once inside the loop above.
          Object firstText = null;
          for(Object item : stickers) {
            StickerView.StickerDataSaved sticker = (StickerView.StickerDataSaved)item;
            if(sticker.getStickerTextDataSaved() != null || sticker.getPresetTextStickerDataSaved() != null) {
              firstText = item;
              break;
            }
          }

          if(firstText != null) {
            FrameActivity.this.getAnalytics().logEvent("v2_frame_text", new Bundle());
          }
        }

        @Override
        public Object invoke(Object value) {
          this.save((List)value);
          return Unit.INSTANCE;
        }
      }

      // The template view sends its saved sticker data to StickerDataSaver.
      this.getTemplateView().saveStickerView(new StickerDataSaver());

      final class LayerSaver extends Lambda implements Function1 {
        LayerSaver() {
          super(1);
        }

        /**
         * Replaces the view state's layers with the saved pieces and logs the selected filter name
         * of each layer. Layers with no filter log nothing.
         */
        public final void save(List pieceDataSavedList) {
          Intrinsics.checkNotNullParameter(pieceDataSavedList, "pieceDataSavedList");
          FrameActivity.this.getViewState().getLayers().clear();
          FrameActivity.this.getViewState().getLayers().addAll(pieceDataSavedList);
          Iterable pieces = (Iterable)pieceDataSavedList;
          BaseActivity activity = FrameActivity.this;
          for(Object item : pieces) {
            LayerItem layerItem = (LayerItem)item;
            Filter filter = layerItem.getFilterInputSource().getSelectedFilter();
            if(filter != null) {
              FirebaseAnalytics analytics = activity.getAnalytics();
              Bundle bundle = new Bundle();
              bundle.putString("v2_param_frame_filter_name", filter.getName());
              analytics.logEvent("v2_frame_filter_name", bundle);
            }
          }
        }

        @Override
        public Object invoke(Object value) {
          this.save((List)value);
          return Unit.INSTANCE;
        }
      }

      // The layer callback is registered before saveImage, which receives the same view state
      // object.
      this.getTemplateView().setSaveCallback(new LayerSaver());
      this.getViewModel().saveImage(this.getViewState());
      this.getShareView().showAndSave(this);
    }
  }

  /**
   * Sets the frame list's visibility to each emitted value.
   */
  private final class ListVisibilityCallback extends Lambda implements Function1 {
    ListVisibilityCallback() {
      super(1);
    }

    public final void onVisibility(boolean visible) {
      FrameLayout frameList = FrameActivity.this.getBindingView().flFrameList;
      Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
      ViewAnimations.setVisible(frameList, visible);
    }

    @Override
    public Object invoke(Object value) {
      this.onVisibility((Boolean)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Loads each path emitted by the editor view model into the selected piece.
   */
  private final class CurrentPathCallback extends Lambda implements Function1 {
    CurrentPathCallback() {
      super(1);
    }

    public final void onPath(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      FrameActivity.addPhotoPath(FrameActivity.this, path);
    }

    @Override
    public Object invoke(Object value) {
      this.onPath((String)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Loads every path of an emitted list in order. Each load runs on its own, with its own progress
   * show and hide.
   */
  private final class PathListCallback extends Lambda implements Function1 {
    PathListCallback() {
      super(1);
    }

    public final void onPathList(List pathList) {
      Intrinsics.checkNotNullParameter(pathList, "pathList");
      FrameActivity activity = FrameActivity.this;
      for(Object path : (Iterable)pathList) {
        FrameActivity.addPhotoPath(activity, (String)path);
      }
    }

    @Override
    public Object invoke(Object value) {
      this.onPathList((List)value);
      return Unit.INSTANCE;
    }
  }

  private final class HelpVisibilityCallback extends Lambda implements Function1 {
    HelpVisibilityCallback() {
      super(1);
    }

    public final void onVisibility(boolean visible) {
      // The help fragment is added only while its container has no child views, so repeated true
      // values do not add it again.
      if(visible && FrameActivity.this.getBindingView().flHelpInfo.getChildCount() == 0) {
        HelpInfoFragment helpFragment = HelpInfoFragment.Companion.newInstance();
        FrameActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.flHelpInfo, helpFragment).commit();
      }

      FrameLayout helpInfo = FrameActivity.this.getBindingView().flHelpInfo;
      Intrinsics.checkNotNullExpressionValue(helpInfo, "bindingView.flHelpInfo");
      ViewAnimations.setVisible(helpInfo, visible);
    }

    @Override
    public Object invoke(Object value) {
      this.onVisibility((Boolean)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Reacts only to true values. It hides a frame list opened on request, finishes the screen when
   * a list shown any other way is visible, and shows the list when it is hidden.
   */
  private final class FrameListToggleCallback extends Lambda implements Function1 {
    FrameListToggleCallback() {
      super(1);
    }

    public final void onToggle(boolean toggle) {
      if(toggle) {
        if(FrameActivity.isFrameListAnimatingOf(FrameActivity.this)) {
          FrameActivity.setFrameListAnimating(FrameActivity.this, false);
          FrameLayout frameList = FrameActivity.this.getBindingView().flFrameList;
          Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
          ViewAnimations.circularHide$default(frameList, 0, 0, 3, null);
        }
        else {
          FrameLayout frameList = FrameActivity.this.getBindingView().flFrameList;
          Intrinsics.checkNotNullExpressionValue(frameList, "bindingView.flFrameList");
          if(frameList.getVisibility() == View.VISIBLE) {
            FrameActivity.this.finishWithResult();
          }
          else {
            FrameLayout frameList2 = FrameActivity.this.getBindingView().flFrameList;
            Intrinsics.checkNotNullExpressionValue(frameList2, "bindingView.flFrameList");
            ViewAnimations.circularShow$default(frameList2, 0, 0, 3, null);
          }
        }
      }
    }

    @Override
    public Object invoke(Object value) {
      this.onToggle((Boolean)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Stores the emitted frame as the selected frame, then sets canShowFrames in AppSettings and on
   * the activity so the coming load opens the picker. Finally it reloads the saved photo paths
   * into the frame.
   */
  private final class FrameSavedCallback extends Lambda implements Function1 {
    FrameSavedCallback() {
      super(1);
    }

    public final void save(Frames it) {
      Intrinsics.checkNotNullParameter(it, "it");
      MyApplication.Companion companion = MyApplication.Companion;
      companion.requireInstance().getAppSettings().setSelectedFrame(it);
      AppSettings settings = companion.requireInstance().getAppSettings();
      FrameActivity activity = FrameActivity.this;
      settings.setCanShowFrames(true);
      FrameActivity.setCanShowFrames(activity, true);
      activity.loadPhotoList(settings.getPhotoPaths());
    }

    @Override
    public Object invoke(Object value) {
      this.save((Frames)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Like the getters below it, this reads one view from the binding and throws if that view is
   * null. Each Lazy field calls its getter only once.
   */
  private final class RootLayoutGetter extends Lambda implements Function0 {
    RootLayoutGetter() {
      super(0);
    }

    @Override
    public ConstraintLayout invoke() {
      ConstraintLayout clRoot = FrameActivity.this.getBindingView().clRoot;
      Intrinsics.checkNotNullExpressionValue(clRoot, "bindingView.clRoot");
      return clRoot;
    }
  }

  /**
   * Returns the template frame with no null check; getTemplateView performs that check.
   */
  private final class TemplateViewGetter extends Lambda implements Function0 {
    TemplateViewGetter() {
      super(0);
    }

    @Override
    public TemplateViewFrame invoke() {
      return FrameActivity.this.getBindingView().templateViewFrame;
    }
  }

  private final class BottomViewGetter extends Lambda implements Function0 {
    BottomViewGetter() {
      super(0);
    }

    @Override
    public BottomView invoke() {
      BottomView view = FrameActivity.this.getBindingView().bottomView;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.bottomView");
      return view;
    }
  }

  private final class Bottom2Getter extends Lambda implements Function0 {
    Bottom2Getter() {
      super(0);
    }

    @Override
    public BottomItemView invoke() {
      BottomItemView view = FrameActivity.this.getBindingView().bottomItemView;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.bottomItemView");
      return view;
    }
  }

  private final class ShareViewGetter extends Lambda implements Function0 {
    ShareViewGetter() {
      super(0);
    }

    @Override
    public ShareLibView invoke() {
      ShareLibView view = FrameActivity.this.getBindingView().shareLibView;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.shareLibView");
      return view;
    }
  }

  private final class ToolbarGetter extends Lambda implements Function0 {
    ToolbarGetter() {
      super(0);
    }

    @Override
    public CustomToolbar invoke() {
      CustomToolbar view = FrameActivity.this.getBindingView().toolbar;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.toolbar");
      return view;
    }
  }

  private final class TattooViewGetter extends Lambda implements Function0 {
    TattooViewGetter() {
      super(0);
    }

    @Override
    public TattooLibView invoke() {
      TattooLibView view = FrameActivity.this.getBindingView().tattooLibView;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.tattooLibView");
      return view;
    }
  }

  private final class AllFunctionFrameGetter extends Lambda implements Function0 {
    AllFunctionFrameGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flAllFunctionFrame;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flAllFunctionFrame");
      return view;
    }
  }

  private final class FunctionBigGetter extends Lambda implements Function0 {
    FunctionBigGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flFunctionBig;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flFunctionBig");
      return view;
    }
  }

  private final class ProgressBarGetter extends Lambda implements Function0 {
    ProgressBarGetter() {
      super(0);
    }

    @Override
    public ContentLoadingProgressBar invoke() {
      ContentLoadingProgressBar view = FrameActivity.this.getBindingView().progressBar;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.progressBar");
      return view;
    }
  }

  private final class DownloadGetter extends Lambda implements Function0 {
    DownloadGetter() {
      super(0);
    }

    @Override
    public DownloadStickersView invoke() {
      DownloadStickersView view = FrameActivity.this.getBindingView().downloadStickersView;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.downloadStickersView");
      return view;
    }
  }

  private final class PatternViewGetter extends Lambda implements Function0 {
    PatternViewGetter() {
      super(0);
    }

    @Override
    public PatternLibView invoke() {
      PatternLibView view = FrameActivity.this.getBindingView().patternLibView;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.patternLibView");
      return view;
    }
  }

  private final class BannerAdsGetter extends Lambda implements Function0 {
    BannerAdsGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flBannerAds;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flBannerAds");
      return view;
    }
  }

  private final class BarrierAdsGetter extends Lambda implements Function0 {
    BarrierAdsGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flBarrierAds;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flBarrierAds");
      return view;
    }
  }

  private final class ZoomLayoutGetter extends Lambda implements Function0 {
    ZoomLayoutGetter() {
      super(0);
    }

    @Override
    public ZoomConstraintLayout invoke() {
      ZoomConstraintLayout layout = FrameActivity.this.getBindingView().zoomLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "bindingView.zoomLayout");
      return layout;
    }
  }

  private final class ZoomLayoutChangeGetter extends Lambda implements Function0 {
    ZoomLayoutChangeGetter() {
      super(0);
    }

    @Override
    public ZoomConstraintLayout invoke() {
      ZoomConstraintLayout layout = FrameActivity.this.getBindingView().zoomLayoutChange;
      Intrinsics.checkNotNullExpressionValue(layout, "bindingView.zoomLayoutChange");
      return layout;
    }
  }

  private final class UnlockDownloadGetter extends Lambda implements Function0 {
    UnlockDownloadGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flUnlockDownload;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flUnlockDownload");
      return view;
    }
  }

  private final class InAppPurchaseGetter extends Lambda implements Function0 {
    InAppPurchaseGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flInAppPurchase;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flInAppPurchase");
      return view;
    }
  }

  private final class FlBottomSmallGetter extends Lambda implements Function0 {
    FlBottomSmallGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flBottomSmall;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flBottomSmall");
      return view;
    }
  }

  private final class RotateViewGetter extends Lambda implements Function0 {
    RotateViewGetter() {
      super(0);
    }

    @Override
    public RotateLibView invoke() {
      RotateLibView view = FrameActivity.this.getBindingView().rotateLibView;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.rotateLibView");
      return view;
    }
  }

  /**
   * The anchor view is the overlay whose position and height decide the zoom fit.
   */
  private final class AnchorScrollGetter extends Lambda implements Function0 {
    AnchorScrollGetter() {
      super(0);
    }

    @Override
    public View invoke() {
      View view = FrameActivity.this.getBindingView().viewAnchorScroll;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.viewAnchorScroll");
      return view;
    }
  }

  private final class PhotoContainerGetter extends Lambda implements Function0 {
    PhotoContainerGetter() {
      super(0);
    }

    @Override
    public FrameLayout invoke() {
      FrameLayout view = FrameActivity.this.getBindingView().flSelectPhotoContainer;
      Intrinsics.checkNotNullExpressionValue(view, "bindingView.flSelectPhotoContainer");
      return view;
    }
  }

  /**
   * Runs the same fit as ZoomLayoutRunnable once the anchor has been laid out. It removes itself
   * first, so later layouts do not zoom again.
   */
  private static final class ZoomOnLayoutListener implements View.OnLayoutChangeListener {
    private final FrameActivity activity;

    ZoomOnLayoutListener(FrameActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      view.removeOnLayoutChangeListener(this);
      Rect zoomRect = new Rect();
      Rect anchorRect = new Rect();
      this.activity.getZoomLayout().getGlobalVisibleRect(zoomRect);
      this.activity.getOverlayView().getGlobalVisibleRect(anchorRect);
      int gap = anchorRect.top - zoomRect.bottom;
      float scale = (this.activity.getRootLayout().getHeight() * 0.7F - gap - this.activity.getOverlayView().getHeight())
          / this.activity.getZoomLayout().getHeight();
      RectF scaledRect = this.activity.getZoomLayout().getScaledRect(scale);
      float translateX = (this.activity.getZoomLayout().getWidth() - scaledRect.width()) / 2.0F;
      float translateY = this.activity.getZoomLayout().getHeight() - scaledRect.height();
      ZoomConstraintLayout.zoomTo$default(this.activity.getZoomLayout(), scale, translateX, translateY, false, 8, null);
    }
  }

  /**
   * Undoes the fit by zooming to scale 1 with no translation.
   */
  private static final class ResetZoomCallback extends Lambda implements Function0 {
    private final FrameActivity activity;

    ResetZoomCallback(FrameActivity activity) {
      super(0);
      this.activity = activity;
    }

    @Override
    public Object invoke() {
      this.invokeReset();
      return Unit.INSTANCE;
    }

    public final void invokeReset() {
      ZoomConstraintLayout.zoomTo$default(this.activity.getZoomLayout(), 1.0F, 0.0F, 0.0F, false, 8, null);
    }
  }

  /**
   * Slides the photo picker out.
   */
  private static final class HideSelectPhotoCallback extends Lambda implements Function0 {
    private final FrameActivity activity;

    HideSelectPhotoCallback(FrameActivity activity) {
      super(0);
      this.activity = activity;
    }

    @Override
    public Object invoke() {
      this.invokeHide();
      return Unit.INSTANCE;
    }

    public final void invokeHide() {
      ViewAnimations.slideOut$default(this.activity.getCollageFrame(), false, 0L, 0, null, 15, null);
    }
  }

  /**
   * Adapts a Function1 to a LiveData Observer. equals and hashCode follow the wrapped function, so
   * two adapters around the same function are equal.
   */
  private static final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
      return this.function;
    }

    @Override
    public final void onChanged(Object value) {
      this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
      // Only objects that are both an Observer and a FunctionAdapter can be equal, and then only
      // when their delegates are equal.
      return other instanceof Observer && other instanceof FunctionAdapter
          ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
    }
  }

  /**
   * Stores the template's path list on the editor view model.
   */
  private static final class UpdatePathsCallback extends Lambda implements Function1 {
    private final FrameActivity activity;

    UpdatePathsCallback(FrameActivity activity) {
      super(1);
      this.activity = activity;
    }

    public final void updatePaths(List list) {
      Intrinsics.checkNotNullParameter(list, "list");
      EditorViewModel2 editorViewModel = this.activity.getEditorViewModel();
      if(editorViewModel != null) {
        editorViewModel.setPathList(list);
      }
    }

    @Override
    public Object invoke(Object value) {
      this.updatePaths((List)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Runs after a loaded bitmap is placed in its piece. It refreshes the toolbar action, counts
   * this load toward the shared total and reports the path to the editor view model.
   */
  private static final class PhotoAddedCallback extends Lambda implements Function2 {
    private final FrameActivity activity;
    private final IntHolder counter;
    private final int total;
    private final String path;

    PhotoAddedCallback(FrameActivity activity, IntHolder counter, int total, String path) {
      super(2);
      this.activity = activity;
      this.counter = counter;
      this.total = total;
      this.path = path;
    }

    public final void onAdded(String first, String second) {
      Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
      this.activity.getToolbar().setShowTvAction(!this.activity.isImageMissing());
      // The counter is shared with the other listeners of one loadPhotoList call. A load of 3
      // paths hides progress at the third increment.
      int loaded = ++this.counter.value;
      FrameActivity.notifyPhotoProgress(this.activity, loaded, this.total);
      EditorViewModel2 editorViewModel = this.activity.getEditorViewModel();
      if(editorViewModel != null) {
        // replacePath gets this path first, an empty string second and false, in the same argument
        // order PathReplacedCallback uses for new path, old path and changed.
        editorViewModel.replacePath(this.path, "", false);
      }
    }

    @Override
    public Object invoke(Object first, Object second) {
      this.onAdded((String)first, (String)second);
      return Unit.INSTANCE;
    }
  }

  /**
   * Loads one photo for loadPhotoList. Failures and null bitmaps count at once and show a toast; a
   * loaded bitmap counts only after the piece bitmap has been replaced.
   */
  private static final class PhotoLoadListener implements ImageLoader.BitmapLoadListener {
    private final FrameActivity activity;
    private final IntHolder counter;
    private final int total;
    private final String path;

    PhotoLoadListener(FrameActivity activity, IntHolder counter, int total, String path) {
      this.activity = activity;
      this.counter = counter;
      this.total = total;
      this.path = path;
    }

    @Override
    public void onLoadFailed(String pathFailed) {
      Intrinsics.checkNotNullParameter(pathFailed, "pathFailed");
      int loaded = ++this.counter.value;
      FrameActivity.notifyPhotoProgress(this.activity, loaded, this.total);
      ToastUtils.show(this.activity, R.string.msg_photo_has_problem, 2);
    }

    @Override
    public void onBitmapSuccess(Bitmap bitmap, String pathSuccess) {
      // Results without an index go to the default handling and do not change the counter.
      ImageLoader.BitmapLoadListener.DefaultImpls.onBitmapSuccess(this, bitmap, pathSuccess);
    }

    @Override
    public void onIndexedBitmapSuccess(Bitmap bitmap, String pathSuccess, int index) {
      Intrinsics.checkNotNullParameter(pathSuccess, "pathSuccess");
      Unit result;
      if(bitmap != null) {
        TemplateViewFrame templateViewFrame = this.activity.getBindingView().templateViewFrame;
        Intrinsics.checkNotNullExpressionValue(templateViewFrame, "bindingView.templateViewFrame");
        // The loop index from loadPhotoList picks the piece that receives this bitmap.
        templateViewFrame.getPFView().replacePieceBitmap(bitmap, pathSuccess, index,
            new PhotoAddedCallback(this.activity, this.counter, this.total, this.path), null);
        result = Unit.INSTANCE;
      }
      else {
        result = null;
      }

      if(result == null) {
        // A null bitmap still counts once, so the progress bar can reach the total.
        FrameActivity.notifyPhotoProgress(this.activity, ++this.counter.value, this.total);
        ToastUtils.show(this.activity, R.string.msg_photo_has_problem, 2);
      }
    }
  }

  /**
   * Forwards the frame's photo count to a callback that may be null.
   */
  private static final class ModeCallbackWrapper extends Lambda implements Function1 {
    private final Function1 listenerCallback;

    ModeCallbackWrapper(Function1 listenerCallback) {
      super(1);
      this.listenerCallback = listenerCallback;
    }

    public final void onMode(int state) {
      Function1 callback = this.listenerCallback;
      if(callback != null) {
        callback.invoke(state);
      }
    }

    @Override
    public Object invoke(Object value) {
      this.onMode(((Number)value).intValue());
      return Unit.INSTANCE;
    }
  }

  /**
   * Closes the filter screen in single-source mode.
   */
  private static final class FilterClosedCallback extends Lambda implements Function0 {
    private final FrameActivity activity;

    FilterClosedCallback(FrameActivity activity) {
      super(0);
      this.activity = activity;
    }

    @Override
    public Object invoke() {
      this.invokeClosed();
      return Unit.INSTANCE;
    }

    public final void invokeClosed() {
      this.activity.onFilterClosed(false);
    }
  }

  /**
   * Gives one filter source to the filter view, opens the filter screen in single mode and tells
   * the template the filter screen is open.
   */
  private static final class OpenFilterCallback extends Lambda implements Function1 {
    private final FrameActivity activity;

    OpenFilterCallback(FrameActivity activity) {
      super(1);
      this.activity = activity;
    }

    public final void open(FilterInputSource filterInput) {
      Intrinsics.checkNotNullParameter(filterInput, "filterInput");
      this.activity.getFilterView().setInput(filterInput, true);
      this.activity.showFilterScreen(false, this.activity.getFilterView(), new FilterClosedCallback(this.activity));
      this.activity.getTemplateView().onFilterOpened();
    }

    @Override
    public Object invoke(Object value) {
      this.open((FilterInputSource)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Shows the template's current rotation angle on the rotate view.
   */
  private static final class RotateAngleCallback extends Lambda implements Function1 {
    private final FrameActivity activity;

    RotateAngleCallback(FrameActivity activity) {
      super(1);
      this.activity = activity;
    }

    public final void onAngle(float angle) {
      this.activity.getRotateView().setAngle(angle);
    }

    @Override
    public Object invoke(Object value) {
      this.onAngle(((Number)value).floatValue());
      return Unit.INSTANCE;
    }
  }

  /**
   * Commits the pending rotation on the template.
   */
  private static final class RotateDoneCallback extends Lambda implements Function0 {
    private final FrameActivity activity;

    RotateDoneCallback(FrameActivity activity) {
      super(0);
      this.activity = activity;
    }

    @Override
    public Object invoke() {
      this.invokeDone();
      return Unit.INSTANCE;
    }

    public final void invokeDone() {
      this.activity.getTemplateView().applyRotation();
    }
  }

  /**
   * Tells onFilterClosed whether the screen was opened for several sources.
   */
  private static final class FilterListClosedCallback extends Lambda implements Function0 {
    private final FrameActivity activity;
    private final boolean multiple;

    FilterListClosedCallback(FrameActivity activity, boolean multiple) {
      super(0);
      this.activity = activity;
      this.multiple = multiple;
    }

    @Override
    public Object invoke() {
      this.invokeClosed();
      return Unit.INSTANCE;
    }

    public final void invokeClosed() {
      this.activity.onFilterClosed(this.multiple);
    }
  }

  /**
   * Opens the filter screen for a list of sources. The first source is shown, and multi mode is
   * used when there is more than one. CollectionsKt.first throws on an empty list, so at least one
   * source must arrive.
   */
  private static final class OpenFilterListCallback extends Lambda implements Function1 {
    private final FrameActivity activity;

    OpenFilterListCallback(FrameActivity activity) {
      super(1);
      this.activity = activity;
    }

    public final void open(List filterInputSourceList) {
      Intrinsics.checkNotNullParameter(filterInputSourceList, "filterInputSourceList");
      boolean multiple = filterInputSourceList.size() > 1;
      FilterInputSource source = (FilterInputSource)CollectionsKt.first(filterInputSourceList);
      // The second argument to setInput is the opposite of multiple, matching the true that
      // OpenFilterCallback passes for a single source.
      this.activity.getFilterView().setInput(source, !multiple);
      this.activity.showFilterScreen(multiple, this.activity.getFilterView(), new FilterListClosedCallback(this.activity, multiple));
      this.activity.getTemplateView().onFilterOpened();
    }

    @Override
    public Object invoke(Object value) {
      this.open((List)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Ignores both paths. After a replaced bitmap it shows the edit bar for the current selection,
   * hides the editor and turns the toolbar action on without checking isImageMissing.
   */
  private static final class BitmapReplacedCallback extends Lambda implements Function2 {
    private final FrameActivity activity;

    BitmapReplacedCallback(FrameActivity activity) {
      super(2);
      this.activity = activity;
    }

    public final void onReplaced(String first, String second) {
      Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
      ViewAnimations.toggleVisibility$default(this.activity.getBottomEditView(), null, false, 3, null);
      this.activity.getBottomEditView().updateSelection(FrameActivity.hasMultiplePhotosOf(this.activity), true, true);
      BaseEditActivity.setEditorVisible$default(this.activity, false, false, 2, null);
      this.activity.getToolbar().setShowTvAction(true);
    }

    @Override
    public Object invoke(Object first, Object second) {
      this.onReplaced((String)first, (String)second);
      return Unit.INSTANCE;
    }
  }

  /**
   * Puts a cropped bitmap and its path on a filter source, then has the view model apply filtering
   * to that source with argument 1.
   */
  private static final class SourceBitmapUpdater extends Lambda implements Function1 {
    private final Bitmap bitmap;
    private final String path;
    private final FrameActivity activity;

    SourceBitmapUpdater(Bitmap bitmap, String path, FrameActivity activity) {
      super(1);
      this.bitmap = bitmap;
      this.path = path;
      this.activity = activity;
    }

    public final void update(FilterInputSource filterInputSource) {
      Intrinsics.checkNotNullParameter(filterInputSource, "filterInputSource");
      filterInputSource.setBitmap(this.bitmap);
      filterInputSource.setPath(this.path);
      FrameActivity.getTemplateControl(this.activity).applyFilterToSource(1, filterInputSource);
    }

    @Override
    public Object invoke(Object value) {
      this.update((FilterInputSource)value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Acts only when the index is 0. The template's selected source for argument 1 then gets the
   * bitmap and path; other indexes leave everything unchanged.
   */
  private static final class PieceSelectedCallback extends Lambda implements Function2 {
    private final FrameActivity activity;
    private final Bitmap bitmap;
    private final String path;

    PieceSelectedCallback(FrameActivity activity, Bitmap bitmap, String path) {
      super(2);
      this.activity = activity;
      this.bitmap = bitmap;
      this.path = path;
    }

    public final void onSelected(FilterInputSource source, int index) {
      Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
      if(index == 0) {
        this.activity.getTemplateView().forSelectedSource(new SourceBitmapUpdater(this.bitmap, this.path, this.activity), 1);
      }
    }

    @Override
    public Object invoke(Object first, Object second) {
      this.onSelected((FilterInputSource)first, ((Number)second).intValue());
      return Unit.INSTANCE;
    }
  }

  /**
   * Refreshes the toolbar action only when the replacement changed something, and always reports
   * it to the editor view model. replacePath takes the new path before the old one.
   */
  private static final class PathReplacedCallback extends Lambda implements Function3 {
    private final FrameActivity activity;

    PathReplacedCallback(FrameActivity activity) {
      super(3);
      this.activity = activity;
    }

    public final void onReplaced(String oldPath, String newPath, boolean changed) {
      Intrinsics.checkNotNullParameter(oldPath, "oldPath");
      Intrinsics.checkNotNullParameter(newPath, "newPath");
      if(changed) {
        this.activity.getToolbar().setShowTvAction(!this.activity.isImageMissing());
      }

      EditorViewModel2 editorViewModel = this.activity.getEditorViewModel();
      if(editorViewModel != null) {
        editorViewModel.replacePath(newPath, oldPath, changed);
      }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
      this.onReplaced((String)first, (String)second, (Boolean)third);
      return Unit.INSTANCE;
    }
  }
}
