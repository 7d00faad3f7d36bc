package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The special (mask) templates for a photo count, each a {@link SpecialLayoutTemplate}. The app
 * ships none, so every count gets an empty list; the editor's free layout, the one special layout
 * in use, is made by PuzzleTemplateProvider itself.
 */
public final class SpecialLayoutSource {
    public static final SpecialLayoutSource INSTANCE = new SpecialLayoutSource();

    private SpecialLayoutSource() {
    }

    public final List<LayoutTemplate> getLayouts(Context context, int count) {
        return new ArrayList<>();
    }
}
