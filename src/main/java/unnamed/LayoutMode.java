/*
 * Lists seven layout modes, from collage to mirror, with no attached data.
 */
package unnamed;

public enum LayoutMode {
    COLLAGE,
    SCRAPBOOK,
    FRAME,
    EDITOR,
    STITCH,
    ROTATE,
    MIRROR
}
