/*
 * A ConstraintLayout that reports back-key releases to an optional callback during pre-IME
 * dispatch, so a back press that the soft keyboard would take can still be observed. The event is
 * passed on to the superclass every time, whether or not the callback ran.
 */
package com.gs.rate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ValueCallback;

public final class NewConstraintLayout extends ConstraintLayout {
  public ValueCallback onBackKeyboardCallback;

  public NewConstraintLayout(Context context) {
    this(context, null, 0);
  }

  public NewConstraintLayout(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public NewConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  @Override
  public boolean dispatchKeyEventPreIme(KeyEvent event) {
    if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      // Reporting only on ACTION_UP gives one callback per press rather than one each for down and
      // up; the value passed is true in every case reaching here, since the outer check already
      // requires the back key.
      if (event.getAction() == KeyEvent.ACTION_UP) {
        ValueCallback onBackKeyboardCallback = this.onBackKeyboardCallback;
        if (onBackKeyboardCallback != null) {
          onBackKeyboardCallback.invoke(event.getKeyCode() == KeyEvent.KEYCODE_BACK);
        }
      }
    }
    // Handing the event to the superclass keeps normal pre-IME handling, so the key still reaches
    // the input method.
    return super.dispatchKeyEventPreIme(event);
  }

  public final ValueCallback getOnBackKeyboardCallback() {
    return this.onBackKeyboardCallback;
  }

  public final void setOnBackKeyboardCallback(ValueCallback onBackKeyboardCallback) {
    this.onBackKeyboardCallback = onBackKeyboardCallback;
  }
}
