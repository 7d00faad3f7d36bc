/*
 * Decorates an optional text transformation with EmojiCompat processing: the wrapped method
 * transforms the text first, then emoji processing is applied to its result, while focus changes
 * are only forwarded.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public class EmojiTextTransformation implements TransformationMethod {
    public final TransformationMethod wrappedMethod;

    public EmojiTextTransformation(TransformationMethod transformationMethod) {
        this.wrappedMethod = transformationMethod;
    }

    public TransformationMethod getWrappedMethod() {
        return this.wrappedMethod;
    }

    @Override // android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // In the layout editor the original text is returned unchanged, skipping both the wrapped
        // method and emoji processing.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrappedMethod;
        // Without a wrapped method the input text goes straight to emoji processing, and a null
        // text is returned as null.
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Emoji processing only runs once the emoji data has finished loading (state 1)
        return (charSequence == null || EmojiCompat.get().getLoadState() != 1) ? charSequence : EmojiCompat.get().process(charSequence);
    }

    @Override // android.text.method.TransformationMethod
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        // Nothing happens on a focus change when no method is wrapped.
        TransformationMethod transformationMethod = this.wrappedMethod;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
