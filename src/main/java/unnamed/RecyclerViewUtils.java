package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * Lists here change rows in place (selection, download progress), so a changed row is redrawn
 * without the cross-fade RecyclerView plays by default. The names are the ones the screens use.
 */
public abstract class RecyclerViewUtils {
    public static final void disableChangeAnimations(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    public static final void setup(RecyclerView recyclerView) {
        disableChangeAnimations(recyclerView);
    }

    public static final void setUp(RecyclerView recyclerView) {
        disableChangeAnimations(recyclerView);
    }

    public static final void configure(RecyclerView recyclerView) {
        disableChangeAnimations(recyclerView);
    }

    public static final void initialize(RecyclerView recyclerView) {
        disableChangeAnimations(recyclerView);
    }

    public static final void applyDefaults(RecyclerView recyclerView) {
        disableChangeAnimations(recyclerView);
    }

    public static final void applyUnifiedScroll(RecyclerView recyclerView) {
        disableChangeAnimations(recyclerView);
    }
}
