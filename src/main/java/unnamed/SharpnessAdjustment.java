/*
 * Supplies the editor's sharpness filter, built from getValue() each time createFilter runs, so
 * every call yields a new filter instance.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Sharpness -2..2 (0 at the default).
 */
public final class SharpnessAdjustment extends Adjustment {

    public SharpnessAdjustment() {
        super(50, -2f, 2f);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageSharpenFilter(getValue());
    }
}
