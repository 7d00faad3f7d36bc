/*
 * Gives typed, final references to the views of the activity_mirror layout, so callers need no
 * repeated findViewById calls or casts. inflate builds the layout, attaches it to a parent if
 * asked, and hands the root to bind. bind looks up each required child by id, casts it to its
 * declared type and passes all of them to the constructor, which only stores them. If any child is
 * missing, bind throws instead of returning a partly filled binding. After construction a
 * binding's references never change.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.TemplateViewMirror;
import com.dorvetor.familyphotoframe.ui.customview.BottomItemView;
import com.dorvetor.familyphotoframe.ui.customview.BottomView;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.DownloadStickersView;
import com.dorvetor.familyphotoframe.ui.customview.ZoomConstraintLayout;
import com.dorvetor.familyphotoframe.ui.customview.collage.PatternLibView;
import com.dorvetor.familyphotoframe.ui.customview.draw.DrawLibView;
import com.dorvetor.familyphotoframe.ui.customview.mirror.MirrorLibView;
import com.dorvetor.familyphotoframe.ui.customview.share.ShareLibView;
import com.dorvetor.familyphotoframe.ui.customview.sticker.TattooLibView;

public final class ActivityMirrorBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; clRoot is assigned the same object, so both fields
   * always hold one view.
   */
  @NonNull
  public final ConstraintLayout rootView;
  /** The root layout under its layout id (clRoot). */
  public final ConstraintLayout clRoot;

  /**
   * Every child field below is non-null when the object comes from bind, because bind throws
   * before calling the constructor if any lookup returns null. Barriers are ConstraintLayout
   * helpers rather than drawn views, yet bind still requires both to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierFooter;

  @NonNull
  public final BottomItemView bottomItemView;

  @NonNull
  public final BottomView bottomView;

  /**
   * When built by bind this is the root view itself, taken by cast rather than by lookup, so
   * rootView, clRoot and mainLayout then all point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final DownloadStickersView downloadStickersView;

  @NonNull
  public final DrawLibView drawLibView;

  @NonNull
  public final FrameLayout flAllFunctionMirror;

  @NonNull
  public final FrameLayout flBannerAds;

  @NonNull
  public final FrameLayout flBarrierAds;

  @NonNull
  public final FrameLayout flBottomSmall;

  @NonNull
  public final FrameLayout flFunctionBig;

  @NonNull
  public final FrameLayout flInAppPurchase;

  @NonNull
  public final FrameLayout flUnlockDownload;

  /**
   * Declared as plain View, so bind does no cast for it and accepts a view of any class carrying
   * this id.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final MirrorLibView mirrorLibView;

  @NonNull
  public final PatternLibView patternLibView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ShareLibView shareLibView;

  @NonNull
  public final TattooLibView tattooLibView;

  @NonNull
  public final TemplateViewMirror templateViewMirror;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * zoomLayout and zoomLayoutChange share a type but are separate children, found under separate
   * ids.
   */
  @NonNull
  public final ZoomConstraintLayout zoomLayout;

  @NonNull
  public final ZoomConstraintLayout zoomLayoutChange;

  /**
   * Only stores references and does no lookup or null check of its own, so a direct caller must
   * supply non-null views itself. clRoot is filled from rootView rather than from an argument of
   * its own.
   */
  public ActivityMirrorBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierFooter, @NonNull BottomItemView bottomItemView,
      @NonNull BottomView bottomView, @NonNull ConstraintLayout mainLayout,
      @NonNull DownloadStickersView downloadStickersView, @NonNull DrawLibView drawLibView,
      @NonNull FrameLayout flAllFunctionMirror, @NonNull FrameLayout flBannerAds,
      @NonNull FrameLayout flBarrierAds, @NonNull FrameLayout flBottomSmall,
      @NonNull FrameLayout flFunctionBig, @NonNull FrameLayout flInAppPurchase,
      @NonNull FrameLayout flUnlockDownload, @NonNull View footerView,
      @NonNull MirrorLibView mirrorLibView, @NonNull PatternLibView patternLibView,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ShareLibView shareLibView,
      @NonNull TattooLibView tattooLibView, @NonNull TemplateViewMirror templateViewMirror,
      @NonNull CustomToolbar toolbar, @NonNull ZoomConstraintLayout zoomLayout,
      @NonNull ZoomConstraintLayout zoomLayoutChange) {
    this.rootView = rootView;
    this.clRoot = rootView;
    this.barrier = barrier;
    this.barrierFooter = barrierFooter;
    this.bottomItemView = bottomItemView;
    this.bottomView = bottomView;
    this.mainLayout = mainLayout;
    this.downloadStickersView = downloadStickersView;
    this.drawLibView = drawLibView;
    this.flAllFunctionMirror = flAllFunctionMirror;
    this.flBannerAds = flBannerAds;
    this.flBarrierAds = flBarrierAds;
    this.flBottomSmall = flBottomSmall;
    this.flFunctionBig = flFunctionBig;
    this.flInAppPurchase = flInAppPurchase;
    this.flUnlockDownload = flUnlockDownload;
    this.footerView = footerView;
    this.mirrorLibView = mirrorLibView;
    this.patternLibView = patternLibView;
    this.progressBar = progressBar;
    this.shareLibView = shareLibView;
    this.tattooLibView = tattooLibView;
    this.templateViewMirror = templateViewMirror;
    this.toolbar = toolbar;
    this.zoomLayout = zoomLayout;
    this.zoomLayoutChange = zoomLayoutChange;
  }

  /**
   * Returns the root given to the constructor, which ViewBinding callers use as the top view of
   * this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, still supplies layout params during inflation even if the view is not
   * attached. When attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that it returns the layout's own root. With true
    // it would return parent instead, and bind would then search for children under the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one made by inflate. The root must
   * be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityMirrorBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each step stores its id in id before the lookup, so a break out of this labeled block leaves
    // id naming the view that was not found. The code after the block runs only on that path,
    // because success returns from inside.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, not the root itself. A view of another
      // class under this id makes the cast throw ClassCastException rather than being reported as
      // missing.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierFooter;
      Barrier barrierFooter = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierFooter == null) {
        break missingId;
      }

      id = R.id.bottomItemView;
      BottomItemView bottomItemView = (BottomItemView) ViewBindings.findChildViewById(rootView, id);
      if (bottomItemView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      BottomView bottomView = (BottomView) ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // mainLayout needs no lookup because the root itself is used, so it can never be the view
      // reported as missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.downloadStickersView;
      DownloadStickersView downloadStickersView = (DownloadStickersView) ViewBindings.findChildViewById(rootView, id);
      if (downloadStickersView == null) {
        break missingId;
      }

      id = R.id.drawLibView;
      DrawLibView drawLibView = (DrawLibView) ViewBindings.findChildViewById(rootView, id);
      if (drawLibView == null) {
        break missingId;
      }

      id = R.id.flAllFunctionMirror;
      FrameLayout flAllFunctionMirror = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAllFunctionMirror == null) {
        break missingId;
      }

      id = R.id.flBannerAds;
      FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerAds == null) {
        break missingId;
      }

      id = R.id.flBarrierAds;
      FrameLayout flBarrierAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBarrierAds == null) {
        break missingId;
      }

      id = R.id.flBottomSmall;
      FrameLayout flBottomSmall = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottomSmall == null) {
        break missingId;
      }

      id = R.id.flFunctionBig;
      FrameLayout flFunctionBig = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFunctionBig == null) {
        break missingId;
      }

      id = R.id.flInAppPurchase;
      FrameLayout flInAppPurchase = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flInAppPurchase == null) {
        break missingId;
      }

      id = R.id.flUnlockDownload;
      FrameLayout flUnlockDownload = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUnlockDownload == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.mirrorLibView;
      MirrorLibView mirrorLibView = (MirrorLibView) ViewBindings.findChildViewById(rootView, id);
      if (mirrorLibView == null) {
        break missingId;
      }

      id = R.id.patternLibView;
      PatternLibView patternLibView = (PatternLibView) ViewBindings.findChildViewById(rootView, id);
      if (patternLibView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareLibView;
      ShareLibView shareLibView = (ShareLibView) ViewBindings.findChildViewById(rootView, id);
      if (shareLibView == null) {
        break missingId;
      }

      id = R.id.tattooLibView;
      TattooLibView tattooLibView = (TattooLibView) ViewBindings.findChildViewById(rootView, id);
      if (tattooLibView == null) {
        break missingId;
      }

      id = R.id.templateViewMirror;
      TemplateViewMirror templateViewMirror = (TemplateViewMirror) ViewBindings.findChildViewById(rootView, id);
      if (templateViewMirror == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomConstraintLayout zoomLayout = (ZoomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      id = R.id.zoomLayoutChange;
      ZoomConstraintLayout zoomLayoutChange = (ZoomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (zoomLayoutChange == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; rootView is cast again for the root field.
      return new ActivityMirrorBinding((ConstraintLayout) rootView, barrier, barrierFooter,
          bottomItemView, bottomView, mainLayout, downloadStickersView, drawLibView,
          flAllFunctionMirror, flBannerAds, flBarrierAds, flBottomSmall, flFunctionBig,
          flInAppPurchase, flUnlockDownload, footerView, mirrorLibView, patternLibView, progressBar,
          shareLibView, tattooLibView, templateViewMirror, toolbar, zoomLayout, zoomLayoutChange);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view; for example, it ends in id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
