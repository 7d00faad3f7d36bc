/*
 * Builds one of fourteen SVG-backed layout variants. The constructor picks an asset path from the
 * type argument. initialize applies a fixed sequence of cell splits chosen by getIndex(). The
 * split helpers and getIndex are inherited from BaseLayout or its ancestors. The two switches are
 * separate: the constructor handles types 1 to 13 plus a default, while initialize handles indices
 * 0 to 13 plus a default. getTemplatePath hands back the stored path.
 */
package unnamed;

import android.content.Context;

public final class TemplateSvgLayout extends BaseLayout{
    /**
     * Public and not final: the constructor sets it, but other code may overwrite it, and
     * getTemplatePath returns whatever it holds at that moment.
     */
    public String templatePath;

    public TemplateSvgLayout(Context context, final int type){
        super(context, type);
        // Types 1 to 13 map to st_2 through st_14, one step above the type; every other value,
        // including 0, negatives and anything above 13, falls to st_1. For example, type 5 gives
        // template/template_11_st_6.svg and type 14 gives template/template_11_st_1.svg.
        switch (type){
            case 1:
                templatePath = "template/template_11_st_2.svg";
                break;
            case 2:
                templatePath = "template/template_11_st_3.svg";
                break;
            case 3:
                templatePath = "template/template_11_st_4.svg";
                break;
            case 4:
                templatePath = "template/template_11_st_5.svg";
                break;
            case 5:
                templatePath = "template/template_11_st_6.svg";
                break;
            case 6:
                templatePath = "template/template_11_st_7.svg";
                break;
            case 7:
                templatePath = "template/template_11_st_8.svg";
                break;
            case 8:
                templatePath = "template/template_11_st_9.svg";
                break;
            case 9:
                templatePath = "template/template_11_st_10.svg";
                break;
            case 10:
                templatePath = "template/template_11_st_11.svg";
                break;
            case 11:
                templatePath = "template/template_11_st_12.svg";
                break;
            case 12:
                templatePath = "template/template_11_st_13.svg";
                break;
            case 13:
                templatePath = "template/template_11_st_14.svg";
                break;
            default:
                templatePath = "template/template_11_st_1.svg";
                break;
        }
    }

    @Override
    public void initialize() {
        // Calls within a case run in the written order. splitCell takes an index, an orientation
        // and a fraction, splitEqually takes an index, a count and an orientation, and
        // splitIntoGrid takes three ints. Edits should keep each sequence in its exact order.
        switch (getIndex()){
            case 0:
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.75f);
                splitCell(1, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.75f);
                // 0.33333334f and the later 0.6666667f are the float values nearest one third and
                // two thirds.
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.33333334f);
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                splitIntoGrid(3, 1, 1);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            case 1:
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.6f);
                splitEqually(1, 3, Guideline2.Orientation.VERTICAL);
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitEqually(0, 3, Guideline2.Orientation.VERTICAL);
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                splitEqually(1, 3, Guideline2.Orientation.HORIZONTAL);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            case 2:
                // Starts with four equal horizontal parts from cell 0. The two identical
                // splitCell(3, ...) calls each run as a separate step, as do the two splitCell(2,
                // ...) calls after them.
                splitEqually(0, 4, Guideline2.Orientation.HORIZONTAL);
                splitCell(3, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(3, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(2, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(2, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(1, Guideline2.Orientation.VERTICAL, 0.25f);
                splitCell(2, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.5f);
                break;
            case 3:
                splitEqually(0, 3, Guideline2.Orientation.HORIZONTAL);

                splitEqually(2, 4, Guideline2.Orientation.VERTICAL);

                splitEqually(1, 3, Guideline2.Orientation.VERTICAL);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.75f);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.33333334f);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            case 4:
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.25f);
                splitIntoGrid(1, 2, 2);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.5f);
                break;
            case 5:
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.75f);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                splitIntoGrid(0, 2, 1);
                splitCell(1, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            case 6:
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.6f);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitEqually(2, 3, Guideline2.Orientation.VERTICAL);
                splitCell(1, Guideline2.Orientation.VERTICAL, 0.5f);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.6666667f);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.6f);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                break;
            case 7:
                // Same three steps as case 4 apart from the first fraction: one half here, one
                // quarter there.
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitIntoGrid(1, 2, 2);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.5f);
                break;
            case 8:
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitIntoGrid(1, 1, 2);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.5f);
                splitIntoGrid(1, 1, 1);
                break;
            case 9:
                // Matches case 8 except that the final splitIntoGrid targets cell 0 instead of
                // cell 1.
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitIntoGrid(1, 1, 2);
                splitCell(0, Guideline2.Orientation.VERTICAL, 0.5f);
                splitIntoGrid(0, 1, 1);
                break;
            case 10:
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.33333334f);
                splitIntoGrid(1, 2, 1);
                splitCell(3, Guideline2.Orientation.VERTICAL, 0.5f);
                splitEqually(0, 3, Guideline2.Orientation.VERTICAL);
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            case 11:
                // Shares the splitIntoGrid(1, 2, 1) and splitEqually(0, 3, VERTICAL) steps with
                // case 10. It starts at 0.4 instead of one third and has no split of cell 3.
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.4f);
                splitIntoGrid(1, 2, 1);
                splitEqually(0, 3, Guideline2.Orientation.VERTICAL);
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            case 12:
                splitIntoGrid(0, 2, 2);
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.5f);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            case 13:
                splitEqually(0, 3, Guideline2.Orientation.VERTICAL);
                splitCell(1, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                splitCell(3, Guideline2.Orientation.HORIZONTAL, 0.5f);
                // This call and the next are identical and both run, each as its own step of the
                // sequence.
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                splitCell(2, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                splitEqually(1, 3, Guideline2.Orientation.HORIZONTAL);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.6666667f);
                splitCell(0, Guideline2.Orientation.HORIZONTAL, 0.5f);
                break;
            // Indices outside 0 to 13 make no split calls at all.
            default:
                break;
        }
    }

    @Override
    public String getTemplatePath(){
        return templatePath;
    }
}
