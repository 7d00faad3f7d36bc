/*
 * Immutable integer rectangle defined by four edges. It converts to and from android.graphics.Rect
 * and compares and hashes by those four edges.
 */
package unnamed

import android.graphics.Rect

class Bounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    val height get() = bottom - top
    val width get()= right - left

    /**
     * Empty only when both spans are zero. For example, [0,0,0,5] has width 0 and height 5, so it
     * is not empty.
     */
    fun isEmpty() = height == 0 && width == 0

    constructor(rect: Rect) : this(left = rect.left, top = rect.top, right = rect.right, bottom = rect.bottom)

    override fun toString(): String {
        return "${javaClass.simpleName} { [$left,$top,$right,$bottom] }"
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    fun toRect() = Rect(left, top, right, bottom)
}
