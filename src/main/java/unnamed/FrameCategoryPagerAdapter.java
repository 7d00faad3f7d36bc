/*
 * Pager adapter that shows one fragment per frame category: the page count is the list size, and
 * the page at a position is a FrameListFragment built from that category's id.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory;

import java.util.List;

public final class FrameCategoryPagerAdapter extends FragmentStateAdapter {
    public List<FrameCategory> categoryList;

    public FrameCategoryPagerAdapter(List<FrameCategory> categoryList, FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // A null list, manager or lifecycle throws here, before the list is stored.
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.categoryList = categoryList;
    }


    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 only asks for positions below getItemCount, so the index stays within the
        // list.
        FrameCategory category = categoryList.get(position);
        return FrameListFragment.Companion.newInstance(category.getFrameCategoryId());
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }
}
