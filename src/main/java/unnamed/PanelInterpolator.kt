package unnamed

import android.view.animation.Interpolator

/**
 * Ease-out curve of the album panel sliding in and out: fast at the start, settling at the end.
 */
class PanelInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val t = 1f - input
        return 1f - t * t * t
    }
}
