/*
 * Creates one fragment per page from the control at the same position. The list passed in
 * therefore sets both the number of pages and their order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorvetor.familyphotoframe.ui.fragment.text.font.FontFragment;

import java.util.List;

/**
 * The text editor's tabs, one page for each control that has one, in the bar's order: fonts
 * (control 1), style (2), presets (3).
 */
public final class TextPagerAdapter extends FragmentStateAdapter {

    private final List<TextControl> controls;

    public TextPagerAdapter(List<TextControl> controls, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.controls = controls;
    }

    @Override
    public Fragment createFragment(int position) {
        // The control's type picks the page: 1 gives the font page, 2 the style page, and any
        // other type the preset page.
        switch (controls.get(position).getType()) {
            case 1:
                return FontFragment.Companion.getInstance();
            case 2:
                return TextStyleFragment.Companion.create();
            default:
                return TextPresetFragment.Companion.create();
        }
    }

    @Override
    public int getItemCount() {
        return controls.size();
    }
}
