/*
 * Wraps GPUImage's hue filter as an adjustment; createFilter builds a new filter from the current
 * value on each call.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Hue rotation 0..360 degrees (0 at the default).
 */
public final class HueAdjustment extends Adjustment {

    public HueAdjustment() {
        super(0, 0f, 360f);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageHueFilter(getValue());
    }
}
