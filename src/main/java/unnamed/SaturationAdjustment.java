/*
 * Makes the saturation adjustment's GPU filter from the adjustment's current value.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Saturation 0..2 (1 at the default).
 */
public final class SaturationAdjustment extends Adjustment {

    public SaturationAdjustment() {
        super(50, 0f, 2f);
    }

    @Override
    public GPUImageFilter createFilter() {
        // Each call builds a new filter holding the value of that moment.
        return new GPUImageSaturationFilter(getValue());
    }
}
