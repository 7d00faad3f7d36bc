package unnamed;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/** Parses SVG text (androidsvg); a text that is no SVG is an error of the caller's data. */
public final class SvgLoader {
    private SvgLoader() {
    }

    public static SVG load(String svgContent) {
        try {
            return SVG.getFromString(svgContent);
        } catch (SVGParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
