// Stand-in for Google Play Billing (com.android.billingclient.api): a purchase of the stand-in store.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final List<String> products;
    private final String orderId;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean autoRenewing;
    /**
     * Mutable here, so an acknowledgement also changes Purchase objects already handed out; the
     * library's Purchase is a fixed JSON snapshot.
     */
    boolean acknowledged;

    Purchase(List<String> products, String orderId, String purchaseToken, int purchaseState, boolean autoRenewing) {
        this.products = products;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
