package unnamed

import android.app.Application

/** The language screen's view model: the list is built by the screen, which needs only the base. */
class LanguageViewModel(application: Application) : BaseViewModel(application)
