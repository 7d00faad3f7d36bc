package unnamed

import android.app.Application

/**
 * One-time start-up of the app process, made in Application.onCreate.
 */
class AppBootstrap private constructor(val config: BootstrapConfig) {

    /** Runs once, on the first launch after install: starts the rating clock. */
    fun onFirstLaunch(application: Application) {
        PresetManager.getPresetStore(application).setTimeRateFirst(System.currentTimeMillis())
    }

    companion object {
        private var instance: AppBootstrap? = null

        @JvmStatic
        fun init(application: Application, config: BootstrapConfig) {
            if (instance == null) instance = AppBootstrap(config)
        }

        @JvmStatic
        fun getInstance(): AppBootstrap = instance ?: error("AppBootstrap.init was not called")
    }
}
