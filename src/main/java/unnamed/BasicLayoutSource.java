/*
 * Builds the straight templates for a photo count. Counts 4, 5, 11, 13, 14, 15, 17 and 19 each get
 * a fixed run of numbered layouts with indices from 0. Any other count of one or more gets one
 * grid layout per variant from GridTemplateLayout.variants.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The straight templates for a photo count: the numbered family for that count
 * (template_N_st_*), or plain grids where the app has no family.
 */
public final class BasicLayoutSource {
    /**
     * The single shared instance; the private constructor below keeps it the only one.
     */
    public static final BasicLayoutSource INSTANCE = new BasicLayoutSource();

    private BasicLayoutSource() {
    }

    /**
     * Each call builds a new list of new layout objects. For example, count 4 gives 36
     * SvgTemplate4Layout objects with indices 0 to 35.
     */
    public final List<LayoutTemplate> getLayouts(Context context, int count) {
        List<LayoutTemplate> layouts = new ArrayList<>();
        switch (count) {
            case 4:
                for (int i = 0; i < 36; i++) {
                    layouts.add(new SvgTemplate4Layout(context, i));
                }
                break;
            case 5:
                for (int i = 0; i < 37; i++) {
                    layouts.add(new Template5Layout(context, i));
                }
                break;
            case 11:
                for (int i = 0; i < 14; i++) {
                    layouts.add(new TemplateSvgLayout(context, i));
                }
                break;
            case 13:
                for (int i = 0; i < 20; i++) {
                    layouts.add(new Template13Layout(context, i));
                }
                break;
            case 14:
                for (int i = 0; i < 19; i++) {
                    layouts.add(new Template14Layout(context, i));
                }
                break;
            case 15:
                for (int i = 0; i < 17; i++) {
                    layouts.add(new Template15Layout(context, i));
                }
                break;
            case 17:
                for (int i = 0; i < 18; i++) {
                    layouts.add(new Template17Layout(context, i));
                }
                break;
            case 19:
                for (int i = 0; i < 10; i++) {
                    layouts.add(new SvgTemplateView(context, i));
                }
                break;
            // A count of zero or less adds nothing, so the caller gets an empty list rather than
            // an error.
            default:
                if (count >= 1) {
                    for (int variant : GridTemplateLayout.variants(count)) {
                        layouts.add(new GridTemplateLayout(context, count, variant));
                    }
                }
                break;
        }
        return layouts;
    }
}
