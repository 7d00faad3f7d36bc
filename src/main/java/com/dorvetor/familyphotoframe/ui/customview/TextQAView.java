/*
 * Builds a collapsible question-and-answer block inside this ConstraintLayout: a numbered title
 * row, four answer texts and eight optional images, all inflated from a view binding. The
 * constructor reads XML attributes and passes each one through its setter, so each value lands
 * both in a field and in its bound view. A click on the expand image flips the extended flag
 * through setExtend, which runs updateVisibility to swap the arrow icon and slide each text and
 * image in or out. The setters only store values and update content, not visibility, so changes to
 * texts or images show or hide only after the next setExtend call.
 */
package com.dorvetor.familyphotoframe.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.familyphotoframe.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StyleableRes;
import unnamed.TextQAViewBinding;
import unnamed.ViewUtils;

public final class TextQAView extends ConstraintLayout {
    /**
     * Bound views from the inflated layout; assigned once in the constructor and used by each
     * setter and by updateVisibility.
     */
    public TextQAViewBinding binding;
    /**
     * False until setExtend is called; updateVisibility reads it to pick the arrow icon and to
     * decide whether any row may show.
     */
    public boolean extended;
    /**
     * Number shown before the title as "index. title"; the constructor sets it to 1, which is also
     * the fallback when the attribute is absent.
     */
    public int index;
    /**
     * Drawable resource ids for the eight images; 0 is the field default, and updateVisibility
     * slides a view out whenever its id is 0.
     */
    public int imageQA1Res;
    public int imageQA2Res;
    public int imageQA3Res;
    public int imageQA4Res;
    public int imageQA11Res;
    public int imageQA21Res;
    public int imageQA31Res;
    public int imageQA41Res;

    /**
     * Answer and title texts start empty; an empty answer keeps its row hidden even when extended,
     * and each setter rejects null.
     */
    public String textTitle = "";
    public String textExtend1 = "";
    public String textExtend2 = "";
    public String textExtend3 = "";
    public String textExtend4 = "";

    /**
     * Arrow drawables: expandIconRes is shown while extended and collapseIconRes while collapsed;
     * an XML attribute can replace either.
     */
    public int expandIconRes = R.drawable.ic_up;
    public int collapseIconRes = R.drawable.ic_down;

    /**
     * Code-only constructor; mask 2 makes the default-argument constructor pass a null attribute
     * set, so no XML values are applied.
     */
    public TextQAView(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Click handler for the expand image: each click inverts the state, so two clicks return to
     * the start, and each one reruns updateVisibility.
     */
    public static final void onExtendClick(TextQAView textQAView, View view) {
        Intrinsics.checkNotNullParameter(textQAView, "this$0");
        textQAView.setExtend(!textQAView.extended);
    }

    public TextQAView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Set after super returns, because field initializers only run then; setIndex below uses
        // it as the default.
        this.index = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToParent true adds the layout's views directly as children of this
        // view.
        TextQAViewBinding inflate = TextQAViewBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        // Without an attribute set no setter runs, so the bound views keep the text, images and
        // visibility that the layout file gives them until code calls the setters.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.TextQAView);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…, R.styleable.TextQAView)");
            // setIndex runs while textTitle is still empty and writes a label such as "1. ";
            // setTextTitle below then rewrites it, so index 3 with title "Why?" gives "3. Why?".
            setIndex(typedArray.getInt(14, this.index));
            // Each string attribute falls back to the current field value when absent, so every
            // setter gets a non-null string.
            String title = typedArray.getString(15);
            if (title == null) {
                title = this.textTitle;
            } else {
                Intrinsics.checkNotNullExpressionValue(title, "typedArray.getString(R.s…_tqav_title) ?: textTitle");
            }
            setTextTitle(title);
            String extend1 = typedArray.getString(0);
            if (extend1 == null) {
                extend1 = this.textExtend1;
            } else {
                Intrinsics.checkNotNullExpressionValue(extend1, "typedArray.getString(R.s…v_extend1) ?: textExtend1");
            }
            setTextExtend1(extend1);
            String extend2 = typedArray.getString(1);
            if (extend2 == null) {
                extend2 = this.textExtend2;
            } else {
                Intrinsics.checkNotNullExpressionValue(extend2, "typedArray.getString(R.s…v_extend2) ?: textExtend2");
            }
            setTextExtend2(extend2);
            String extend3 = typedArray.getString(2);
            if (extend3 == null) {
                extend3 = this.textExtend3;
            } else {
                Intrinsics.checkNotNullExpressionValue(extend3, "typedArray.getString(R.s…v_extend3) ?: textExtend3");
            }
            setTextExtend3(extend3);
            String extend4 = typedArray.getString(3);
            if (extend4 == null) {
                extend4 = this.textExtend4;
            } else {
                Intrinsics.checkNotNullExpressionValue(extend4, "typedArray.getString(R.s…v_extend4) ?: textExtend4");
            }
            setTextExtend4(extend4);
            // The icons are only stored here; they take effect when updateVisibility next runs.
            this.expandIconRes = typedArray.getResourceId(13, this.expandIconRes);
            this.collapseIconRes = typedArray.getResourceId(12, this.collapseIconRes);
            // An absent image attribute keeps the field default 0, which updateVisibility reads as
            // no image.
            setImageQA1Res(typedArray.getResourceId(4, this.imageQA1Res));
            setImageQA11Res(typedArray.getResourceId(5, this.imageQA11Res));
            setImageQA2Res(typedArray.getResourceId(6, this.imageQA2Res));
            setImageQA21Res(typedArray.getResourceId(7, this.imageQA21Res));
            setImageQA3Res(typedArray.getResourceId(8, this.imageQA3Res));
            setImageQA31Res(typedArray.getResourceId(9, this.imageQA31Res));
            setImageQA4Res(typedArray.getResourceId(10, this.imageQA4Res));
            setImageQA41Res(typedArray.getResourceId(11, this.imageQA41Res));
            // A TypedArray must be recycled after use; nothing reads it after this point.
            typedArray.recycle();
        }
        // The lambda captures this view, so every click flips the same extended flag.
        this.binding.imageExtend.setOnClickListener(view -> onExtendClick(this, view));
    }

    // Default-argument constructor: bit 2 of the mask drops the attribute set.
    public TextQAView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    /**
     * Each image setter stores the id and pushes it to its view at once, but leaves visibility
     * alone; visibility changes only on the next setExtend.
     */
    private final void setImageQA11Res(int i) {
        this.imageQA11Res = i;
        this.binding.imageQA11.setImageResource(this.imageQA11Res);
        invalidate();
    }

    private final void setImageQA1Res(int i) {
        this.imageQA1Res = i;
        this.binding.imageQA1.setImageResource(this.imageQA1Res);
        invalidate();
    }

    private final void setImageQA21Res(int i) {
        this.imageQA21Res = i;
        this.binding.imageQA21.setImageResource(this.imageQA21Res);
        invalidate();
    }

    private final void setImageQA2Res(int i) {
        this.imageQA2Res = i;
        this.binding.imageQA2.setImageResource(this.imageQA2Res);
        invalidate();
    }

    private final void setImageQA31Res(int i) {
        this.imageQA31Res = i;
        this.binding.imageQA31.setImageResource(this.imageQA31Res);
        invalidate();
    }

    private final void setImageQA3Res(int i) {
        this.imageQA3Res = i;
        this.binding.imageQA3.setImageResource(this.imageQA3Res);
        invalidate();
    }

    private final void setImageQA41Res(int i) {
        this.imageQA41Res = i;
        this.binding.imageQA41.setImageResource(this.imageQA41Res);
        invalidate();
    }

    private final void setImageQA4Res(int i) {
        this.imageQA4Res = i;
        this.binding.imageQA4.setImageResource(this.imageQA4Res);
        invalidate();
    }

    // Images without a resource are always hidden; the others follow the extended state.
    private final void updateVisibility() {
        // Arrow first: expandIconRes while extended, collapseIconRes otherwise.
        if (this.extended) {
            this.binding.imageExtend.setImageResource(this.expandIconRes);
        } else {
            this.binding.imageExtend.setImageResource(this.collapseIconRes);
        }
        AppCompatTextView tvQAExtend1 = this.binding.tvQAExtend1;
        Intrinsics.checkNotNullExpressionValue(tvQAExtend1, "binding.tvQAExtend1");
        // isEmpty(...) ^ true is a plain negation, so a text row gets true only when it has text
        // and the view is extended; an empty textExtend3 stays hidden after expanding.
        ViewUtils.toggleSlide(tvQAExtend1, (TextUtils.isEmpty(this.textExtend1) ^ true) && this.extended);
        AppCompatTextView tvQAExtend2 = this.binding.tvQAExtend2;
        Intrinsics.checkNotNullExpressionValue(tvQAExtend2, "binding.tvQAExtend2");
        ViewUtils.toggleSlide(tvQAExtend2, (TextUtils.isEmpty(this.textExtend2) ^ true) && this.extended);
        AppCompatTextView tvQAExtend3 = this.binding.tvQAExtend3;
        Intrinsics.checkNotNullExpressionValue(tvQAExtend3, "binding.tvQAExtend3");
        ViewUtils.toggleSlide(tvQAExtend3, (TextUtils.isEmpty(this.textExtend3) ^ true) && this.extended);
        AppCompatTextView tvQAExtend4 = this.binding.tvQAExtend4;
        Intrinsics.checkNotNullExpressionValue(tvQAExtend4, "binding.tvQAExtend4");
        ViewUtils.toggleSlide(tvQAExtend4, (TextUtils.isEmpty(this.textExtend4) ^ true) && this.extended);
        // The same two-branch check repeats for all eight images, and each one reads only its own
        // field.
        if (this.imageQA1Res == 0) {
            AppCompatImageView imageQA1 = this.binding.imageQA1;
            Intrinsics.checkNotNullExpressionValue(imageQA1, "binding.imageQA1");
            ViewUtils.slideOut(imageQA1, false, 0L, 0, null, 15, null);
        } else {
            AppCompatImageView imageQA1 = this.binding.imageQA1;
            Intrinsics.checkNotNullExpressionValue(imageQA1, "binding.imageQA1");
            ViewUtils.toggleSlide(imageQA1, this.extended);
        }
        if (this.imageQA11Res == 0) {
            AppCompatImageView imageQA11 = this.binding.imageQA11;
            Intrinsics.checkNotNullExpressionValue(imageQA11, "binding.imageQA11");
            ViewUtils.slideOut(imageQA11, false, 0L, 0, null, 15, null);
        } else {
            AppCompatImageView imageQA11 = this.binding.imageQA11;
            Intrinsics.checkNotNullExpressionValue(imageQA11, "binding.imageQA11");
            ViewUtils.toggleSlide(imageQA11, this.extended);
        }
        if (this.imageQA2Res == 0) {
            AppCompatImageView imageQA2 = this.binding.imageQA2;
            Intrinsics.checkNotNullExpressionValue(imageQA2, "binding.imageQA2");
            ViewUtils.slideOut(imageQA2, false, 0L, 0, null, 15, null);
        } else {
            AppCompatImageView imageQA2 = this.binding.imageQA2;
            Intrinsics.checkNotNullExpressionValue(imageQA2, "binding.imageQA2");
            ViewUtils.toggleSlide(imageQA2, this.extended);
        }
        if (this.imageQA21Res == 0) {
            AppCompatImageView imageQA21 = this.binding.imageQA21;
            Intrinsics.checkNotNullExpressionValue(imageQA21, "binding.imageQA21");
            ViewUtils.slideOut(imageQA21, false, 0L, 0, null, 15, null);
        } else {
            AppCompatImageView imageQA21 = this.binding.imageQA21;
            Intrinsics.checkNotNullExpressionValue(imageQA21, "binding.imageQA21");
            ViewUtils.toggleSlide(imageQA21, this.extended);
        }
        if (this.imageQA3Res == 0) {
            AppCompatImageView imageQA3 = this.binding.imageQA3;
            Intrinsics.checkNotNullExpressionValue(imageQA3, "binding.imageQA3");
            ViewUtils.slideOut(imageQA3, false, 0L, 0, null, 15, null);
        } else {
            AppCompatImageView imageQA3 = this.binding.imageQA3;
            Intrinsics.checkNotNullExpressionValue(imageQA3, "binding.imageQA3");
            ViewUtils.toggleSlide(imageQA3, this.extended);
        }
        if (this.imageQA31Res == 0) {
            AppCompatImageView imageQA31 = this.binding.imageQA31;
            Intrinsics.checkNotNullExpressionValue(imageQA31, "binding.imageQA31");
            ViewUtils.slideOut(imageQA31, false, 0L, 0, null, 15, null);
        } else {
            AppCompatImageView imageQA31 = this.binding.imageQA31;
            Intrinsics.checkNotNullExpressionValue(imageQA31, "binding.imageQA31");
            ViewUtils.toggleSlide(imageQA31, this.extended);
        }
        if (this.imageQA4Res == 0) {
            AppCompatImageView imageQA4 = this.binding.imageQA4;
            Intrinsics.checkNotNullExpressionValue(imageQA4, "binding.imageQA4");
            ViewUtils.slideOut(imageQA4, false, 0L, 0, null, 15, null);
        } else {
            AppCompatImageView imageQA4 = this.binding.imageQA4;
            Intrinsics.checkNotNullExpressionValue(imageQA4, "binding.imageQA4");
            ViewUtils.toggleSlide(imageQA4, this.extended);
        }
        if (this.imageQA41Res == 0) {
            AppCompatImageView imageQA41 = this.binding.imageQA41;
            Intrinsics.checkNotNullExpressionValue(imageQA41, "binding.imageQA41");
            ViewUtils.slideOut(imageQA41, false, 0L, 0, null, 15, null);
            return;
        }
        AppCompatImageView imageQA41 = this.binding.imageQA41;
        Intrinsics.checkNotNullExpressionValue(imageQA41, "binding.imageQA41");
        ViewUtils.toggleSlide(imageQA41, this.extended);
    }

    public final boolean getExtend() {
        return this.extended;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getTextExtend1() {
        return this.textExtend1;
    }

    public final String getTextExtend2() {
        return this.textExtend2;
    }

    public final String getTextExtend3() {
        return this.textExtend3;
    }

    public final String getTextExtend4() {
        return this.textExtend4;
    }

    public final String getTextTitle() {
        return this.textTitle;
    }

    /**
     * The only public path to updateVisibility, so calling it after changing texts or images is
     * what applies their visibility.
     */
    public final void setExtend(boolean z) {
        this.extended = z;
        updateVisibility();
        invalidate();
    }

    /**
     * Rebuilds the label from the new number and the current title, so it works whether it is
     * called before or after setTextTitle.
     */
    public final void setIndex(int i) {
        this.index = i;
        this.binding.tvQATitle.setText(i + ". " + this.textTitle);
        invalidate();
    }

    /**
     * Updates the text at once; whether this row shows is decided at the next setExtend, as for
     * the other three answers.
     */
    public final void setTextExtend1(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend1 = str;
        this.binding.tvQAExtend1.setText(str);
        invalidate();
    }

    public final void setTextExtend2(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend2 = str;
        this.binding.tvQAExtend2.setText(str);
        invalidate();
    }

    public final void setTextExtend3(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend3 = str;
        this.binding.tvQAExtend3.setText(str);
        invalidate();
    }

    public final void setTextExtend4(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textExtend4 = str;
        this.binding.tvQAExtend4.setText(str);
        invalidate();
    }

    /**
     * Builds the label with the current index, the same way setIndex does.
     */
    public final void setTextTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.textTitle = str;
        this.binding.tvQATitle.setText(this.index + ". " + str);
        invalidate();
    }
}
