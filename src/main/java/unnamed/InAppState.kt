package unnamed

/**
 * What the purchase panel tells its host screen: inAppInitialize asks the host to close the panel
 * (any value), checkInApp carries the last purchase check (purchased, show a toast).
 */
class InAppState {
    private val inAppInitialize = MutableListLiveData<Boolean>()
    private val checkInApp = MutableListLiveData<AddressPartition<*, *>>()

    fun getInAppInitialize(): MutableListLiveData<Boolean> = inAppInitialize

    fun getCheckInApp(): MutableListLiveData<AddressPartition<*, *>> = checkInApp
}
