/*
 * Chooses an SVG template path from its index, then in initialize builds that index's arrangement
 * as a fixed run of BaseLayout calls: addPercentGuideline, addDivision, addSpan and, in one case,
 * addRatio. The constructor sets templatePath, which getTemplatePath returns. initialize switches
 * on getIndex() rather than on the constructor argument. Each case makes its calls from top to
 * bottom, and the first argument of every call in the switch is a small integer from 0 to 5.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class Template13Layout extends BaseLayout {

    /**
     * Public and mutable; it is assigned in the constructor.
     */
    public String templatePath;

    public Template13Layout(Context context, int index) {
        super(context, index);
        Intrinsics.checkNotNullParameter(context, "context");
        // Index n from 1 to 19 maps to file number n + 1, so 7 gives template_13_st_8.svg; 0 and
        // every other index, negatives included, fall to st_1.
        templatePath = switch (index) {
            case 1 -> "template/template_13_st_2.svg";
            case 2 -> "template/template_13_st_3.svg";
            case 3 -> "template/template_13_st_4.svg";
            case 4 -> "template/template_13_st_5.svg";
            case 5 -> "template/template_13_st_6.svg";
            case 6 -> "template/template_13_st_7.svg";
            case 7 -> "template/template_13_st_8.svg";
            case 8 -> "template/template_13_st_9.svg";
            case 9 -> "template/template_13_st_10.svg";
            case 10 -> "template/template_13_st_11.svg";
            case 11 -> "template/template_13_st_12.svg";
            case 12 -> "template/template_13_st_13.svg";
            case 13 -> "template/template_13_st_14.svg";
            case 14 -> "template/template_13_st_15.svg";
            case 15 -> "template/template_13_st_16.svg";
            case 16 -> "template/template_13_st_17.svg";
            case 17 -> "template/template_13_st_18.svg";
            case 18 -> "template/template_13_st_19.svg";
            case 19 -> "template/template_13_st_20.svg";
            default -> "template/template_13_st_1.svg";
        };
    }

    /**
     * Returns the field itself, so a later assignment to templatePath changes what callers get.
     */
    @Override
    public String getTemplatePath() {
        return this.templatePath;
    }

    @Override
    public void initialize() {
        // When getIndex() returns the constructor's index, case n goes with file number n + 1.
        switch (getIndex()) {
            // Eight calls: six percent guidelines and two divisions into 4. 0.33333333f is the
            // same float as the 0.33333334f used elsewhere, one third.
            case 0:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.75f);
                addDivision(1, 4, Guideline2.Orientation.VERTICAL);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.33333333f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.75f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.33333333f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addDivision(0, 4, Guideline2.Orientation.VERTICAL);
                return;
            // Four addDivision calls and two vertical guidelines on 1; it opens by splitting 0
            // horizontally into 4, as case 15 does.
            case 1:
                addDivision(0, 4, Guideline2.Orientation.HORIZONTAL);
                addDivision(3, 4, Guideline2.Orientation.VERTICAL);
                addDivision(2, 3, Guideline2.Orientation.VERTICAL);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.5f);
                addDivision(0, 3, Guideline2.Orientation.VERTICAL);
                return;
            // A 0.75 horizontal guideline on 0, a vertical division of 1 into 4, then addSpan(0,
            // 2, 2).
            case 2:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.75f);
                addDivision(1, 4, Guideline2.Orientation.VERTICAL);
                addSpan(0, 2, 2);
                return;
            // Same three kinds of call as case 2 in another order: a 0.25 guideline, a span on 1,
            // then a vertical division of 0 into 4.
            case 3:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.25f);
                addSpan(1, 2, 2);
                addDivision(0, 4, Guideline2.Orientation.VERTICAL);
                return;
            // A 0.5 horizontal guideline on 0 followed by two spans.
            case 4:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addSpan(1, 2, 2);
                addSpan(0, 1, 1);
                return;
            // Shares its first two calls with case 4, then splits 0 vertically into 3 and adds
            // another 0.5 horizontal guideline on 0.
            case 5:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addSpan(1, 2, 2);
                addDivision(0, 3, Guideline2.Orientation.VERTICAL);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                return;
            // Shares its first two calls with case 4, then a one-third vertical guideline and a
            // horizontal division into 3, both on 0.
            case 6:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addSpan(1, 2, 2);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.33333334f);
                addDivision(0, 3, Guideline2.Orientation.HORIZONTAL);
                return;
            // Cases 7, 8 and 9 all open with a 0.5 horizontal guideline on 0 followed by
            // addSpan(1, 1, 3).
            case 7:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addSpan(1, 1, 3);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.75f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.33333334f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                return;
            // Differs from case 9 only in its last call: addSpan(0, 1, 1) here, addSpan(1, 1, 1)
            // there.
            case 8:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addSpan(1, 1, 3);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.5f);
                addSpan(0, 1, 1);
                return;
            case 9:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addSpan(1, 1, 3);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.5f);
                addSpan(1, 1, 1);
                return;
            // Twelve percent guidelines and nothing else, as in cases 16 to 19; 0.6666667f is two
            // thirds to float precision.
            case 10:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.75f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.75f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.6666667f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.5f);
                return;
            // 0.42857143f is 3/7 to float precision; the division into 6 is the largest part count
            // passed to addDivision.
            case 11:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.7f);
                addDivision(1, 6, Guideline2.Orientation.VERTICAL);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.42857143f);
                addSpan(1, 1, 2);
                return;
            // One-third horizontal on 0, addSpan(1, 1, 4), then vertical guidelines on 0 at 0.8
            // and 0.25.
            case 12:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                addSpan(1, 1, 4);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.8f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.25f);
                return;
            // The only case that calls addRatio; it comes after two guidelines on 0 and before
            // addSpan(1, 3, 1).
            case 13:
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.6f);
                addRatio(2, 0.55f, 0.5f);
                addSpan(1, 3, 1);
                return;
            // Nine calls: a division of 1 into 3 and, at the end, a division of 0 into 4, around
            // percent guidelines on 0 to 4.
            case 14:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.25f);
                addDivision(1, 3, Guideline2.Orientation.VERTICAL);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.4f);
                addPercentGuideline(4, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(3, Guideline2.Orientation.HORIZONTAL, 0.25f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addDivision(0, 4, Guideline2.Orientation.VERTICAL);
                return;
            // Pairs of vertical guidelines, 0.8 and 0.25 on 3, 0.6 and 0.4 on 2 and on 0, around a
            // vertical division of 1 into 3.
            case 15:
                addDivision(0, 4, Guideline2.Orientation.HORIZONTAL);
                addPercentGuideline(3, Guideline2.Orientation.VERTICAL, 0.8f);
                addPercentGuideline(3, Guideline2.Orientation.VERTICAL, 0.25f);
                addPercentGuideline(4, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.4f);
                addDivision(1, 3, Guideline2.Orientation.VERTICAL);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.4f);
                return;
            // Twelve percent guidelines on 0, 1 and 2, mixing thirds, 0.4 to 0.7 and halves.
            case 16:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.7f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.4f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.7f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.6666667f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.6f);
                return;
            // Twelve percent guidelines; the only case whose calls reach 5, which gets both a
            // horizontal and a vertical 0.5 guideline.
            case 17:
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.4f);
                addPercentGuideline(3, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.55f);
                addPercentGuideline(5, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(5, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.6f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                return;
            // Twelve percent guidelines on 0 to 3; 0.45 on 0 is the only value that is not a half,
            // quarter or third.
            case 18:
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(3, Guideline2.Orientation.VERTICAL, 0.25f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.25f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.33333334f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.45f);
                addPercentGuideline(1, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(3, Guideline2.Orientation.VERTICAL, 0.5f);
                return;
            // Twelve percent guidelines; 0.7777778f and 0.5714286f are 7/9 and 4/7 to float
            // precision.
            case 19:
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.6f);
                addPercentGuideline(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                addPercentGuideline(3, Guideline2.Orientation.VERTICAL, 0.6f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                addPercentGuideline(2, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(0, Guideline2.Orientation.VERTICAL, 0.5f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.7777778f);
                addPercentGuideline(1, Guideline2.Orientation.HORIZONTAL, 0.5714286f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                addPercentGuideline(0, Guideline2.Orientation.HORIZONTAL, 0.4f);
                return;
            // Indices outside 0..19 add nothing here, though the constructor still gives them the
            // st_1 path.
            default:
                return;
        }
    }
}
