package unnamed;

import android.content.Context;
import android.view.Surface;

import java.util.List;

/**
 * Wraps a {@link RendererImpl} created in {@link #queueInput}; once {@link #release()} has been
 * called, no new one can be created.
 */
public final class PlayerWrapper implements VideoDecoder {

  public final Context context;
  public final MediaSourceFactory sourceFactory;
  public final PlayerListener listener;

  public RendererImpl renderer;
  public MediaOutput pendingOutput;
  public List pendingTracks;
  /**
   * Set once by release() and never cleared.
   */
  public boolean released;

  public PlayerWrapper(
      Context context,
      MediaSourceFactory sourceFactory,
      PlayerListener listener) {
    this.context = context;
    this.sourceFactory = sourceFactory;
    this.listener = listener;
  }

  @Override
  public final void queueInput(DecoderInput input) throws RendererException {
    ol8.f(!released && renderer == null);
    ol8.b(pendingTracks);
    try {
      // The only place renderer is assigned a new instance.
      renderer =
        new RendererImpl(
          context,
          sourceFactory,
          listener,
          input);
    } catch (RendererInitException e) {
      // If there's a failure creating the decoder, include the DecoderInput in the Exception.
      throw new RendererException(e, input);
    }

    // Output and formats given before the renderer existed are replayed here. setListener() may
    // come before or after queueInput(); setFormats() must come before it (checked above).
    if (pendingOutput != null) {
      renderer.setListener(pendingOutput);
    }
    renderer.setFormats(pendingTracks);
  }

  @Override
  public final boolean isReady() {
    return renderer != null;
  }

  @Override
  public final void setOutputSurface(Surface surface, SurfaceSize size) {
    RendererImpl renderer = this.renderer;
    ol8.b(renderer);
    renderer.setOutputSurface(surface, size);
  }

  @Override
  public final void setFormats(List formats) {
    // Kept even when not ready, for queueInput() to apply.
    pendingTracks = formats;
    if (isReady()) {
      RendererImpl renderer = this.renderer;
      ol8.b(renderer);
      renderer.setFormats(formats);
    }
  }

  @Override
  public final void setListener(MediaOutput output) {
    // Stored first, forwarded only once a renderer exists.
    pendingOutput = output;
    if (isReady()) {
      RendererImpl renderer = this.renderer;
      ol8.b(renderer);
      renderer.setListener(output);
    }
  }

  @Override
  public final void seek(long position) {
    RendererImpl renderer = this.renderer;
    ol8.b(renderer);
    renderer.seek(position);
  }

  @Override
  public final void start() {
    RendererImpl renderer = this.renderer;
    ol8.b(renderer);
    renderer.start();
  }

  @Override
  public final void release() {
    // Repeated calls do nothing, so the renderer is released at most once.
    if (released) {
      return;
    }
    if (renderer != null) {
      renderer.release();
      // Cleared so isReady() returns false afterwards.
      renderer = null;
    }
    released = true;
  }

  @Override
  public final CodecInfo getCodecInfo() {
    RendererImpl renderer = this.renderer;
    ol8.b(renderer);
    // The renderer itself serves as the CodecInfo.
    return renderer;
  }
}
