package unnamed

import android.app.Application

/** The privacy policy screen's view model: the page needs nothing but the connection state. */
class PolicyViewModel(application: Application) : BaseViewModel(application)
