package unnamed

import android.app.Application

/** Base of the shop's view models: they list the server's items and download them. */
open class ApplicationViewModel(application: Application) : ResourceDownloader(application)
