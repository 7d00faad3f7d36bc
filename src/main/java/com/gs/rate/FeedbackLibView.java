/*
 * A feedback form overlay with four toggle options, a text field, and close and submit buttons.
 * Each option click flips a boolean flag and mirrors it into that option view's selected state,
 * while a text watcher enables submit. Submitting packs the flags and text into a Feedback value
 * for the callback, then dismiss hides the view, clears flags, selections and text, and notifies
 * callbackClose. The close button and a back key on an empty text field end in the same dismiss.
 */
package com.gs.rate;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.Action;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.FeedbackViewBinding;
import unnamed.ValueCallback;

public final class FeedbackLibView extends ConstraintLayout {
  /**
   * Value handed to the submit callback: one flag per option plus the typed text.
   */
  public static final class Feedback {
    public boolean featureQuality;
    public boolean crash;
    public boolean bug;
    public boolean others;
    public String content;

    public Feedback(boolean featureQuality, boolean crash, boolean bug, boolean others, String str) {
      this.featureQuality = featureQuality;
      this.crash = crash;
      this.bug = bug;
      this.others = others;
      this.content = str;
    }

    public final String getContent() {
      return this.content;
    }

    public final boolean isBug() {
      return this.bug;
    }

    public final boolean isCrash() {
      return this.crash;
    }

    public final boolean isFeatureQuality() {
      return this.featureQuality;
    }

    public final boolean isOthers() {
      return this.others;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof Feedback)) return false;
      Feedback feedback = (Feedback) object;
      if (this.featureQuality != feedback.featureQuality) return false;
      if (this.crash != feedback.crash) return false;
      if (this.bug != feedback.bug) return false;
      if (this.others != feedback.others) return false;
      // Intrinsics.areEqual compares null-tolerantly, so two values that both have null content
      // count as equal.
      if (!Intrinsics.areEqual(this.content, feedback.content)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the four flags and then content with the usual multiplier of 31; Boolean.hashCode
      // gives 1231 for true and 1237 for false.
      return ((((Boolean.hashCode(this.featureQuality) * 31 + Boolean.hashCode(this.crash)) * 31 + Boolean.hashCode(this.bug)) * 31 + Boolean.hashCode(this.others)) * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
      return "Feedback(isFeatureQuality=" + this.featureQuality + ", isCrash=" + this.crash + ", isBug=" + this.bug + ", isOthers=" + this.others + ", content=" + this.content + ')';
    }
  }

  /**
   * Inflated and attached to this view in the constructor; every handler below reaches the child
   * views through it.
   */
  public final FeedbackViewBinding binding;

  /**
   * Receives the Feedback on submit; when null, submit only dismisses.
   */
  public ValueCallback callback;

  /**
   * Runs at the end of every dismiss, including the one that follows a submit.
   */
  public Action callbackClose;

  /**
   * These four flags track the selected state of the matching option views; dismiss resets all of
   * them to false.
   */
  public boolean featureSelected;

  public boolean crashSelected;

  public boolean bugSelected;

  public boolean othersSelected;

  public FeedbackLibView(Context context) {
    this(context, null);
  }

  public FeedbackLibView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Passing true attaches the inflated layout as children of this view.
    FeedbackViewBinding inflated = FeedbackViewBinding.inflate(LayoutInflater.from(context), this, true);
    binding = inflated;
    Activity activity;
    // Only an Activity context yields a window here; any other context leaves the soft input mode
    // unchanged.
    if (context instanceof Activity) {
      activity = (Activity) context;
    } else {
      activity = null;
    }
    if (activity != null) {
      Window window = activity.getWindow();
      if (window != null) {
        // pan the window so the focused input stays visible above the soft keyboard
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
      }
    }
    binding.buttonClose.setOnClickListener(clicked -> onCloseClick(this, clicked));
    binding.optionFeatureQuality.setOnClickListener(clicked -> onFeatureQualityClick(this, clicked));
    binding.optionCrash.setOnClickListener(clicked -> onCrashClick(this, clicked));
    binding.optionBug.setOnClickListener(clicked -> onBugClick(this, clicked));
    binding.optionOthers.setOnClickListener(clicked -> onOthersClick(this, clicked));
    binding.buttonSubmit.setOnClickListener(clicked -> onSubmitClick(this, clicked));
    // Starts disabled because the field is empty; the watcher below enables it.
    binding.buttonSubmit.setEnabled(false);
    binding.editFeedback.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // submitting is allowed only once more than five characters were typed
        boolean enabled = sequence != null && sequence.length() > 5;
        bindingOf(FeedbackLibView.this).buttonSubmit.setEnabled(enabled);
      }

      @Override
      public void afterTextChanged(Editable editable) {}

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
    });
    // A click listener makes the root clickable, so taps on empty parts of the overlay are
    // consumed instead of reaching views behind it.
    setOnClickListener(clicked -> onEmptyClick(clicked));
    // The callback value is cast to Boolean and unboxed into onBackKeyboardResult.
    binding.layoutFeedback.setOnBackKeyboardCallback(value -> onBackKeyboardResult(this, (Boolean) value));
    // Raises the overlay so it draws above siblings with lower elevation.
    setElevation(16.0F);
  }

  public static final void onCloseClick(FeedbackLibView view, View clicked) {
    view.dismiss();
  }

  public static final void onFeatureQualityClick(FeedbackLibView view, View clicked) {
    // XOR with true flips the flag, false to true and true to false, and the option view then
    // shows the new value as selected or not.
    view.featureSelected ^= true;
    view.binding.optionFeatureQuality.setSelected(view.featureSelected);
  }

  public static final void onCrashClick(FeedbackLibView view, View clicked) {
    view.crashSelected ^= true;
    view.binding.optionCrash.setSelected(view.crashSelected);
  }

  public static final void onBugClick(FeedbackLibView view, View clicked) {
    view.bugSelected ^= true;
    view.binding.optionBug.setSelected(view.bugSelected);
  }

  public static final void onOthersClick(FeedbackLibView view, View clicked) {
    view.othersSelected ^= true;
    view.binding.optionOthers.setSelected(view.othersSelected);
  }

  public static final void onSubmitClick(FeedbackLibView view, View clicked) {
    // Flags and text are read before dismiss resets them, so the callback gets what the user
    // chose.
    Feedback feedback = new Feedback(view.featureSelected, view.crashSelected, view.bugSelected, view.othersSelected,
        String.valueOf(view.binding.editFeedback.getText()));
    ValueCallback callbackArg = view.callback;
    if (callbackArg != null) {
      callbackArg.invoke(feedback);
    }
    // dismiss also fires callbackClose, so a submit notifies callback first and callbackClose
    // second.
    view.dismiss();
  }

  public static final void onEmptyClick(View view) {
    // no-ops
  }

  public static final Unit onBackKeyboardResult(FeedbackLibView feedbackView, boolean isBackKey) {
    // A back key with text typed keeps the form open; TextUtils.isEmpty counts null or zero length
    // as empty, and only then is the form dismissed.
    if (isBackKey && TextUtils.isEmpty(feedbackView.binding.editFeedback.getText())) {
      feedbackView.dismiss();
    }
    // The returned Unit carries no data.
    return Unit.INSTANCE;
  }

  /**
   * Lets the anonymous TextWatcher reach the binding of its enclosing view.
   */
  public static final FeedbackViewBinding bindingOf(FeedbackLibView view) {
    return view.binding;
  }

  public final void dismiss() {
    // The view is hidden, not removed, so the same instance can be shown again; the resets below
    // prepare it for that.
    this.setVisibility(View.GONE);
    this.featureSelected = false;
    this.crashSelected = false;
    this.bugSelected = false;
    this.othersSelected = false;
    this.binding.optionFeatureQuality.setSelected(false);
    this.binding.optionCrash.setSelected(this.crashSelected);
    this.binding.optionBug.setSelected(this.bugSelected);
    this.binding.optionOthers.setSelected(this.othersSelected);
    // Clearing the text also fires the TextWatcher, which disables submit again because length 0
    // is not above five.
    this.binding.editFeedback.setText("");
    final Action callbackCloseArg = this.callbackClose;
    if (callbackCloseArg != null) {
      callbackCloseArg.invoke();
    }
  }

  public final ValueCallback getCallback() {
    return this.callback;
  }

  public final Action getCallbackClose() {
    return this.callbackClose;
  }

  public final void setCallback(ValueCallback callback) {
    this.callback = callback;
  }

  public final void setCallbackClose(Action callbackClose) {
    this.callbackClose = callbackClose;
  }
}
