package unnamed;

/**
 * What a host screen asks of its purchase panel (BaseInAppActivity.getInAppHelper): the purchase
 * state, the upgrade mode and a purchase check to hand on.
 */
public final class InAppHelper {
    private final InAppViewModel inAppViewModel;

    public InAppHelper(InAppViewModel inAppViewModel) {
        this.inAppViewModel = inAppViewModel;
    }

    public EventLiveData<Boolean> getPurchaseState() {
        return inAppViewModel.getPurchaseState();
    }

    public void setUpgradeMode(boolean upgrade) {
        inAppViewModel.setUpgradeMode(upgrade);
    }

    public void updateCheckInApp(AddressPartition checkInApp) {
        inAppViewModel.setCheckInApp(checkInApp);
    }
}
