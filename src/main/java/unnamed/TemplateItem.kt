package unnamed

/**
 * One collage template of the layout panel (TemplateLibView): its name (the SVG's file name,
 * e.g. "template_5_st_3"), the asset path of its drawing, whether it is a pro template, and
 * whether it is the one in use.
 */
data class TemplateItem(
    val iconName: String,
    val path: String,
    val isPro: Boolean,
    var isSelected: Boolean = false,
)
