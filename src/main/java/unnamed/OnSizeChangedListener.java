package unnamed;

/**
 * Told when an editor canvas (BaseTemplateView) changes size by more than a couple of pixels.
 */
public interface OnSizeChangedListener {
    void onSizeChanged(int width, int height, int oldWidth, int oldHeight);
}
