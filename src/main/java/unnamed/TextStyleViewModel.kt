package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The style tab's own view model; the style pages work on the activity's shared text and editor
 * view models.
 */
class TextStyleViewModel(application: Application) : AndroidViewModel(application)
