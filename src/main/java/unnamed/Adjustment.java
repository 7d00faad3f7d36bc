package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * One adjustment of a photo (brightness, contrast...): a seek bar progress 0..100 that maps
 * linearly onto the value range of its GPUImage filter. The shown value counts from the default
 * progress (brightness 50 shows 0).
 */
public abstract class Adjustment {

    public static final int MAX_PROGRESS = 100;

    private final int defaultProgress;
    private final float minValue;
    private final float maxValue;
    private int progress;

    protected Adjustment(int defaultProgress, float minValue, float maxValue) {
        this.defaultProgress = defaultProgress;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.progress = defaultProgress;
    }

    public final int getProgress() {
        return progress;
    }

    public final void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
    }

    public final int getDisplayValue() {
        return progress - defaultProgress;
    }

    public final boolean isDefault() {
        return progress == defaultProgress;
    }

    public final void reset() {
        progress = defaultProgress;
    }

    /** The filter's value for the current progress. */
    public final float getValue() {
        return minValue + (maxValue - minValue) * progress / MAX_PROGRESS;
    }

    /** A new GPUImage filter set to the current value. */
    public abstract GPUImageFilter createFilter();
}
