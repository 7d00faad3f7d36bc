package unnamed

/**
 * What the background panel (PatternLibView) tells its editor. fromRecentSaved is true when the
 * user picked the item now, false when the panel reselects what the editor already shows.
 */
interface PatternSelectionListener {
    /** "None": the editor drops its background. */
    fun onNoneSelected()

    /** A sub-panel opened or closed; true when the gallery (blur) panel is to open instead. */
    fun onPanelChanged(openExternal: Boolean)

    /** A top-level choice to apply (the default background, or a colour item of type 1). */
    fun onPatternSelected(pattern: PatternItem, fromRecentSaved: Boolean)

    /** A colour, a stored background or a background of a downloaded category. */
    fun onSecondaryPatternSelected(pattern: PatternItem, fromRecentSaved: Boolean)

    /** A category not downloaded yet was tapped while online. */
    fun onDownloadRequested(pattern: PatternItem)

    fun onShopClick()

    fun onClosePanel()
}
