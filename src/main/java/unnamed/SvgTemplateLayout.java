/*
 * Sets up a layout tied to one of sixteen SVG template files and the splits that divide it. The
 * constructor picks the SVG path and the compact and wide flags from templateId. initialize
 * chooses its splits from getIndex() instead, so the two can be driven by different numbers. Each
 * split is added by calling addSplit, addDiagonalSplit or addEvenSplit. getTemplatePath overrides
 * a base method to report the chosen file.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class SvgTemplateLayout extends TemplateLayout {
    /**
     * Public and not final, unlike the two flags, so code outside this class can replace the path
     * after construction.
     */
    public String templatePath;
    /**
     * True unless templateId is 7 through 12 or 15.
     */
    public final boolean compact;
    /**
     * True only for templateId 14.
     */
    public final boolean wide;

    public SvgTemplateLayout(Context context, int templateId) {
        super(context, templateId);
        // Java requires the super call first, so the superclass receives the context before this
        // null check runs; a null context then throws here.
        Intrinsics.checkNotNullParameter(context, "context");

        // templateId n in 1..15 selects template_4_sl_(n+1).svg, and every other value, including
        // 0 and negatives, falls back to sl_1. Example: 9 gives sl_10, 16 gives sl_1.
        templatePath = switch (templateId) {
            case 1 -> "template/template_4_sl_2.svg";
            case 2 -> "template/template_4_sl_3.svg";
            case 3 -> "template/template_4_sl_4.svg";
            case 4 -> "template/template_4_sl_5.svg";
            case 5 -> "template/template_4_sl_6.svg";
            case 6 -> "template/template_4_sl_7.svg";
            case 7 -> "template/template_4_sl_8.svg";
            case 8 -> "template/template_4_sl_9.svg";
            case 9 -> "template/template_4_sl_10.svg";
            case 10 -> "template/template_4_sl_11.svg";
            case 11 -> "template/template_4_sl_12.svg";
            case 12 -> "template/template_4_sl_13.svg";
            case 13 -> "template/template_4_sl_14.svg";
            case 14 -> "template/template_4_sl_15.svg";
            case 15 -> "template/template_4_sl_16.svg";
            default -> "template/template_4_sl_1.svg";
        };

        // Example: templateId 8 gives false, while 13, 14, 0 or any out-of-range value gives true.
        compact = switch (templateId) {
            case 7, 8, 9, 10, 11, 12 -> false;
            case 15 -> false;
            default -> true;
        };

        wide = templateId == 14;
    }

    /**
     * Splits are chosen by getIndex(), not by the constructor's templateId; indexes
     * outside 0–15 add no splits.
     */
    @Override
    public void initialize() {
        int templateId = getIndex();
        switch (templateId) {
            case 0:
                // Cases 0 through 6 share one shape: a vertical split on index 0, then two
                // horizontal splits, differing only in target indexes and fractions. Case 0 sends
                // both horizontals to index 1, and case 1 sends both to index 0.
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.5f, 0.3f);
                Guideline2.Orientation horizontal = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal, 0.6666667f, 0.6666667f);
                addSplit(1, horizontal, 0.5f, 0.5f);
                break;

            case 1:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.5f, 0.4f);
                Guideline2.Orientation horizontal2 = Guideline2.Orientation.HORIZONTAL;
                addSplit(0, horizontal2, 0.6666667f, 0.6666667f);
                addSplit(0, horizontal2, 0.5f, 0.5f);
                break;

            case 2:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.4f, 0.5f);
                Guideline2.Orientation horizontal3 = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal3, 0.6666667f, 0.6666667f);
                addSplit(1, horizontal3, 0.5f, 0.5f);
                break;

            case 3:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.4f, 0.5f);
                Guideline2.Orientation horizontal4 = Guideline2.Orientation.HORIZONTAL;
                addSplit(0, horizontal4, 0.6666667f, 0.6666667f);
                addSplit(0, horizontal4, 0.5f, 0.5f);
                break;

            case 4:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.5f, 0.4f);
                Guideline2.Orientation horizontal5 = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal5, 0.6666667f, 0.6666667f);
                addSplit(0, horizontal5, 0.5f, 0.5f);
                break;

            case 5:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.4f, 0.5f);
                Guideline2.Orientation horizontal6 = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal6, 0.6666667f, 0.6666667f);
                addSplit(0, horizontal6, 0.5f, 0.5f);
                break;

            case 6:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.4f, 0.5f);
                Guideline2.Orientation horizontal7 = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal7, 0.5f, 0.5f);
                addSplit(0, horizontal7, 0.5f, 0.5f);
                break;

            case 7:
                // Cases 7 to 9 keep the vertical split at 0.5, 0.5 and vary only the horizontal
                // fractions and targets. Case 9 is the only one of the three that sends a
                // horizontal to index 0.
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.5f, 0.5f);
                Guideline2.Orientation horizontal8 = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal8, 0.6f, 0.7f);
                addSplit(1, horizontal8, 0.5f, 0.4f);
                break;

            case 8:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.5f, 0.5f);
                Guideline2.Orientation horizontal9 = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal9, 0.7f, 0.7f);
                addSplit(1, horizontal9, 0.5f, 0.4f);
                break;

            case 9:
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.5f, 0.5f);
                Guideline2.Orientation horizontal10 = Guideline2.Orientation.HORIZONTAL;
                addSplit(1, horizontal10, 0.5f, 0.5f);
                addSplit(0, horizontal10, 0.45f, 0.65f);
                break;

            case 10:
                // Vertical split with unequal fractions 0.3 and 0.7, followed by one horizontal
                // split on index 0 and one on index 1.
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.3f, 0.7f);
                Guideline2.Orientation horizontal11 = Guideline2.Orientation.HORIZONTAL;
                addSplit(0, horizontal11, 0.7f, 0.5f);
                addSplit(1, horizontal11, 0.5f, 0.3f);
                break;

            case 11:
                // Cases 11 and 12 add both horizontal splits before the vertical one, reversing
                // the order the other cases use. Case 11 sends the vertical to index 1, and case
                // 12 sends it to index 0.
                Guideline2.Orientation horizontal12 = Guideline2.Orientation.HORIZONTAL;
                addSplit(0, horizontal12, 0.7f, 0.6f);
                addSplit(0, horizontal12, 0.5f, 0.7f);
                addSplit(1, Guideline2.Orientation.VERTICAL, 0.45f, 0.55f);
                break;

            case 12:
                Guideline2.Orientation horizontal13 = Guideline2.Orientation.HORIZONTAL;
                addSplit(0, horizontal13, 0.7f, 0.65f);
                addSplit(0, horizontal13, 0.5f, 0.7f);
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.5f, 0.6f);
                break;

            case 13:
                // The only case that calls addDiagonalSplit, and it adds no other split.
                addDiagonalSplit(0, 0.2f, 0.8f, 0.8f, 0.2f);
                break;

            case 14:
                // The only case that calls addEvenSplit instead of fractional splits.
                addEvenSplit(0, 1, 1);
                break;

            case 15:
                // Same shape as cases 0 to 6, but all three splits target index 0 and the vertical
                // uses 0.7, 0.5.
                addSplit(0, Guideline2.Orientation.VERTICAL, 0.7f, 0.5f);
                Guideline2.Orientation horizontal14 = Guideline2.Orientation.HORIZONTAL;
                addSplit(0, horizontal14, 0.6f, 0.7f);
                addSplit(0, horizontal14, 0.5f, 0.6f);
                break;

            default:
                break;
        }
    }

    @Override
    public String getTemplatePath() {
        return templatePath;
    }

    public boolean isCompact() {
        return compact;
    }

    public boolean isWide() {
        return wide;
    }
}
