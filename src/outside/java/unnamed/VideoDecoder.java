/*
 * Decoder contract: start and release bound its use, formats, listener and surface configure it,
 * and queueInput feeds samples and may throw RendererException.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoDecoder {

    CodecInfo getCodecInfo();

    void start();

    void release();

    boolean isReady();

    void setFormats(List formats);

    void seek(long offset);

    void setListener(MediaOutput listener);

    void setOutputSurface(Surface surface, SurfaceSize surfaceSize);

    void queueInput(MediaSample sample) throws RendererException;

}
