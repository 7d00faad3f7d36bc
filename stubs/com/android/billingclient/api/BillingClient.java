// Stand-in for Google Play Billing (com.android.billingclient.api), which is not served here.
// It connects at once, reports the app's two products with prices from PlayStore, and answers
// unpaid: no purchases, and every purchase flow ends with USER_CANCELED. Only test code can switch
// it to paid (PlayStore.setPaid is package-private).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /**
     * Only nine codes here; the library also has others, such as FEATURE_NOT_SUPPORTED (-2) and
     * ITEM_NOT_OWNED (8).
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * Ignores the context, which the library uses to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always succeeds on the next main-looper turn and never calls onBillingServiceDisconnected,
     * unlike the library, which binds to a real service.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = PlayStore.find(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = PlayStore.purchases(params.getProductType());
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /**
     * Opens the (absent) purchase screen. The result comes to the PurchasesUpdatedListener: the
     * user cancels, unless a test has set the store to paid.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
        mainHandler.post(() -> {
            Purchase purchase = PlayStore.buy(details);
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "The user canceled the purchase."), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    /**
     * Skips the readiness check, as consumeAsync does; the library answers SERVICE_DISCONNECTED
     * when not connected.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean known = PlayStore.acknowledge(params.getPurchaseToken());
        BillingResult result = known ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_UNAVAILABLE, "Unknown purchase token.");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean known = PlayStore.consume(params.getPurchaseToken());
        BillingResult result = known ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_UNAVAILABLE, "Unknown purchase token.");
        mainHandler.post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected to the billing service.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build does not require it; recent library versions make build throw
         * without it.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
