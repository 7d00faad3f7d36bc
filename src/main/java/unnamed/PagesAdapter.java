package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of a ViewPager2, each a (title, fragment) pair; the titles go to the tabs.
 */
public final class PagesAdapter extends FragmentStateAdapter {

    private final List<AddressPartition> pages;

    public PagesAdapter(List<AddressPartition> pages, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) pages.get(position).getSecond();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
