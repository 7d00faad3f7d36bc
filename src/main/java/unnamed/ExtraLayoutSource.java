/*
 * Builds a new list of slanted layout templates for a photo count on each call. Four photos give
 * 16 SVG templates, five give 10 five-slot templates, and every other count gives an empty list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The slanted templates for a photo count (template_N_sl_*); only four and five photos have them.
 */
public final class ExtraLayoutSource {
    public static final ExtraLayoutSource INSTANCE = new ExtraLayoutSource();

    private ExtraLayoutSource() {
    }

    public final List<LayoutTemplate> getLayouts(Context context, int count) {
        List<LayoutTemplate> layouts = new ArrayList<>();
        if (count == 4) {
            for (int i = 0; i < 16; i++) {
                layouts.add(new SvgTemplateLayout(context, i));
            }
        } else if (count == 5) {
            for (int i = 0; i < 10; i++) {
                layouts.add(new Template5SlotLayout(context, i));
            }
        }
        return layouts;
    }
}
