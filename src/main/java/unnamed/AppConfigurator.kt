package unnamed

import android.app.Application

object AppConfigurator {
    /** Stores the configuration in the ad settings (FontStore). */
    @JvmStatic
    fun applyConfig(application: Application, config: ConfigBuilder.Config) {
        PresetManager.getFontStore(application).setEnabled(config.enabled)
    }
}
