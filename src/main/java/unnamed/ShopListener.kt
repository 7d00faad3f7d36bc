package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The shop layout's show and hide requests on a shop screen (activity-scoped; BaseShopActivity
 * observes them and slides the layout in or out).
 */
class ShopListener : ViewModel() {
    private val hideShopEvent = MutableListLiveData<Boolean>()
    private val showShopEvent = MutableListLiveData<Boolean>()

    fun getHideShopEvent(): LiveData<Boolean> = hideShopEvent

    fun getShowShopEvent(): MutableListLiveData<Boolean> = showShopEvent

    fun hideShop() = hideShopEvent.m(true)

    fun showShop() = showShopEvent.m(true)
}
