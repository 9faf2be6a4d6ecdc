/*
 * Wraps a Play Billing client for a single subscription product, "monthly_subscription". It
 * connects, looks up the product, and then does one of three things: shows the product's price,
 * starts a purchase, or checks whether the user already holds the subscription. A purchase result
 * comes back through the listener given to the client at construction. That listener hands it to
 * handlePurchases, which stores the premium flag through the user info repository, acknowledges
 * the purchase and updates whichever premium view this instance was built with. The first
 * constructor sets none of the four view fields and each other constructor sets one, so the caller
 * picks the view to update by picking a constructor. hasActiveSubscription both sets and clears
 * the stored premium flag, while handlePurchases only sets it.
 */
package com.rennenia.cryptofunapps.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.PremiumFragment;

import java.util.ArrayList;
import java.util.List;

public class PremiumManager {

    private static final String TAG = "SubscriptionManager";
    /**
     * Built in every constructor but not connected: fetchSubPrice and startConnection open the
     * connection themselves, while hasActiveSubscription and startPurchase rely on one already
     * being open.
     */
    private BillingClient billingClient;
    /**
     * Holds purchases in the PURCHASED state gathered by handlePurchases. Items are only ever
     * added, so entries from earlier updates stay and index 0 stays the first one stored.
     */
    private List<Purchase> purchases;
    /**
     * Holds the product details from the last startConnection query. It is null until that query
     * returns, and may still be null afterwards if the query gave no list.
     */
    private List<ProductDetails> productDetails;
    private UserInfoRepository userInfoRepository;
    private Context context;
    /**
     * At most one of these four view fields is set, by the matching constructor, and
     * handlePurchases checks them in this order.
     */
    private Button premiumButton;
    private ConstraintLayout premiumLayout;
    private TextView premiumTextView;
    private PremiumFragment premiumFragment;
    private Activity activity;

    /**
     * A manager built this way has no view to update, so a completed purchase only changes the
     * stored premium flag.
     */
    public PremiumManager(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        purchases = new ArrayList<>();
        userInfoRepository = new UserInfoRepositoryImpl(context);
        // The listener field is already assigned at this point because instance field initializers
        // run before the constructor body, so purchase updates always reach handlePurchases.
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    /**
     * Same setup as the first constructor, plus a button that handlePurchases hides after a new
     * premium purchase.
     */
    public PremiumManager(Context context, Activity activity, Button premiumButton){
        this.context = context;
        this.activity = activity;
        purchases = new ArrayList<>();
        userInfoRepository = new UserInfoRepositoryImpl(context);
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        this.premiumButton = premiumButton;
    }

    /**
     * Same setup as the first constructor, plus a layout that handlePurchases makes non-clickable
     * after a new premium purchase.
     */
    public PremiumManager(Context context, Activity activity, ConstraintLayout premiumLayout){
        this.context = context;
        this.activity = activity;
        purchases = new ArrayList<>();
        userInfoRepository = new UserInfoRepositoryImpl(context);
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        this.premiumLayout = premiumLayout;
    }

    /**
     * Same setup as the first constructor, plus a text view that handlePurchases hides after a new
     * premium purchase.
     */
    public PremiumManager(Context context, Activity activity, TextView premiumTextView){
        this.context = context;
        this.activity = activity;
        purchases = new ArrayList<>();
        userInfoRepository = new UserInfoRepositoryImpl(context);
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        this.premiumTextView = premiumTextView;
    }

    /**
     * Same setup as the first constructor, plus the premium fragment: fetchSubPrice writes the
     * price into its activate button, and a new purchase clicks its close button.
     */
    public PremiumManager(Context context, Activity activity, PremiumFragment premiumFragment){
        this.context = context;
        this.activity = activity;
        purchases = new ArrayList<>();
        userInfoRepository = new UserInfoRepositoryImpl(context);
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        this.premiumFragment = premiumFragment;
    }

    /**
     * Connects, queries the subscription product and writes its price into the fragment's activate
     * button. Because it reads premiumFragment, it needs an instance built with the fragment
     * constructor.
     */
    public void fetchSubPrice(){
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                // Only a successful setup leads to a product query; any other result is just
                // logged.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                    // get the price of premium version here

                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                            ImmutableList.of(
                                                    QueryProductDetailsParams.Product.newBuilder()
                                                            .setProductId("monthly_subscription")
                                                            .setProductType(BillingClient.ProductType.SUBS)
                                                            .build()))
                                    .build();

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                            new ProductDetailsResponseListener() {
                                @Override
                                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> list) {
                                    // A failed query or a null list leaves the button text
                                    // unchanged.
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                                        for (ProductDetails productDetails : list) {
                                            if (productDetails.getProductId().equals("monthly_subscription")) {
                                                Log.e("SubscriptionManager", "PRICE");
                                                // Reads the second pricing phase of the first offer,
                                                // so the product needs at least one offer with two
                                                // or more phases, or the get calls throw
                                                // IndexOutOfBoundsException.
                                                String formattedPrice = productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(1).getFormattedPrice();
                                                if (premiumFragment.getActivateButton() != null)
                                                    premiumFragment.getActivateButton().setText(formattedPrice);
                                            } else {
                                                // Any other product ID in the result writes a fixed
                                                // text into the button instead of a price.
                                                Log.e("SubscriptionManager", "NOT PRICE");
                                                if (premiumFragment.getActivateButton() != null)
                                                    premiumFragment.getActivateButton().setText(String.format("123"));
                                            }
                                        }
                                    }
                                }
                            });
                } else {
                    Log.e(TAG, "Failed to connect to BillingClient: " + billingResult.getDebugMessage());
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Handle billing service disconnection
                Log.e(TAG, "Disconnect");
            }
        });
    }

    /**
     * Connects, stores the product details, then continues with a purchase when isBuy is true or a
     * subscription check when it is false. Both follow-ups need what this method sets up:
     * startPurchase needs the stored details and hasActiveSubscription needs the ready connection.
     */
    public void startConnection(boolean isBuy){
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "Success to connect to BillingClient");

                    QueryProductDetailsParams queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                            ImmutableList.of(
                                                    QueryProductDetailsParams.Product.newBuilder()
                                                            .setProductId("monthly_subscription")
                                                            .setProductType(BillingClient.ProductType.SUBS)
                                                            .build()))
                                    .build();

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                            new ProductDetailsResponseListener() {
                                @Override
                                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<ProductDetails> list) {
                                    // Stored whatever the response code, so after a failed query
                                    // the list can be null or empty; startPurchase tests for both
                                    // before launching.
                                    productDetails = list;
                                    // isBuy is captured from the outer call, so the choice made
                                    // when connecting decides the follow-up once the details
                                    // arrive.
                                    if(isBuy){
                                        Log.e(TAG, "is buy = true");
                                        startPurchase();
                                    }else{
                                        hasActiveSubscription();
                                    }
                                }
                            });
                } else {
                    Log.e(TAG, "Failed to connect to BillingClient: " + billingResult.getDebugMessage());
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Handle billing service disconnection
                Log.e(TAG, "Disconnect");
            }
        });
    }

    /**
     * Asks Play for owned subscriptions and makes the stored premium flag match: set if any
     * purchase is PURCHASED, cleared otherwise. It does nothing unless the client is already
     * connected, for example when called from startConnection(false).
     */
    public void hasActiveSubscription() {
        if (billingClient.isReady()) {
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, new PurchasesResponseListener() {
                @Override
                public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> list) {
                    // The repository is written only when the flag actually changes.
                    UserInfo userInfo = userInfoRepository.getUserInfo();
                    boolean hasPurchased = false;
                    // A pending purchase does not count. Example: a list of one PENDING entry then
                    // one PURCHASED entry sets hasPurchased at the second entry and stops there.
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            hasPurchased = true;
                            break;
                        }
                    }
                    if (hasPurchased) {
                        // Subscription is active
                        if(!userInfo.isPremium()){
                            userInfo.setPremium(true);
                            userInfoRepository.updateUserInfo(userInfo);
                        }
                        Log.d(TAG, "Sub is active");
                        // The connection is closed only when a subscription is found; when none is
                        // found it stays open.
                        endConnection();
                    } else {
                        // Subscription is not active
                        if(userInfo.isPremium()){
                            userInfo.setPremium(false);
                            userInfoRepository.updateUserInfo(userInfo);
                        }
                        Log.d(TAG, "Sub is not active");
                    }
                }
            });
        }
    }

    public void endConnection(){
        billingClient.endConnection();
    }

    /**
     * Opens the Play purchase screen for the first stored product with its first offer. The
     * outcome arrives later through purchasesUpdatedListener, not as a return value.
     */
    public void startPurchase(){
        Log.d(TAG, "STARTING PURCHASE" + productDetails.size());
        if ((productDetails != null) && !productDetails.isEmpty() && (productDetails.get(0) != null)){
            // Stays empty when the product has no offers, and it is passed to the flow as it is.
            String offerToken = "";
    // Retrieve a value for "offerToken" by calling ProductDetails.getSubscriptionOfferDetails()
            if (productDetails.get(0).getSubscriptionOfferDetails().size() > 0){
                offerToken = productDetails.get(0).getSubscriptionOfferDetails().get(0).getOfferToken();
            }
        // launchBillingFlow
            ImmutableList productDetailsParamsList =
                    ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                    .setProductDetails(productDetails.get(0))
                                    // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                    // for a list of offers that are available to the user
                                    .setOfferToken(offerToken)
                                    .build()
                    );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            // Uses the Activity given at construction as the screen over which Play shows its
            // purchase UI.
            billingClient.launchBillingFlow(activity, billingFlowParams);
        }
    }

    /**
     * Registered with the client in every constructor, so every purchase update passes through
     * here, including the one that ends a launched flow.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
            handlePurchases(billingResult, list);
        }
    };

    /**
     * On OK it keeps PURCHASED items, and if the user is not yet premium it sets the flag,
     * acknowledges the first stored purchase and updates the view. A user cancel closes the
     * connection, and any other response code is ignored.
     */
    private void handlePurchases(BillingResult billingResult, @Nullable List<?> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Object purchaseObject : purchases) {
                // The list is typed with a wildcard, so each item is type-checked before the cast,
                // and anything that is not a Purchase is skipped.
                if (purchaseObject instanceof Purchase) {
                    Purchase purchase = (Purchase) purchaseObject;
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        this.purchases.add(purchase);
                    }
                }
            }
            // Tests the whole accumulated field, not just this update, so a purchase stored by an
            // earlier update also reaches this block.
            if(this.purchases.size() > 0){
                // A new repository is built from the stored context before reading, replacing the
                // one made in the constructor.
                userInfoRepository = new UserInfoRepositoryImpl(context);
                UserInfo userInfo = userInfoRepository.getUserInfo();
                // If the flag is already set, there is no acknowledgement and no view change; only
                // the connection is closed.
                if(!userInfo.isPremium()){
                    userInfo.setPremium(true);
                    userInfoRepository.updateUserInfo(userInfo);
                    acknowledgePurchase(this.purchases.get(0));
                    // Only the first non-null view, in the order button, layout, text view,
                    // fragment, is changed. Example: for an instance built with a text view, the
                    // button and layout are null, so the text view is hidden.
                    if(premiumButton != null) premiumButton.setVisibility(View.INVISIBLE);
                    else if(premiumLayout != null) premiumLayout.setClickable(false);
                    else if(premiumTextView != null) premiumTextView.setVisibility(View.INVISIBLE);
                    else if(premiumFragment != null) premiumFragment.getCloseButton().performClick();
                }
                endConnection();
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            endConnection();
            Log.e(TAG, "Connection canceled");
        }
    }

    /**
     * Sends the purchase token to Play to acknowledge it. The result is only logged, so a failure
     * leaves the premium flag that was set before the call.
     */
    private void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Purchase acknowledged successfully
                            Log.d(TAG, "Purchase acknowledged successfully");
                        } else {
                            // Failed to acknowledge purchase
                            Log.e(TAG, "Failed to acknowledge purchase: " + billingResult.getDebugMessage());
                        }
                    }
                });
    }
}
