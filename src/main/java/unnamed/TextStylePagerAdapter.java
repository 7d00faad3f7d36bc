package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The style tab's pages, one per TextStyle in the bar: the colour page (colour and opacity) for
 * the colour styles, and for the last one (align) the text page with alignment, case, size and
 * spacing.
 */
public final class TextStylePagerAdapter extends FragmentStateAdapter {

    private final List<TextStyle> styles;

    public TextStylePagerAdapter(List<TextStyle> styles, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.styles = styles;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == styles.size() - 1) {
            return new TextStickerEditFragment.Companion().newInstance();
        }
        return TextColorFragment.companion.create();
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }
}
