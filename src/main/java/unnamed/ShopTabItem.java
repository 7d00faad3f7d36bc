package unnamed;

import com.dorvetor.familyphotoframe.R;

/**
 * One tab of the shop: its icon and its page (0 template, 1 sticker, 2 font, 3 background), which
 * gives its title.
 */
public final class ShopTabItem {
    private final int iconRes;
    private final int position;

    public ShopTabItem(int iconRes, int position) {
        this.iconRes = iconRes;
        this.position = position;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int getTitleRes() {
        switch (this.position) {
            case 1:
                return R.string.shop_tab_sticker;
            case 2:
                return R.string.shop_tab_font;
            case 3:
                return R.string.shop_tab_background;
            default:
                return R.string.shop_tab_template;
        }
    }
}
