package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The filter a photo carries: the plain pass-through filter of GPUImage (no filter chosen). The
 * lookup table and duo-tone filters extend it.
 */
public class ImageFilter extends GPUImageFilter {

    public ImageFilter() {
        super();
    }

    public ImageFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
