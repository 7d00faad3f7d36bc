package unnamed

import android.app.Application

/** What AppBootstrap starts with: the application. */
class BootstrapConfig(val application: Application)
