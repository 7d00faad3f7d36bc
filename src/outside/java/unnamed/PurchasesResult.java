package unnamed;

import java.util.List;

public final class PurchasesResult {

    public final com.android.billingclient.api.a billingResult;

    public final List purchasesList;

    /**
     * Both arguments are passed to nl1.g at construction. The list is stored as given, not copied
     * here.
     */
    public PurchasesResult(com.android.billingclient.api.a billingResult, List purchasesList) {
        nl1.g(billingResult, "billingResult");
        nl1.g(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public final com.android.billingclient.api.a getBillingResult() {
        return this.billingResult;
    }

    public final List getPurchasesList() {
        return this.purchasesList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        // Equality requires both the billing result and the list to match through nl1.b.
        if (!nl1.b(this.billingResult, purchasesResult.billingResult)) {
            return false;
        }
        if (!nl1.b(this.purchasesList, purchasesResult.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: 31 times the billing result's hash plus the list's hash. If the
        // list is changed later, the hash changes with it.
        return (this.billingResult.hashCode() * 31) + this.purchasesList.hashCode();
    }

    @Override
    public String toString() {
        com.android.billingclient.api.a billingResult = this.billingResult;
        List purchasesList = this.purchasesList;
        return "PurchasesResult(billingResult=" + billingResult + ", purchasesList=" + purchasesList + ")";
    }
}
