/*
 * Callback that receives a billing client result object and a raw list of purchases when purchases
 * change.
 */
package unnamed;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(com.android.billingclient.api.a result, List purchases);
}
