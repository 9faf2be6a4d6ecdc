// Stand-in for Play Billing's BillingClient: connects at once, sells nothing (every purchase flow ends USER_CANCELED) and owns only what a test records.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    /** The store's catalogue: the one subscription, a free first phase then its monthly price. */
    private static final List<ProductDetails> CATALOGUE = Collections.singletonList(
            new ProductDetails("monthly_subscription", ProductType.SUBS, "monthly_subscription-offer",
                    "0,00 ₽", "199,00 ₽"));
    private static final List<Purchase> OWNED = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test-only: the account now owns a purchased productId, as if bought earlier. Returns it. */
    public static synchronized Purchase recordPurchaseForTest(String productId) {
        Purchase purchase = new Purchase(productId, UUID.randomUUID().toString());
        OWNED.add(purchase);
        return purchase;
    }

    /** Test-only: forgets every recorded purchase. */
    public static synchronized void resetForTest() {
        OWNED.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Reports OK at once on the calling thread; Play Billing binds to the Play service and calls
     * back later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Answers synchronously from the fixed catalogue; Play Billing queries the store
     * asynchronously.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (ProductDetails details : CATALOGUE) {
                if (details.getProductId().equals(product.getProductId())
                        && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : OWNED) {
                for (ProductDetails details : CATALOGUE) {
                    if (details.getProductId().equals(purchase.getProductId())
                            && details.getProductType().equals(productType)) {
                        found.add(purchase);
                    }
                }
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /**
     * Never shows a purchase screen: it reports USER_CANCELED with null purchases to the listener
     * and also returns it, where Play Billing opens the store's purchase flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult canceled = new BillingResult(BillingResponseCode.USER_CANCELED, "The purchase was not made.");
        if (listener != null) listener.onPurchasesUpdated(canceled, null);
        return canceled;
    }

    /**
     * Only matches the token against recorded purchases, and nothing is marked acknowledged.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean owned = false;
        synchronized (BillingClient.class) {
            for (Purchase purchase : OWNED) {
                owned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
            }
        }
        responseListener.onAcknowledgePurchaseResponse(owned
                ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token."));
    }
}
