package unnamed

import android.app.Application

/**
 * The view model every screen shares for its lifetime (BaseActivity creates it activity-scoped):
 * the connection state and the data access of BaseViewModel.
 */
class CommonViewModel(application: Application) : BaseViewModel(application)
