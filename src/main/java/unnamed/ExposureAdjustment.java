/*
 * Holds an exposure adjustment with a range of -1 to 1; each createFilter call builds a new
 * GPUImage exposure filter from the current getValue().
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Exposure -1..1 stops (0 at the default).
 */
public final class ExposureAdjustment extends Adjustment {

    public ExposureAdjustment() {
        super(50, -1f, 1f);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageExposureFilter(getValue());
    }
}
