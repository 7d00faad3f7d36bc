package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The shop's sticker page: the mini-shop mode, the chosen pack, and its downloads. */
class StickerShopViewModel(application: Application) : BillingViewModel(application) {
    var isMiniShop = false
    var selectedCategoryId = ""

    /** An ad watched for the pack (code 3): the pack is recorded as unlocked. */
    fun trackAdEvent(type: Int, id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ItemUnlocks.unlock(frameDatabase, type, id)
        }
    }
}
