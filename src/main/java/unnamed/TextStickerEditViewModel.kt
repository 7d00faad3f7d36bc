package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The text page's own view model; the page works on the activity's StickerEditorViewModel.
 */
class TextStickerEditViewModel(application: Application) : AndroidViewModel(application)
