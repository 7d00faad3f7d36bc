/*
 * Picks one of nineteen SVG template files and one of nineteen layout recipes by integer index.
 * The constructor resolves the asset path once from its index argument and keeps it in
 * templatePath, which getTemplatePath returns unchanged. initialize switches on getIndex() instead
 * and makes a fixed, ordered series of setPercent, chain, connect, setBias and setMargin calls on
 * the base class. The path choice and the recipe sit in separate switches, so a new template needs
 * a matching entry in both.
 */
package unnamed;

import android.content.Context;

public final class Template14Layout extends BaseLayout {
    /**
     * Set once by the constructor; it is public and non-final, so whatever is assigned to it later
     * is what getTemplatePath returns.
     */
    public String templatePath;

    /**
     * The index goes to the base constructor first, as Java requires, and is then mapped to an
     * asset path whose file number is offset by one from the index.
     */
    public Template14Layout(Context context, int i) {
        super(context, i);
        String str;
        // Index n from 1 to 18 selects file number n + 1; for example, index 5 gives
        // template_14_st_6.svg and index 18 gives template_14_st_19.svg.
        switch (i) {
            case 1:
                str = "template/template_14_st_2.svg";
                break;
            case 2:
                str = "template/template_14_st_3.svg";
                break;
            case 3:
                str = "template/template_14_st_4.svg";
                break;
            case 4:
                str = "template/template_14_st_5.svg";
                break;
            case 5:
                str = "template/template_14_st_6.svg";
                break;
            case 6:
                str = "template/template_14_st_7.svg";
                break;
            case 7:
                str = "template/template_14_st_8.svg";
                break;
            case 8:
                str = "template/template_14_st_9.svg";
                break;
            case 9:
                str = "template/template_14_st_10.svg";
                break;
            case 10:
                str = "template/template_14_st_11.svg";
                break;
            case 11:
                str = "template/template_14_st_12.svg";
                break;
            case 12:
                str = "template/template_14_st_13.svg";
                break;
            case 13:
                str = "template/template_14_st_14.svg";
                break;
            case 14:
                str = "template/template_14_st_15.svg";
                break;
            case 15:
                str = "template/template_14_st_16.svg";
                break;
            case 16:
                str = "template/template_14_st_17.svg";
                break;
            case 17:
                str = "template/template_14_st_18.svg";
                break;
            case 18:
                str = "template/template_14_st_19.svg";
                break;
            // Index 0 and every value outside 1..18, negatives included, fall back to
            // template_14_st_1.svg, so any index yields a path rather than an exception.
            default:
                str = "template/template_14_st_1.svg";
                break;
        }
        this.templatePath = str;
    }

    /**
     * Returns the path resolved in the constructor; no lookup happens here.
     */
    @Override // unnamed.BaseLayout
    public String getTemplatePath() {
        return this.templatePath;
    }

    /**
     * Applies the recipe for the current index; an index with no case makes no calls at all.
     */
    @Override // unnamed.BaseLayout
    public void initialize() {
        // Several calls repeat the same first two arguments with a different fraction, so the
        // order of calls within a case is part of the recipe and must be kept as written.
        switch (getIndex()) {
            // Index 0 shares template_14_st_1.svg with the constructor's fallback, but unlike
            // out-of-range indexes it still gets a recipe here.
            case 0:
                Guideline2.Orientation orientation = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation, 0.75f);
                // 0.33333334f and 0.6666667f, here and below, are the float values of 1/3 and 2/3.
                setPercent(0, orientation, 0.33333334f);
                Guideline2.Orientation orientation2 = Guideline2.Orientation.VERTICAL;
                chain(2, 4, orientation2);
                setPercent(1, orientation2, 0.75f);
                setPercent(1, orientation2, 0.33333334f);
                setPercent(3, orientation, 0.5f);
                connect(2, 1, 1);
                chain(0, 3, orientation2);
                return;
            // Cases 1, 2 and 3 share one five-step pattern: a horizontal half on 0, connect(1, 1,
            // 3), a vertical half on 0, a second connect, then a horizontal half. They differ only
            // in the second connect's first argument (1, 0, 0) and the last setPercent index (1,
            // 2, 1).
            case 1:
                Guideline2.Orientation orientation3 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation3, 0.5f);
                connect(1, 1, 3);
                setPercent(0, Guideline2.Orientation.VERTICAL, 0.5f);
                connect(1, 1, 1);
                setPercent(1, orientation3, 0.5f);
                return;
            case 2:
                Guideline2.Orientation orientation4 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation4, 0.5f);
                connect(1, 1, 3);
                setPercent(0, Guideline2.Orientation.VERTICAL, 0.5f);
                connect(0, 1, 1);
                setPercent(2, orientation4, 0.5f);
                return;
            case 3:
                Guideline2.Orientation orientation5 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation5, 0.5f);
                connect(1, 1, 3);
                setPercent(0, Guideline2.Orientation.VERTICAL, 0.5f);
                connect(0, 1, 1);
                setPercent(1, orientation5, 0.5f);
                return;
            // Starts like cases 1 to 3, but uses a vertical chain(0, 3, ...) in place of the
            // second connect and ends by setting index 0 horizontal to 0.5 again.
            case 4:
                Guideline2.Orientation orientation6 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation6, 0.5f);
                connect(1, 1, 3);
                Guideline2.Orientation orientation7 = Guideline2.Orientation.VERTICAL;
                setPercent(0, orientation7, 0.5f);
                chain(0, 3, orientation7);
                setPercent(1, orientation6, 0.5f);
                setPercent(0, orientation6, 0.5f);
                return;
            // Cases 5 and 6 differ only in the index of the last vertical half: 11 here and 4 in
            // case 6.
            case 5:
                connect(0, 3, 2);
                Guideline2.Orientation orientation8 = Guideline2.Orientation.VERTICAL;
                setPercent(1, orientation8, 0.5f);
                setPercent(11, orientation8, 0.5f);
                return;
            case 6:
                connect(0, 3, 2);
                Guideline2.Orientation orientation9 = Guideline2.Orientation.VERTICAL;
                setPercent(1, orientation9, 0.5f);
                setPercent(4, orientation9, 0.5f);
                return;
            // Opens with connect(0, 2, 2), as case 10 does, then sets four vertical halves before
            // a single horizontal one.
            case 7:
                connect(0, 2, 2);
                Guideline2.Orientation orientation10 = Guideline2.Orientation.VERTICAL;
                setPercent(7, orientation10, 0.5f);
                setPercent(6, orientation10, 0.5f);
                setPercent(3, orientation10, 0.5f);
                setPercent(2, orientation10, 0.5f);
                setPercent(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                return;
            // Cases 8 and 9 are the only ones that call setBias, each time with the same value for
            // both fractions. Case 9 differs by chaining index 4 to 2 instead of 3 and by adding a
            // 2/3 horizontal percent on index 2 between the two horizontal chains.
            case 8:
                setBias(0, 0.25f, 0.25f);
                setBias(3, 0.6666667f, 0.6666667f);
                Guideline2.Orientation orientation11 = Guideline2.Orientation.VERTICAL;
                setPercent(5, orientation11, 0.5f);
                Guideline2.Orientation orientation12 = Guideline2.Orientation.HORIZONTAL;
                chain(4, 3, orientation12);
                chain(2, 3, orientation12);
                chain(1, 3, orientation11);
                return;
            case 9:
                setBias(0, 0.25f, 0.25f);
                setBias(3, 0.6666667f, 0.6666667f);
                Guideline2.Orientation orientation13 = Guideline2.Orientation.VERTICAL;
                setPercent(5, orientation13, 0.5f);
                Guideline2.Orientation orientation14 = Guideline2.Orientation.HORIZONTAL;
                chain(4, 2, orientation14);
                setPercent(2, orientation14, 0.6666667f);
                chain(2, 3, orientation14);
                chain(1, 3, orientation13);
                return;
            // Shares the connect(0, 2, 2) opening with case 7 but mixes orientations, including a
            // 1/3 horizontal split on index 3.
            case 10:
                connect(0, 2, 2);
                Guideline2.Orientation orientation15 = Guideline2.Orientation.HORIZONTAL;
                setPercent(8, orientation15, 0.5f);
                Guideline2.Orientation orientation16 = Guideline2.Orientation.VERTICAL;
                setPercent(6, orientation16, 0.5f);
                setPercent(3, orientation15, 0.33333334f);
                setPercent(2, orientation16, 0.5f);
                setPercent(0, orientation15, 0.5f);
                return;
            // Index 1 horizontal is set to 2/3 and then 0.4, and index 0 vertical to 0.6 and then
            // 1/3, so each pair depends on call order.
            case 11:
                Guideline2.Orientation orientation17 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation17, 0.25f);
                Guideline2.Orientation orientation18 = Guideline2.Orientation.VERTICAL;
                chain(1, 3, orientation18);
                setPercent(3, orientation17, 0.5f);
                setPercent(4, orientation18, 0.5f);
                setPercent(3, orientation17, 0.5f);
                setPercent(2, orientation17, 0.75f);
                setPercent(2, orientation17, 0.75f);
                setPercent(1, orientation17, 0.6666667f);
                setPercent(1, orientation17, 0.4f);
                setPercent(0, orientation18, 0.6f);
                setPercent(1, orientation18, 0.6f);
                setPercent(0, orientation18, 0.33333334f);
                return;
            // The only case that calls setMargin; index 0 horizontal is set to 0.6 before the
            // margin and connect steps and to 2/3 after them.
            case 12:
                setPercent(0, Guideline2.Orientation.VERTICAL, 0.5f);
                Guideline2.Orientation orientation19 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation19, 0.6f);
                setMargin(2, 0.5f);
                connect(1, 3, 1);
                setPercent(0, orientation19, 0.6666667f);
                return;
            // Cases 13 to 18 use setPercent alone, apart from one vertical chain in case 14, and
            // revisit the same index and orientation several times. For example, this case sets
            // index 1 vertical to 0.5, 2/3, 1/3 and then 0.5 again.
            case 13:
                Guideline2.Orientation orientation20 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation20, 0.75f);
                Guideline2.Orientation orientation21 = Guideline2.Orientation.VERTICAL;
                setPercent(1, orientation21, 0.5f);
                setPercent(2, orientation21, 0.6f);
                setPercent(1, orientation21, 0.6666667f);
                setPercent(0, orientation20, 0.6f);
                setPercent(1, orientation21, 0.33333334f);
                setPercent(2, orientation21, 0.6666667f);
                setPercent(3, orientation20, 0.5f);
                setPercent(0, orientation21, 0.4f);
                setPercent(1, orientation21, 0.5f);
                setPercent(2, orientation20, 0.5f);
                setPercent(0, orientation21, 0.5f);
                setPercent(1, orientation20, 0.5f);
                return;
            // The chain call falls between index 0 horizontal being set to 0.6 and then 0.4, and
            // index 0 vertical being set to 0.8 and then 0.5.
            case 14:
                Guideline2.Orientation orientation22 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation22, 0.6f);
                Guideline2.Orientation orientation23 = Guideline2.Orientation.VERTICAL;
                setPercent(1, orientation23, 0.2f);
                setPercent(2, orientation23, 0.5f);
                setPercent(3, orientation22, 0.6f);
                setPercent(2, orientation22, 0.6f);
                setPercent(1, orientation22, 0.33333334f);
                setPercent(0, orientation22, 0.4f);
                chain(1, 3, orientation23);
                setPercent(2, orientation22, 0.5f);
                setPercent(2, orientation23, 0.5f);
                setPercent(0, orientation23, 0.8f);
                setPercent(0, orientation23, 0.5f);
                return;
            // 0.2857143f is the float value of 2/7, used only for index 0 vertical.
            case 15:
                Guideline2.Orientation orientation24 = Guideline2.Orientation.VERTICAL;
                setPercent(0, orientation24, 0.2857143f);
                Guideline2.Orientation orientation25 = Guideline2.Orientation.HORIZONTAL;
                setPercent(1, orientation25, 0.4f);
                setPercent(2, orientation24, 0.4f);
                setPercent(3, orientation25, 0.4f);
                setPercent(3, orientation24, 0.6f);
                setPercent(2, orientation25, 0.6666667f);
                setPercent(0, orientation25, 0.6666667f);
                setPercent(0, orientation25, 0.5f);
                setPercent(1, orientation25, 0.33333334f);
                setPercent(2, orientation24, 0.7f);
                setPercent(3, orientation25, 0.5f);
                setPercent(1, orientation24, 0.33333334f);
                setPercent(0, orientation25, 0.4f);
                return;
            // Index 1 vertical takes five values in turn: 0.5, 0.4, 0.8, 0.25 and 0.6.
            case 16:
                Guideline2.Orientation orientation26 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation26, 0.75f);
                Guideline2.Orientation orientation27 = Guideline2.Orientation.VERTICAL;
                setPercent(1, orientation27, 0.5f);
                setPercent(2, orientation27, 0.6f);
                setPercent(1, orientation27, 0.4f);
                setPercent(1, orientation26, 0.5f);
                setPercent(0, orientation26, 0.33333334f);
                setPercent(1, orientation27, 0.8f);
                setPercent(1, orientation27, 0.25f);
                setPercent(0, orientation27, 0.5f);
                setPercent(1, orientation27, 0.6f);
                setPercent(2, orientation26, 0.5f);
                setPercent(1, orientation26, 0.5f);
                setPercent(0, orientation27, 0.4f);
                return;
            // Index 1 vertical is set five times (1/3, 0.5, 0.75, 1/3, 0.5), and index 4 vertical
            // is set once, to 0.6.
            case 17:
                Guideline2.Orientation orientation28 = Guideline2.Orientation.HORIZONTAL;
                setPercent(0, orientation28, 0.75f);
                Guideline2.Orientation orientation29 = Guideline2.Orientation.VERTICAL;
                setPercent(1, orientation29, 0.33333334f);
                setPercent(2, orientation29, 0.6666667f);
                setPercent(1, orientation29, 0.5f);
                setPercent(0, orientation28, 0.33333334f);
                setPercent(1, orientation29, 0.75f);
                setPercent(2, orientation28, 0.5f);
                setPercent(1, orientation29, 0.33333334f);
                setPercent(2, orientation28, 0.4f);
                setPercent(4, orientation29, 0.6f);
                setPercent(2, orientation29, 0.4f);
                setPercent(0, orientation29, 0.25f);
                setPercent(1, orientation29, 0.5f);
                return;
            // Ends with three calls in a row on index 0 horizontal, with 0.78, 0.5 and 0.6.
            case 18:
                Guideline2.Orientation orientation30 = Guideline2.Orientation.VERTICAL;
                setPercent(0, orientation30, 0.33333334f);
                Guideline2.Orientation orientation31 = Guideline2.Orientation.HORIZONTAL;
                setPercent(1, orientation31, 0.5f);
                setPercent(2, orientation31, 0.33333334f);
                setPercent(3, orientation30, 0.6f);
                setPercent(4, orientation31, 0.5f);
                setPercent(3, orientation31, 0.33333334f);
                setPercent(3, orientation30, 0.5f);
                setPercent(2, orientation30, 0.3f);
                setPercent(1, orientation31, 0.33333334f);
                setPercent(0, orientation31, 0.78f);
                setPercent(0, orientation31, 0.5f);
                setPercent(0, orientation31, 0.6f);
                setPercent(1, orientation30, 0.3f);
                return;
            // An index outside 0..18 keeps the constructor's fallback template path but gets no
            // recipe.
            default:
                return;
        }
    }
}
