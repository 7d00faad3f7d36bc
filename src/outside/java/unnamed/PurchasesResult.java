/*
 * Holds a billing result and a purchase list, and derives equality, hashing and text from exactly
 * those two fields, as a Kotlin data class would.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PurchasesResult {

    public final com.android.billingclient.api.a billingResult;

    public final List purchasesList;

    /**
     * Both arguments are passed to Intrinsics.checkNotNullParameter at construction. The list is stored as given, not copied
     * here.
     */
    public PurchasesResult(com.android.billingclient.api.a billingResult, List purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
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
        // Identity short-circuit before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        // Equality requires both the billing result and the list to match through Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 times the billing result's hash plus the list's hash; for
        // example, hashes 2 and 5 give 67. The constructor's null checks ensure neither call runs
        // on null.
        return (this.billingResult.hashCode() * 31) + this.purchasesList.hashCode();
    }

    @Override
    public String toString() {
        com.android.billingclient.api.a billingResult = this.billingResult;
        List purchasesList = this.purchasesList;
        // Produces text of the form PurchasesResult(billingResult=…, purchasesList=…), using each
        // field's own toString.
        return "PurchasesResult(billingResult=" + billingResult + ", purchasesList=" + purchasesList + ")";
    }
}
