package unnamed;

import com.dorvetor.familyphotoframe.R;

/** Layout ids as NativeAdSmallBinding reads them. */
public final class LayoutResourceIds {
    public static final int ad_native_small_font = R.layout.ad_native_small_font;

    private LayoutResourceIds() {
    }
}
