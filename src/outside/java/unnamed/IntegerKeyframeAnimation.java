/*
 * Produces integer values along keyframes, first offering each frame to an optional value callback
 * and otherwise blending the start and end values with ColorEvaluator at the clamped progress.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Uses the current keyframe and its interpolated progress, so easing is already applied.
     */
    public int getCurrentValue() {
        return getValueForKeyframe(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    @Override
    public Integer getValue(JsonReadResult keyframe, float progress) {
        return Integer.valueOf(getValueForKeyframe(keyframe, progress));
    }

    public int getValueForKeyframe(JsonReadResult keyframe, float f) {
        // Both ends must be set; an incomplete keyframe throws IllegalStateException.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float endFrame = keyframe.endFrame;
            // The callback is consulted only when the keyframe has an end frame, and a null result
            // from it falls back to the default blend.
            if (endFrame != null) {
                Integer num = (Integer) valueCallback.getValueInternal(keyframe.startFrame, endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, f, getLinearCurrentKeyframeProgress(), getProgress());
                if (num != null) {
                    return num;
                }
            }
        }
        // Progress is clamped to 0..1, so a value such as 1.2 from an overshooting interpolator is
        // treated as 1.
        return ColorEvaluator.evaluate(MathUtils2.clamp(f, 0.0f, 1.0f), (Integer) keyframe.startValue, (Integer) keyframe.endValue);
    }
}
