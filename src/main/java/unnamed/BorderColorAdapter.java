package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The border colours of BorderStyleLibView: a ColorAdapter that also asks its list to scroll to a
 * colour selected from outside (setSelectedColor).
 */
public final class BorderColorAdapter extends ColorAdapter {
    private final Function1<? super Integer, Unit> onScrollTo;

    public BorderColorAdapter(Context context, List<PatternItem> items, Function1<? super PatternItem, Unit> onSelected,
            Function1<? super Integer, Unit> onScrollTo) {
        super(context, items, onSelected);
        this.onScrollTo = onScrollTo;
    }

    @Override
    protected void onSelectedShown(int position) {
        onScrollTo.invoke(position);
    }
}
