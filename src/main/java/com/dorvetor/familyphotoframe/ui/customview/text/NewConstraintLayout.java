/*
 * Runs a callback when the back key is released, seen during pre-IME dispatch. The event is then
 * always passed to the parent's dispatch and that result returned, so the callback cannot consume
 * it. With no callback set, the layout behaves as a plain ConstraintLayout.
 */
package com.dorvetor.familyphotoframe.ui.customview.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

/**
 * The text editor's root: the back key pressed while the keyboard is up (seen before the IME
 * takes it) runs onBackKeyboardCallback, so the editor can finish the text.
 */
public final class NewConstraintLayout extends ConstraintLayout {
    private Function0 onBackKeyboardCallback;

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
        // Only ACTION_UP is matched, so a single press runs the callback once and not again for
        // its ACTION_DOWN.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Function0 callback = this.onBackKeyboardCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public final Function0 getOnBackKeyboardCallback() {
        return this.onBackKeyboardCallback;
    }

    public final void setOnBackKeyboardCallback(Function0 onBackKeyboardCallback) {
        this.onBackKeyboardCallback = onBackKeyboardCallback;
    }
}
