/*
 * TextWatcher that runs androidx.emoji2 processing on text typed into an EditText. onTextChanged
 * acts only on insertions or same-length replacements into Spannable text, and only while
 * processing is not skipped. Depending on the value d() returns, it either passes the changed
 * range to r() at once or gives s() a lazily created EditTextRef, whose b() override calls
 * updateSpans. setEnabled passes that watcher to t() and, when enabling, calls updateSpans with
 * the current d() value.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Holds the EditText weakly, so this object does not keep the view alive. b() calls
     * updateSpans with 1, which does nothing once the view is gone or detached.
     */
    public static class EditTextRef extends androidx.emoji2.text.c.e {
        public final Reference<EditText> editTextRef;

        public EditTextRef(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void b() {
            super.b();
            EmojiTextWatcher.updateSpans(this.editTextRef.get(), 1);
        }
    }

    public final EditText editText;
    /**
     * emojiFlags (0) and maxEmojiCount (Integer.MAX_VALUE) are passed to r() with every change
     * handled there.
     */
    public int emojiFlags = 0;
    public boolean enabled;
    public int maxEmojiCount = Integer.MAX_VALUE;
    /**
     * Created on first need by getSpanWatcher and reused after that.
     */
    public androidx.emoji2.text.c.e spanWatcher;
    public final boolean useDefaultEmoji;

    /**
     * Acts only when i is 1 and the view is attached. It saves the selection bounds, passes the
     * whole editable text to o(), then restores the selection with the saved bounds.
     */
    public static void updateSpans(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            androidx.emoji2.text.c.b().o(editableText);
            SelectionUtils.setSelection(editableText, selectionStart, selectionEnd);
        }
    }

    /**
     * Does nothing when the state is unchanged.
     */
    public void setEnabled(boolean z) {
        if (this.enabled != z) {
            if (this.spanWatcher != null) {
                androidx.emoji2.text.c.b().t(this.spanWatcher);
            }
            this.enabled = z;
            if (z) {
                updateSpans(this.editText, androidx.emoji2.text.c.b().d());
            }
        }
    }

    /**
     * Skips when disabled, and also when useDefaultEmoji is false and h() returns false.
     */
    public final boolean shouldSkipProcessing() {
        if (this.enabled && (this.useDefaultEmoji || androidx.emoji2.text.c.h())) {
            return false;
        }
        return true;
    }

    public EmojiTextWatcher(EditText editText, boolean z) {
        this.editText = editText;
        this.useDefaultEmoji = z;
        this.enabled = true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final androidx.emoji2.text.c.e getSpanWatcher() {
        if (this.spanWatcher == null) {
            this.spanWatcher = new EditTextRef(this.editText);
        }
        return this.spanWatcher;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i2 <= i3 means no more characters were removed than inserted, so pure deletions are
        // ignored. For example, typing one character gives i2 0 and i3 1, and r() then covers [i,
        // i + 1).
        if (!this.editText.isInEditMode() && !shouldSkipProcessing() && i2 <= i3 && (charSequence instanceof Spannable)) {
            int d = androidx.emoji2.text.c.b().d();
            if (d != 0) {
                if (d != 1) {
                    if (d != 3) {
                        return;
                    }
                } else {
                    androidx.emoji2.text.c.b().r((Spannable) charSequence, i, i + i3, this.maxEmojiCount, this.emojiFlags);
                    return;
                }
            }
            androidx.emoji2.text.c.b().s(getSpanWatcher());
        }
    }
}
