package unnamed;

import java.io.File;

/**
 * Base of the collage templates: a puzzle layout with an index inside its family, the SVG the
 * template list shows for it, and its padding and corner rounding.
 */
public abstract class LayoutTemplate implements PuzzleLayout {
    public static final int TYPE_SPECIAL = 0;
    public static final int TYPE_STRAIGHT = 1;
    public static final int TYPE_SLANT = 2;

    public int index;
    public float padding;
    public float radian;

    public LayoutTemplate() {
    }

    public LayoutTemplate(int index) {
        this.index = index;
    }

    /**
     * Which template of its family this is; the subclasses choose their cells and SVG by it.
     */
    public final int getIndex() {
        return index;
    }

    /**
     * Asset path of the template's SVG, e.g. "template/template_5_st_3.svg".
     */
    public abstract String getTemplatePath();

    public boolean isPro() {
        return false;
    }

    /**
     * The SVG's file name without its extension, e.g. "template_5_st_3".
     */
    @Override
    public String getTemplateName() {
        String path = getTemplatePath();
        if (path == null || path.isEmpty()) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    @Override
    public String getRatioValue() {
        return "1:1";
    }

    @Override
    public float getPiecePadding() {
        return padding;
    }

    @Override
    public float getPieceRadian() {
        return radian;
    }

    @Override
    public float getLineWidth() {
        return padding;
    }
}
