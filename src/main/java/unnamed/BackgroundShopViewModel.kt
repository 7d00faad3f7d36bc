package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The shop's background page: the mini-shop mode, the chosen category, and its downloads. */
class BackgroundShopViewModel(application: Application) : BillingViewModel(application) {
    var isMiniShop = false

    /** The background category id the editor opens with. */
    var selectedItems = ""

    fun selectCategory(backgroundCategoryId: String) {
        selectedItems = backgroundCategoryId
    }

    /** Downloads the item by its own type. */
    fun downloadItem(request: DownloadRequest) = download(request)

    /** An ad watched for the category (code 2): it is recorded as unlocked. */
    fun markUnlocked(type: Int, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ItemUnlocks.unlock(frameDatabase, type, id)
        }
    }
}
