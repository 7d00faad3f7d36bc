/*
 * Each createFilter call builds a new GPUImage contrast filter from the Adjustment's current
 * value; filters made earlier keep their contrast.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Contrast 0.5..1.5 (1 at the default).
 */
public final class ContrastAdjustment extends Adjustment {

    public ContrastAdjustment() {
        super(50, 0.5f, 1.5f);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageContrastFilter(getValue());
    }
}
