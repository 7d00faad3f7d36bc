/*
 * The selection callback that FrameCategoryFragment gives its category dialog. invoke unboxes the
 * chosen index, and scrollToPage posts the page change to the fragment's pager.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class TabScrollCallback extends Lambda implements Function1 {
    public final FrameCategoryFragment fragment;

    public static final void setCurrentPage(final FrameCategoryFragment fragment, final int selectedIndex) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((FragmentFrameListBinding) fragment.getBindingView()).viewPagerFrame.setCurrentItem(selectedIndex, false);
    }

    public TabScrollCallback(FrameCategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Posting defers setCurrentItem until the main loop next handles the pager's queue, after the
     * current call returns; the change is immediate, with no smooth scroll.
     */
    public final void scrollToPage(int selectedIndex) {
        ((FragmentFrameListBinding) fragment.getBindingView())
                .viewPagerFrame
                .post(() -> setCurrentPage(fragment, selectedIndex));
    }


    @Override
    public Object invoke(Object selectedIndex) {
        scrollToPage(((Number) selectedIndex).intValue());
        return Unit.INSTANCE;
    }
}
