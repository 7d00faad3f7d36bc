/*
 * Builder that collects settings in a PlayerConfig and passes that same config to PlayerInstance
 * on build. The setters and build all check, through Assertions.checkState, that build has not run
 * yet, so one builder yields one player and any later call throws. Each setter rejects null
 * through getClass() and stores its value wrapped in a supplier.
 */
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final PlayerConfig config;

    public PlayerBuilder(Context context, RendererFactory rendererFactory) {
        this.config = new PlayerConfig(context, rendererFactory);
    }

    public final PlayerBuilder setFactory(ComponentFactory factory) {
        PlayerConfig config = this.config;
        Assertions.checkState(!config.buildCalled);
        factory.getClass();
        config.factorySupplier = new FactorySupplier(factory);
        return this;
    }

    public final PlayerBuilder setTrackSelector(TrackSelector trackSelector) {
        PlayerConfig config = this.config;
        Assertions.checkState(!config.buildCalled);
        trackSelector.getClass();
        config.trackSelectorSupplier = new TrackSelectorSupplier(trackSelector);
        return this;
    }

    public final PlayerInstance build() {
        PlayerConfig config = this.config;
        Assertions.checkState(!config.buildCalled);
        config.buildCalled = true;
        return new PlayerInstance(config);
    }
}
