package unnamed;

import com.dorvetor.familyphotoframe.R;

/** View ids of the small native ad layout (ad_native_small_font), as NativeAdSmallBinding reads them. */
public final class AdResourceIds {
    public static final int ad_app_icon_font = R.id.ad_app_icon_font;
    public static final int ad_attribution_font = R.id.ad_attribution_font;
    public static final int ad_call_to_action_font = R.id.ad_call_to_action_font;
    public static final int ad_headline_font = R.id.ad_headline_font;
    public static final int ad_stars_font = R.id.ad_stars_font;
    public static final int ad_view_font = R.id.ad_view_font;

    private AdResourceIds() {
    }
}
