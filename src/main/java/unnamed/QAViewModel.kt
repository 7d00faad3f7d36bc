package unnamed

import android.app.Application

/** The Q&A screen's view model: the answers are static, the screen needs only the base. */
class QAViewModel(application: Application) : BaseViewModel(application)
