/*
 * Supplies the shop's pager with one fragment per tab item, choosing the page kind from each
 * item's own page code.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The shop's pages, one per ShopTabItem in list order: template, sticker, font, background. */
public final class ShopPagerAdapter extends FragmentStateAdapter {
    private final List<ShopTabItem> items;

    public ShopPagerAdapter(List<ShopTabItem> items, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = items;
    }

    @Override
    public Fragment createFragment(int position) {
        // Switches on the item's page code rather than on position, so the list's order sets the
        // page order; codes 1 to 3 give sticker, font and background pages, and any other code
        // gives the template page.
        switch (items.get(position).getPosition()) {
            case 1:
                return StickerShopFragment.Companion.newInstance(false);
            case 2:
                return FontShopFragment.Companion.newInstance();
            case 3:
                return BackgroundShopFragment.FACTORY.newInstance(false);
            default:
                return CollageTemplateFragment.Companion.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
