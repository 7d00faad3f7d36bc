package unnamed

/**
 * The colour lists of the brush module's pens: the plain palette (normal and dash pens) and the
 * bright one of the neon pen. The first colour of each list is its preselected one (type 2).
 */
object ColorProvider {
    private val plainColors = listOf(
        "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#00BCD4",
        "#4CAF50", "#CDDC39", "#FFEB3B", "#FF9800", "#795548", "#9E9E9E"
    )
    private val neonColors = listOf(
        "#FF1744", "#F50057", "#D500F9", "#651FFF", "#2979FF", "#00E5FF", "#1DE9B6", "#76FF03",
        "#FFEA00", "#FF9100"
    )

    fun getColors(neon: Boolean): List<TextStyleColor> =
        (if (neon) neonColors else plainColors).mapIndexed { index, color ->
            TextStyleColor(if (index == 0) 2 else 0, color, false)
        }
}
