/*
 * Turns the adjustment's current value into a GPUImage brightness filter; each createFilter call
 * builds a new filter from getValue().
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Brightness -0.3..0.3 (0 at the default).
 */
public final class BrightnessAdjustment extends Adjustment {

    public BrightnessAdjustment() {
        super(50, -0.3f, 0.3f);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageBrightnessFilter(getValue());
    }
}
