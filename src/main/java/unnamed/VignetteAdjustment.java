package unnamed;

import android.graphics.PointF;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Vignette strength 0..1: the dark edge starts nearer the centre as it grows (none at the default).
 */
public final class VignetteAdjustment extends Adjustment {

    public VignetteAdjustment() {
        super(0, 0f, 1f);
    }

    @Override
    public GPUImageFilter createFilter() {
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, 0.85f - 0.55f * getValue(), 1.45f - 0.55f * getValue());
    }
}
