/*
 * Each createFilter call builds a new GPUImage white-balance filter, taking the current getValue()
 * as the temperature and holding the tint at 0.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * White balance: colour temperature 4000..6000 K (5000 at the default).
 */
public final class WhiteBalanceAdjustment extends Adjustment {

    public WhiteBalanceAdjustment() {
        super(50, 4000f, 6000f);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageWhiteBalanceFilter(getValue(), 0f);
    }
}
