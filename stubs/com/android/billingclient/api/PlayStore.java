// Part of the Google Play Billing stand-in (not a Play Billing class): the store it answers from.
// It sells the app's two products, "pro" (one-time) and "pro_by_year_final" (yearly subscription
// with a three-day free trial). It is unpaid: nothing is owned and a purchase flow ends cancelled.
// setPaid is package-private, so only test code placed in this package can switch it to paid.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlayStore {
    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();
    private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();
    private static boolean paid;
    private static int nextOrder = 1;

    static {
        PRODUCTS.put("pro", new ProductDetails("pro", BillingClient.ProductType.INAPP,
                "VIP lifetime (Family Photo Frame)", "VIP lifetime",
                "Every frame, sticker, font and background, without ads, for ever.",
                new ProductDetails.OneTimePurchaseOfferDetails("$9.99", 9_990_000L, "USD"), null));
        PRODUCTS.put("pro_by_year_final", new ProductDetails("pro_by_year_final", BillingClient.ProductType.SUBS,
                "VIP yearly (Family Photo Frame)", "VIP yearly",
                "Every frame, sticker, font and background, without ads, renewed each year.",
                null, Collections.singletonList(new ProductDetails.SubscriptionOfferDetails("vip-year-trial",
                        new ProductDetails.PricingPhases(Arrays.asList(
                                new ProductDetails.PricingPhase("Free", 0L, "USD", "P3D", 1,
                                        ProductDetails.RecurrenceMode.FINITE_RECURRING),
                                new ProductDetails.PricingPhase("$19.99", 19_990_000L, "USD", "P1Y", 0,
                                        ProductDetails.RecurrenceMode.INFINITE_RECURRING)))))));
    }

    private PlayStore() {
    }

    static synchronized ProductDetails find(String productId) {
        return PRODUCTS.get(productId);
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : OWNED.values()) {
            ProductDetails details = PRODUCTS.get(purchase.getProducts().get(0));
            if (details != null && details.getProductType().equals(productType)) {
                list.add(purchase);
            }
        }
        return list;
    }

    /** The outcome of a purchase flow: null (cancelled) unless a test has set the store to paid. */
    static synchronized Purchase buy(ProductDetails details) {
        if (!paid) {
            return null;
        }
        String token = "token-" + details.getProductId() + "-" + nextOrder;
        Purchase purchase = new Purchase(Collections.singletonList(details.getProductId()), "GPA.0000-" + nextOrder++,
                token, Purchase.PurchaseState.PURCHASED, BillingClient.ProductType.SUBS.equals(details.getProductType()));
        OWNED.put(details.getProductId(), purchase);
        return purchase;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : OWNED.values()) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledged = true;
                return true;
            }
        }
        return false;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Map.Entry<String, Purchase> entry : OWNED.entrySet()) {
            if (entry.getValue().getPurchaseToken().equals(purchaseToken)) {
                OWNED.remove(entry.getKey());
                return true;
            }
        }
        return false;
    }

    /** For tests only. Switching back to unpaid also forgets what was bought. */
    static synchronized void setPaid(boolean value) {
        paid = value;
        if (!value) {
            OWNED.clear();
        }
    }
}
