/*
 * Builds one of ten fixed layout variants. The constructor picks an SVG asset path from the
 * template index, and initialize() replays a hard-coded sequence of guideline, barrier, chain and
 * ratio calls chosen by getIndex(). Both switches send 1 through 9 to their own case and every
 * other value to the default. The asset and the layout stay paired as long as getIndex() reports
 * the index given to the constructor. The only state kept here is templatePath.
 */
package unnamed;

import android.content.Context;

public final class SvgTemplateView extends BaseLayout {
    /**
     * Public and not final; getTemplatePath() returns whatever is stored when it is called.
     */
    public String templatePath;

    /**
     * Java requires the super call first, so the index reaches BaseLayout before the path is
     * chosen.
     */
    public SvgTemplateView(Context context, int templateIndex) {
        super(context, templateIndex);
        String path;
        // Index n from 1 to 9 maps to template_19_st_(n+1).svg; for example, index 3 yields
        // template_19_st_4.svg.
        switch (templateIndex) {
            case 1:
                path = "template/template_19_st_2.svg";
                break;
            case 2:
                path = "template/template_19_st_3.svg";
                break;
            case 3:
                path = "template/template_19_st_4.svg";
                break;
            case 4:
                path = "template/template_19_st_5.svg";
                break;
            case 5:
                path = "template/template_19_st_6.svg";
                break;
            case 6:
                path = "template/template_19_st_7.svg";
                break;
            case 7:
                path = "template/template_19_st_8.svg";
                break;
            case 8:
                path = "template/template_19_st_9.svg";
                break;
            case 9:
                path = "template/template_19_st_10.svg";
                break;
            // Index 0, 10, negatives and any other unlisted value land here, so templatePath is
            // never left null.
            default:
                path = "template/template_19_st_1.svg";
                break;
        }
        this.templatePath = path;
    }

    @Override
    public String getTemplatePath() {
        return templatePath;
    }

    /**
     * Each case is a straight list of calls, and its order and repeated entries define that
     * variant. Moving, merging or dropping a call changes the sequence BaseLayout receives.
     */
    @Override
    public void initialize() {
        // Every addGuideline and addBarrier call below takes one of these two orientation
        // constants.
        Guideline2.Orientation V = Guideline2.Orientation.VERTICAL;
        Guideline2.Orientation H = Guideline2.Orientation.HORIZONTAL;
        // If getIndex() returns the constructor's index, index 4 builds the layout paired with
        // template_19_st_5.svg.
        switch (getIndex()) {
            case 1:
                addGuideline(0, H, 0.5f);
                addGuideline(1, V, 0.5f);
                addGuideline(2, V, 0.4f);
                addGuideline(3, H, 0.6f);
                addGuideline(4, V, 0.5f);
                addGuideline(2, H, 0.5f);
                // Fractions use float division: 2f / 3f is about 0.6667, while integer 2 / 3 would
                // evaluate to 0.
                addGuideline(1, V, 2f / 3f);
                addGuideline(1, H, 0.5f);
                addGuideline(5, V, 0.5f);
                // Only cases 1, 4, 5, 6, 8 and default call addChain; cases 2, 3, 7 and 9 build
                // without chains.
                addChain(0, 1, 4);
                break;
            case 2:
                addGuideline(0, H, 0.6f);
                addGuideline(1, V, 0.5f);
                // Only cases 2 and 8 call addRatio, each with two float fractions.
                addRatio(1, 0.5f, 0.4f);
                addGuideline(0, H, 0.6f);
                addBarrier(1, 5, V);
                addGuideline(0, V, 0.8f);
                addBarrier(1, 3, H);
                addGuideline(0, V, 0.6f);
                addGuideline(0, V, 0.6f);
                addGuideline(1, H, 0.5f);
                addGuideline(0, H, 1f / 3f);
                addGuideline(0, V, 0.5f);
                break;
            case 3:
                addGuideline(0, H, 0.8f);
                addBarrier(1, 4, V);
                addGuideline(0, H, 0.75f);
                addBarrier(1, 5, V);
                addGuideline(0, V, 0.8f);
                addBarrier(1, 3, H);
                addGuideline(0, V, 0.25f);
                addBarrier(0, 3, H);
                addGuideline(1, H, 1f / 3f);
                addBarrier(1, 3, V);
                break;
            case 4:
                addGuideline(0, H, 0.4f);
                addGuideline(1, V, 0.4f);
                addGuideline(2, H, 1f / 3f);
                addGuideline(3, V, 0.6f);
                addGuideline(4, H, 0.5f);
                addGuideline(3, H, 2f / 3f);
                addBarrier(6, 3, V);
                addGuideline(1, V, 0.4f);
                addGuideline(2, H, 0.5f);
                addBarrier(1, 3, H);
                addGuideline(0, V, 0.4f);
                addChain(1, 1, 2);
                break;
            case 5:
                addGuideline(0, H, 0.6f);
                addGuideline(1, V, 2f / 3f);
                addGuideline(2, H, 2f / 3f);
                addBarrier(3, 3, V);
                addGuideline(1, V, 0.5f);
                addGuideline(1, V, 0.5f);
                // 7f / 9f evaluates to about 0.7778.
                addGuideline(0, V, 7f / 9f);
                addBarrier(1, 4, H);
                addGuideline(0, V, 1f / 3f);
                addGuideline(1, H, 2f / 3f);
                addChain(1, 1, 2);
                break;
            case 6:
                addGuideline(0, V, 0.4f);
                addGuideline(1, H, 0.2f);
                addBarrier(2, 3, H);
                addGuideline(4, V, 2f / 3f);
                addGuideline(3, V, 2f / 3f);
                addGuideline(2, V, 2f / 3f);
                addGuideline(2, V, 0.5f);
                addGuideline(1, V, 1f / 3f);
                addChain(0, 4, 1);
                break;
            case 7:
                addGuideline(0, H, 0.8f);
                addBarrier(1, 5, V);
                addGuideline(0, V, 0.8f);
                addGuideline(0, V, 0.25f);
                addGuideline(1, H, 0.25f);
                addGuideline(3, H, 0.5f);
                addGuideline(3, V, 0.5f);
                addBarrier(2, 4, H);
                addBarrier(0, 4, H);
                addBarrier(1, 3, V);
                break;
            case 8:
                addGuideline(0, H, 0.6f);
                addGuideline(1, V, 0.8f);
                addGuideline(1, V, 0.5f);
                addGuideline(2, H, 2f / 3f);
                addGuideline(4, V, 0.5f);
                addGuideline(3, H, 0.5f);
                addChain(1, 1, 1);
                addRatio(0, 0.5f, 2f / 3f);
                addGuideline(2, V, 0.2f);
                addGuideline(3, V, 0.6f);
                addGuideline(1, H, 0.5f);
                addGuideline(0, V, 2f / 3f);
                addGuideline(0, V, 2f / 3f);
                addGuideline(1, H, 0.5f);
                break;
            case 9:
                addBarrier(0, 3, V);
                addGuideline(2, H, 0.6f);
                addGuideline(3, V, 0.5f);
                addGuideline(3, H, 0.5f);
                addGuideline(1, H, 0.6f);
                addGuideline(3, H, 0.5f);
                addGuideline(0, H, 0.5f);
                addGuideline(3, H, 0.5f);
                addGuideline(7, V, 0.5f);
                addBarrier(2, 3, H);
                addGuideline(3, V, 0.5f);
                addGuideline(0, H, 0.5f);
                addGuideline(5, V, 0.5f);
                addGuideline(1, H, 0.5f);
                addGuideline(1, H, 0.5f);
                addGuideline(3, V, 0.5f);
                break;
            // This is the only case that calls addChain twice.
            default:
                addGuideline(0, H, 0.5f);
                addGuideline(1, H, 2f / 3f);
                addBarrier(2, 3, V);
                addGuideline(2, V, 0.5f);
                addGuideline(1, V, 1f / 3f);
                addChain(1, 1, 1);
                addGuideline(0, H, 2f / 3f);
                addBarrier(1, 3, V);
                addGuideline(1, V, 0.5f);
                addGuideline(0, V, 0.5f);
                addGuideline(0, V, 0.5f);
                addChain(1, 1, 1);
                break;
        }
    }
}
