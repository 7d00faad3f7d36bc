/*
 * Supplies a ViewPager2 with one TextPresetListFragment per category id. Each page is built from
 * the id at its position, and the page count is the size of the list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The preset tab's pages: one preset list per category id ("-1" the bundled presets).
 */
public final class TextPresetPagerAdapter extends FragmentStateAdapter {

    private final List<String> categoryIds;

    public TextPresetPagerAdapter(List<String> categoryIds, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The caller's list is kept as given, not copied, so the page count follows any later
        // change to it.
        this.categoryIds = categoryIds;
    }

    @Override
    public Fragment createFragment(int position) {
        return TextPresetListFragment.Companion.newInstance(categoryIds.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryIds.size();
    }
}
