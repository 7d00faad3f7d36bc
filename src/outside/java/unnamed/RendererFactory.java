/*
 * Wraps a RendererCatalog and builds renderers by passing a handler and four listeners straight
 * through to it.
 */
package unnamed;

import android.os.Handler;

public final class RendererFactory {
    public final RendererCatalog rendererCatalog;

    public RendererFactory(RendererCatalog rendererCatalog) {
        this.rendererCatalog = rendererCatalog;
    }

    /**
     * Returns the catalog's array as is, calling the catalog again on each invocation.
     */
    public final Renderer[] createRenderers(Handler eventHandler, VideoListener videoListener, AudioListener audioListener, Id3Listener id3Listener, EventListener infoListener) {
        return this.rendererCatalog.buildRenderers(eventHandler, videoListener, audioListener, id3Listener, infoListener);
    }
}
