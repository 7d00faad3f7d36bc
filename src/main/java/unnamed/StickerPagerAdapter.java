/*
 * Supplies ViewPager2 with one sticker detail page per category, building each fragment from that
 * category's URLs, id, background color and thumbnail.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory;

import java.util.List;

public final class StickerPagerAdapter extends FragmentStateAdapter {

    /**
     * Public and reassignable; its entries must be StickerCategory because createFragment casts
     * them, and the page count follows its size.
     */
    public List categories;

    public StickerPagerAdapter(List categoryList,
        FragmentManager fragmentManager,
        Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.categories = categoryList;
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes straight into categories, so list order sets page order.
        StickerCategory stickerCategory = (StickerCategory) categories.get(position);
        return StickerDetailFragment.Companion.newInstance(stickerCategory.getDownloadUrl(),
            stickerCategory.getStickerCategoryId(),
            stickerCategory.getHomeThumbnailUrl(),
            stickerCategory.getBackgroundColor(),
            stickerCategory.getCategoryThumbnail());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

}
