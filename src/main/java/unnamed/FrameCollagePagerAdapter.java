/*
 * Gives a ViewPager2 one page per entry in the category list, each page a fragment built from that
 * category's id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory;

import java.util.List;

/**
 * The pages of the frame-overlay panel (FrameCollageFragment): one FrameCollageFragment2 grid per
 * frame category.
 */
public final class FrameCollagePagerAdapter extends FragmentStateAdapter {
    /**
     * Held as passed, not copied, so page i always shows categories.get(i) and the list's order is
     * the page order.
     */
    private final List<FrameCollageCategory> categories;

    public FrameCollagePagerAdapter(List<FrameCollageCategory> categories, FragmentManager fragmentManager,
            Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.categories = categories;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this only when a page is needed, with position in 0 to
        // getItemCount() - 1.
        return FrameCollageFragment2.Companion.newInstance(categories.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
