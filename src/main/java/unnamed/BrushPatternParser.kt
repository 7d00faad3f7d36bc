package unnamed

import android.graphics.Color

/**
 * Reads the colour the brush module reports for a pen ("#RRGGBB"); the glitter and eraser pens
 * report none, and then the pen draws white (glitter dots) or only clears.
 */
object BrushPatternParser {
    fun parse(color: String?): Int = ColorParser.INSTANCE.parseColor(color, Color.WHITE)
}
