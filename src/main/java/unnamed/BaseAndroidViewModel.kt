package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel

/** Base of the view models that need only the application, not the server or the database. */
open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    fun getContext(): Context = getApplication()
}
