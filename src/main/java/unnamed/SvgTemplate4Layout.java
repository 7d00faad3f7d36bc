/*
 * Picks, for a four-image layout template selected by an integer index, both an SVG asset path and
 * a series of layout calls. The constructor maps the index argument to a path and records whether
 * that index is 0. Later, initialize switches on getIndex() and issues the centerAt, addGuideline,
 * connect and setBarrier calls inherited from BaseLayout for the matching value. getTemplatePath
 * and isDefaultLayout hand back what the constructor stored. Indices 0 to 35 each map to a
 * distinct path and have their own layout case. Any other index gets the index 0 path, and
 * initialize issues no calls for a getIndex() value outside that range.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import static unnamed.Guideline2.Orientation.HORIZONTAL;
import static unnamed.Guideline2.Orientation.VERTICAL;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Phân bố giao diện cho 4 ảnh
 */
public final class SvgTemplate4Layout extends BaseLayout {

    /**
     * Read by getTemplatePath. It is public and not final, so a value assigned from outside after
     * construction replaces the one the constructor chose. The constructor's switch assigns it on
     * every path, because the default branch catches any index without its own case.
     */
    @NonNull
    public String svgPath;
    /**
     * True only when the constructor received index 0. Indices that merely fall back to the same
     * path through the default branch, such as -1 or 36, leave it false.
     */
    public final boolean isDefault;

    /**
     * Calls super first with the same index and then chooses the path. The choice depends only on
     * the index argument, not on anything the base constructor set up.
     */
    public SvgTemplate4Layout(@NonNull Context context, int index) {
        super(context, index);
        // Although default is written first, Java still tries every case label before falling back
        // to it. Index 0 has no case of its own, so it lands in default and gets
        // template_4_st_1.svg.
        switch (index){
            default:
                svgPath = "template/template_4_st_1.svg";
                break;
            // For indices 1 through 32 the file number is the index plus one. For example, index 5
            // gives template_4_st_6.svg and index 32 gives template_4_st_33.svg.
            case 1:
                svgPath = "template/template_4_st_2.svg";
                break;
            case 2:
                svgPath = "template/template_4_st_3.svg";
                break;
            case 3:
                svgPath = "template/template_4_st_4.svg";
                break;
            case 4:
                svgPath = "template/template_4_st_5.svg";
                break;
            case 5:
                svgPath = "template/template_4_st_6.svg";
                break;
            case 6:
                svgPath = "template/template_4_st_7.svg";
                break;
            case 7:
                svgPath = "template/template_4_st_8.svg";
                break;
            case 8:
                svgPath = "template/template_4_st_9.svg";
                break;
            case 9:
                svgPath = "template/template_4_st_10.svg";
                break;
            case 10:
                svgPath = "template/template_4_st_11.svg";
                break;
            case 11:
                svgPath = "template/template_4_st_12.svg";
                break;
            case 12:
                svgPath = "template/template_4_st_13.svg";
                break;
            case 13:
                svgPath = "template/template_4_st_14.svg";
                break;
            case 14:
                svgPath = "template/template_4_st_15.svg";
                break;
            case 15:
                svgPath = "template/template_4_st_16.svg";
                break;
            case 16:
                svgPath = "template/template_4_st_17.svg";
                break;
            case 17:
                svgPath = "template/template_4_st_18.svg";
                break;
            case 18:
                svgPath = "template/template_4_st_19.svg";
                break;
            case 19:
                svgPath = "template/template_4_st_20.svg";
                break;
            case 20:
                svgPath = "template/template_4_st_21.svg";
                break;
            case 21:
                svgPath = "template/template_4_st_22.svg";
                break;
            case 22:
                svgPath = "template/template_4_st_23.svg";
                break;
            case 23:
                svgPath = "template/template_4_st_24.svg";
                break;
            case 24:
                svgPath = "template/template_4_st_25.svg";
                break;
            case 25:
                svgPath = "template/template_4_st_26.svg";
                break;
            case 26:
                svgPath = "template/template_4_st_27.svg";
                break;
            case 27:
                svgPath = "template/template_4_st_28.svg";
                break;
            case 28:
                svgPath = "template/template_4_st_29.svg";
                break;
            case 29:
                svgPath = "template/template_4_st_30.svg";
                break;
            case 30:
                svgPath = "template/template_4_st_31.svg";
                break;
            case 31:
                svgPath = "template/template_4_st_32.svg";
                break;
            case 32:
                svgPath = "template/template_4_st_33.svg";
                break;

            // Indices 33 to 35 use a different folder and a different name series. Their file
            // numbers 17, 23 and 25 do not follow from the index.
            case 33:
                svgPath = "template_svg/thumb/4/template_4_sp_17.svg";
                break;
            case 34:
                svgPath = "template_svg/thumb/4/template_4_sp_23.svg";
                break;
            case 35:
                svgPath = "template_svg/thumb/4/template_4_sp_25.svg";
                break;

        }
        // Computed from the argument rather than from svgPath, so it stays tied to index 0 even
        // though other indices share that path. As a final field it must be assigned exactly once
        // here.
        isDefault = index == 0;
    }

    /**
     * Applies the layout steps for the current getIndex() value, issuing each case's calls in the
     * written order. The switch has no default branch, so a value above 35 or below 0 changes
     * nothing.
     */
    @Override
    public void initialize() {
        switch (getIndex()){
            // Index 0 makes a single centerAt call with 0.5f and adds no guidelines or barrier.
            case 0:
                centerAt(0, 0.5f);
                break;

            // Fractions are written as float divisions. For example, 1f/3 evaluates to about
            // 0.33333334f, whereas writing 1/3 would use integer division and pass 0.
            case 1:
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(1, HORIZONTAL, 0.5f);
                addGuideline(1, VERTICAL, 0.5f);
                break;
            case 2:
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(1, HORIZONTAL, 0.5f);
                addGuideline(0, VERTICAL, 0.5f);
                break;
            case 3:
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(1, HORIZONTAL, 0.5f);
                addGuideline(2, VERTICAL, 0.5f);
                break;
            // Cases 4 to 7 each pair one guideline with a connect call over three items. They
            // mirror one another by swapping HORIZONTAL and VERTICAL, the fraction between 1f/3
            // and 2f/3, and the connect start between 0 and 1.
            case 4:
                addGuideline(0, HORIZONTAL, 1f/3);
                connect(0, 3, VERTICAL);
                break;
            case 5:
                addGuideline(0, HORIZONTAL, 2f/3);
                connect(1, 3, VERTICAL);
                break;
            case 6:
                addGuideline(0, VERTICAL, 1f/3);
                connect(0, 3, HORIZONTAL);
                break;
            case 7:
                addGuideline(0, VERTICAL, 2f/3);
                connect(1, 3, HORIZONTAL);
                break;

            // Cases 8 and 9 only call connect over four items, one per orientation, with no
            // guidelines.
            case 8:
                connect(0, 4, HORIZONTAL);
                break;
            case 9:
                connect(0, 4, VERTICAL);
                break;

            // Every case from 10 through 26 adds exactly three guidelines and nothing else. They
            // differ only in the first argument, the orientation and the fraction passed.
            case 10:
                addGuideline(0, VERTICAL, 0.5f);
                addGuideline(0, HORIZONTAL, 2f/3);
                addGuideline(1, HORIZONTAL, 1f/3);
                break;
            case 11:
                addGuideline(0, VERTICAL, 0.5f);
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(1, HORIZONTAL, 2f/3);
                break;
            case 12:
                addGuideline(0, HORIZONTAL, 0.5f);
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(2, VERTICAL, 2f/3);
                break;
            case 13:
                addGuideline(0, HORIZONTAL, 0.5f);
                addGuideline(0, VERTICAL, 2f/3);
                addGuideline(2, VERTICAL, 1f/3);
                break;

            // Case 14 passes the same 1f/3 to first arguments 0 and 1, while the cases after it
            // mix 1f/3, 0.5f and 2f/3.
            case 14:
                addGuideline(0, VERTICAL, 0.5f);
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(1, HORIZONTAL, 1f/3);
                break;
            case 15:
                addGuideline(0, HORIZONTAL, 0.5f);
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(2, VERTICAL, 1f/3);
                break;
            case 16:
                addGuideline(0, HORIZONTAL, 0.5f);
                addGuideline(1, VERTICAL, 1f/3);
                addGuideline(2, VERTICAL, 0.5f);
                break;
            case 17:
                addGuideline(0, HORIZONTAL, 0.5f);
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(1, VERTICAL, 0.5f);
                break;
            case 18:
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(2, VERTICAL, 1f/3);
                break;
            case 19:
                addGuideline(0, HORIZONTAL, 2f/3);
                addGuideline(0, VERTICAL, 2f/3);
                addGuideline(2, VERTICAL, 2f/3);
                break;

            // Cases 20 to 26 all start with a VERTICAL guideline on first argument 0. It uses 1f/3
            // for cases 20 to 24 and 2f/3 for cases 25 and 26.
            case 20:
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(1, HORIZONTAL, 2f/3);
                addGuideline(2, VERTICAL, 0.5f);
                break;
            case 21:
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(1, HORIZONTAL, 1f/3);
                addGuideline(1, VERTICAL, 0.5f);
                break;
            case 22:
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(1, VERTICAL, 0.5f);
                addGuideline(1, HORIZONTAL, 0.5f);
                break;
            case 23:
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(1, VERTICAL, 0.5f);
                addGuideline(0, HORIZONTAL, 0.5f);
                break;
            case 24:
                addGuideline(0, VERTICAL, 1f/3);
                addGuideline(1, VERTICAL, 0.5f);
                addGuideline(2, HORIZONTAL, 0.5f);
                break;
            case 25:
                addGuideline(0, VERTICAL, 2f/3);
                addGuideline(0, HORIZONTAL, 2f/3);
                addGuideline(2, VERTICAL, 0.5f);
                break;
            case 26:
                addGuideline(0, VERTICAL, 2f/3);
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(0, VERTICAL, 0.5f);
                break;

            // Cases 27 to 29 call connect over four items before adding guidelines. The list given
            // to setBarrier comes from Kotlin's listOf over a boxed Integer array. Here the
            // barrier values 0, 2, 4 and 6 are exactly the first arguments that receive a VERTICAL
            // 2f/3 guideline.
            case 27:
                connect(0, 4, HORIZONTAL);
                addGuideline(0, VERTICAL, 2f/3);
                addGuideline(2, VERTICAL, 2f/3);
                addGuideline(4, VERTICAL, 2f/3);
                addGuideline(6, VERTICAL, 2f/3);
                setBarrier(CollectionsKt.listOf(new Integer[]{0, 2, 4, 6}));
                break;

            // Eight VERTICAL guidelines are added in two groups. The group at first arguments 6,
            // 7, 9 and 10 repeats the group at 0, 1, 3 and 4 shifted by six, using the same
            // fractions 1f/4, 3f/4, 1f/5 and 2f/3. The barrier values 1, 4, 7 and 10 come from
            // those same first arguments.
            case 28:
                connect(0, 4, HORIZONTAL);
                addGuideline(0, VERTICAL, 1f/4);
                addGuideline(1, VERTICAL, 3f/4);
                addGuideline(3, VERTICAL, 1f/5);
                addGuideline(4, VERTICAL, 2f/3);
                addGuideline(6, VERTICAL, 1f/4);
                addGuideline(7, VERTICAL, 3f/4);
                addGuideline(9, VERTICAL, 1f/5);
                addGuideline(10, VERTICAL, 2f/3);
                setBarrier(CollectionsKt.listOf(new Integer[]{1, 4, 7, 10}));
                break;
            // After a VERTICAL connect over four items, six HORIZONTAL guidelines go to first
            // arguments 0 to 5 in ascending order.
            case 29:
                connect(0, 4, VERTICAL);
                addGuideline(0, HORIZONTAL, 0.5f);
                addGuideline(1, HORIZONTAL, 1f/3);
                addGuideline(2, HORIZONTAL, 1f/5);
                addGuideline(3, HORIZONTAL, 0.5f);
                addGuideline(4, HORIZONTAL, 0.5f);
                addGuideline(5, HORIZONTAL, 2f/3);
                setBarrier(CollectionsKt.listOf(new Integer[]{3, 4, 5, 6}));
                break;
            // Cases 30 and 31 add three guidelines without any connect. Case 32 combines one
            // VERTICAL 0.5f guideline with a HORIZONTAL connect over three items starting at 1.
            case 30:
                addGuideline(0, HORIZONTAL, 1f/3);
                addGuideline(1, VERTICAL, 1f/3);
                addGuideline(1, HORIZONTAL, 0.5f);
                break;
            case 31:
                addGuideline(0, HORIZONTAL, 2f/3);
                addGuideline(0, VERTICAL, 2f/3);
                addGuideline(1, HORIZONTAL, 0.5f);
                break;
            case 32:
                addGuideline(0, VERTICAL, 0.5f);
                connect(1, 3, HORIZONTAL);
                break;

            // Cases 33 to 35 belong to the template_svg/thumb paths and use literal decimal
            // fractions instead of divisions. Some first arguments receive a second guideline of
            // the same orientation later in the list, as 0 and 1 do here.
            case 33:
                addGuideline(0, VERTICAL, 0.5f); //Guideline 0
                addGuideline(1, HORIZONTAL, 0.52f); // Guideline 1
                addGuideline(0, HORIZONTAL, 0.55f); // Guideline 0
                addGuideline(2, VERTICAL, 0.68f); //Guideline 2
                addGuideline(4, HORIZONTAL, 0.62f); // Guideline 4
                addGuideline(1, HORIZONTAL, 0.32692307f); // Guideline 1
                addGuideline(0, VERTICAL, 0.3f); //Guideline 0
                setBarrier(CollectionsKt.listOf(new Integer[]{1, 3, 4, 6}));
                break;
            // As in case 33, first argument 0 gets two VERTICAL guidelines and first argument 1
            // gets two HORIZONTAL ones, in this call order.
            case 34:
                addGuideline(0, VERTICAL, 0.65f); //Guideline 0
                addGuideline(1, HORIZONTAL, 0.74f); // Guideline 1
                addGuideline(0, HORIZONTAL, 0.4f); // Guideline 0
                addGuideline(2, VERTICAL, 0.53846157f); // Guideline 2
                addGuideline(2, HORIZONTAL, 0.56666666f); //Guideline 2
                addGuideline(1, HORIZONTAL, 0.25675675f); // Guideline 1
                addGuideline(0, VERTICAL, 0.30769232f); // Guideline 0
                setBarrier(CollectionsKt.listOf(new Integer[]{1, 3, 4, 5}));
                break;
            // The literal 0.6666667f is the same float value as 2f/3 in the earlier cases. All
            // three VERTICAL calls target 0, and the HORIZONTAL 0.66f calls go to 3, 2, 1 and 0 in
            // descending order, covering the barrier values.
            case 35:
                addGuideline(0, VERTICAL, 0.75f); //Guideline 0
                addGuideline(0, VERTICAL, 0.6666667f); //Guideline 0
                addGuideline(0, VERTICAL, 0.5f); //Guideline 0
                addGuideline(3, HORIZONTAL, 0.66f); // guideline 3
                addGuideline(2, HORIZONTAL, 0.66f); // guideline 2
                addGuideline(1, HORIZONTAL, 0.66f); // guideline 1
                addGuideline(0, HORIZONTAL, 0.66f); // guideline 0
                setBarrier(CollectionsKt.listOf(new Integer[]{0, 1, 2, 3}));
                break;
        }

    }

    /**
     * Returns whatever svgPath holds now, including a value assigned from outside after
     * construction.
     */
    @NonNull
    @Override
    public String getTemplatePath() {
        return svgPath;
    }

    /**
     * Reports the flag fixed at construction, independent of the current svgPath.
     */
    public boolean isDefaultLayout() {
        return isDefault;
    }
}
