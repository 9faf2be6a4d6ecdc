// Stand-in for Play Billing's ProductDetails: a product with one subscription offer and its pricing phases.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, String offerToken, String... phasePrices) {
        this.productId = productId;
        this.productType = productType;
        List<PricingPhase> phases = new ArrayList<>();
        for (String price : phasePrices) {
            phases.add(new PricingPhase(price));
        }
        offers = Collections.singletonList(new SubscriptionOfferDetails(offerToken, new PricingPhases(phases)));
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Package-private here, while Play Billing's getProductType is public.
     */
    String getProductType() {
        return productType;
    }

    /**
     * Always exactly one offer; Play Billing may return several, or null for one-time products.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = Collections.unmodifiableList(pricingPhaseList);
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
