package unnamed;

/**
 * Which native ad layout a NativeAdMediumView uses, set in XML by the adsMode attribute: the
 * default layout, or the ones made for the home screen, the frame list, the sticker shop and the
 * background shop. The order follows the attribute's values.
 */
public enum AdsMode {
    DEFAULT,
    HOME,
    FRAME,
    STICKER,
    BACKGROUND
}
