/*
 * Loads and shows Google Mobile Ads for the app: a banner, a one-off launch interstitial, a
 * reusable interstitial and three rewarded videos. Each ad's paid event is converted from micros
 * to US dollars and passed to SalarySender. Requests are personalized only when MainActivity
 * reports consent, and otherwise carry the "npa" extra. Rewarded ads are cached in a map keyed by
 * ad unit ID. loadVideos fills the cache in rounds tracked by two counters and the isVideoLoading
 * flag, and showVideo empties a slot and starts a new round. loadInter keeps one interstitial in
 * mInterstitialAd, and showInter shows it at most once per 70 seconds, toggling MainActivity's
 * frame and loading bar around it.
 */
package com.rennenia.cryptofunapps.utils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.activities.MainActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AdManager {
    private AdView adView;
    private final Context context;
    private final Activity activity;
    /**
     * Set only by a successful loadInter, and cleared on load failure or show failure; while null,
     * showInter skips showing and only starts a load.
     */
    private InterstitialAd mInterstitialAd;
    private UserInfoRepository userInfoRepository;
    /**
     * True from the moment loadInter requests an ad until either load callback fires; showInter
     * checks it so two interstitial loads are not started at once.
     */
    private boolean isAdLoading;
    private UserInfo userInfo;
    private SalarySender salarySender;
    /**
     * True while a loadVideos round still has loads outstanding; every path in showVideo checks it
     * before starting another round.
     */
    private boolean isVideoLoading;
    private RewardedAd rewardedAd;
    /**
     * Holds at most one ready ad per unit ID; an entry exists from a successful load until that ad
     * is dismissed or fails to show.
     */
    private Map<String, RewardedAd> rewardedAds;
    /**
     * Counts only successful rewarded loads in the current round, reset to 0 by loadVideos.
     */
    private AtomicInteger countOfLoadedVideos;
    /**
     * Counts every completed rewarded load, success or failure, in the current round; reaching 3
     * ends the round.
     */
    private final AtomicInteger countOfFinishedVideoLoads = new AtomicInteger(0);

    /**
     * Use this constructor where a banner is needed, since loadBannerAd works on the AdView passed
     * here.
     */
    public AdManager(Context context, AdView adView, Activity activity) {
        this.adView = adView;
        this.context = context;
        this.activity = activity;
        userInfoRepository = new UserInfoRepositoryImpl(context);
        userInfo = userInfoRepository.getUserInfo();
        isAdLoading = false;
        isVideoLoading = false;
        rewardedAds = new HashMap<>();
        countOfLoadedVideos = new AtomicInteger(0);
        salarySender = new SalarySender(context);
    }

    /**
     * Leaves adView unset, so loadBannerAd must not be called on an instance built this way.
     */
    public AdManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        userInfoRepository = new UserInfoRepositoryImpl(context);
        userInfo = userInfoRepository.getUserInfo();
        isAdLoading = false;
        rewardedAds = new HashMap<>();
        countOfLoadedVideos = new AtomicInteger(0);
        salarySender = new SalarySender(context);
    }

    public void loadBannerAd() {
        // Re-read on every call so a change to premium status takes effect the next time the
        // banner loads.
        userInfo = userInfoRepository.getUserInfo();
        if (userInfo.isPremium()) {
            adView.setVisibility(GONE);
            return;
        }

        AdRequest adRequest;

        // The activity must be a MainActivity here, or the cast throws ClassCastException.
        if (((MainActivity) activity).isConsentStatus()) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // Without consent only non-personalized ads are requested
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }

        adView.loadAd(adRequest);

        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                // Values arrive in micros, e.g. 100 micros gives 1.0E-4 dollars; toPlainString
                // sends "0.00010" rather than scientific notation.
                double valueUsd = adValue.getValueMicros() / 1_000_000.0;
                Log.d("AdManager", "Ad Value: " + valueUsd);
                salarySender.sendSalary(BigDecimal.valueOf(valueUsd).toPlainString());
            }
        });
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives, without caching it or checking
     * premium status. action is the continuation: it runs when the ad is dismissed, when it fails
     * to show or when it fails to load.
     */
    public void showLaunchAd (Runnable action) {


        AdRequest adRequest;

        // The instanceof check lets this run from activities other than MainActivity, which always
        // get a non-personalized request.
        if (activity instanceof MainActivity && ((MainActivity) activity).isConsentStatus()) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // Without consent only non-personalized ads are requested
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }
        InterstitialAd.load(context, "YOUR_LAUNCH_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                action.run();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                action.run();
                            }
                        });

                        interstitialAd.setOnPaidEventListener(adValue -> {
                            double valueUsd = adValue.getValueMicros() / 1_000_000.0;
                            Log.d("AdManager", "Ad Value: " + valueUsd);
                            salarySender.sendSalary(BigDecimal.valueOf(valueUsd).toPlainString());
                        });

                        // Shown directly from the load callback, so a slow load delays action
                        // until the ad closes or loading fails.
                        interstitialAd.show(activity);
                        Log.i("InterstitialAd", "Ad loaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        action.run();
                        Log.e("InterstitialAd", "Ad failed to load: " + loadAdError.getMessage());
                    }
                });



    }

    /**
     * Starts one round that loads all three rewarded units with the same consent-based request.
     * The activity must be a MainActivity.
     */
    public void loadVideos() {
        AdRequest adRequest;

        if (((MainActivity) activity).isConsentStatus()) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // Without consent only non-personalized ads are requested
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }
        // Resets the per-round counters before the three loads start. Only successful loads
        // increment the loaded count, so one failed unit keeps it below 3 for this round.
        isVideoLoading = true;
        countOfLoadedVideos.set(0);
        countOfFinishedVideoLoads.set(0);
        // The three loads run concurrently, so their callbacks can arrive in any order and update
        // the shared counters.
        loadRewardedAd("YOUR_HOME_REWARDED_AD_UNIT_ID", adRequest);
        loadRewardedAd("YOUR_TICKET_REWARDED_AD_UNIT_ID", adRequest);
        loadRewardedAd("YOUR_DEFAULT_REWARDED_AD_UNIT_ID", adRequest);
    }

    /**
     * Loads one rewarded unit and stores it under its ID, replacing any ad already cached for that
     * ID. Either outcome increments the finished counter, and the third completion clears
     * isVideoLoading. For example, two successes and one failure leave the loaded count at 2 and
     * the finished count at 3, so the round ends with one slot empty.
     */
    public void loadRewardedAd(String adUnitId, AdRequest adRequest) {


        RewardedAd.load(context, adUnitId, adRequest, new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.i("videoAd", "Ad not loaded: " + adUnitId);
                if (countOfFinishedVideoLoads.incrementAndGet() == 3) {
                    isVideoLoading = false;
                }
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                super.onAdLoaded(ad);
                rewardedAds.put(adUnitId, ad);
                ad.setOnPaidEventListener(adValue -> {
                    double valueUsd = adValue.getValueMicros() / 1_000_000.0;
                    Log.d("AdManager", "Ad Value: " + valueUsd);
                    salarySender.sendSalary(BigDecimal.valueOf(valueUsd).toPlainString());
                });
                Log.i("videoAd", "Ad loaded: " + adUnitId);
                int count = countOfLoadedVideos.incrementAndGet();
                if (count == 3) {
                    isVideoLoading = false;
                    Log.i("videoAd", "All video ads loaded");
                }
                if (countOfFinishedVideoLoads.incrementAndGet() == 3) {
                    isVideoLoading = false;
                }
                Log.i("videoAd", "Ad loaded: " + adUnitId);
            }

        });
    }

    /**
     * Maps placement to an ad unit: "home" and "ticket" have their own units, and any other string
     * uses the default unit. Every path ends by running onAdShowed or onAdDismissed, so the caller
     * always continues.
     */
    public void showVideo(String placement, Runnable onAdShowed, Runnable onAdDismissed) {
        String adUnitId;
        switch (placement) {
            case "home":
                adUnitId = "YOUR_HOME_REWARDED_AD_UNIT_ID";
                break;
            case "ticket":
                adUnitId = "YOUR_TICKET_REWARDED_AD_UNIT_ID";
                break;
            default:
                adUnitId = "YOUR_DEFAULT_REWARDED_AD_UNIT_ID";
        }

        if (rewardedAds.containsKey(adUnitId)) {
            rewardedAd = rewardedAds.get(adUnitId);
            if (rewardedAd != null) {
                String finalAdUnitId = adUnitId;
                // A one-element array lets the reward listener and the dismissal callback share a
                // flag that both anonymous classes can modify.
                boolean[] rewardEarned = {false};
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // onAdShowed runs when the ad is dismissed, not when it appears, and only
                        // if the reward was earned. Otherwise onAdDismissed runs.
                        if (rewardEarned[0]) {
                            onAdShowed.run();
                        } else {
                            onAdDismissed.run();
                        }
                        // The shown ad is removed from the cache, so the next showVideo for this
                        // placement needs a fresh load. A new round reloads all three units,
                        // replacing any ads that were still cached.
                        rewardedAds.remove(finalAdUnitId);
                        // If a round is already running, no new one starts, and this slot stays
                        // empty unless that round refills it.
                        if (!isVideoLoading) {
                            loadVideos();
                        }
                        super.onAdDismissedFullScreenContent();
                    }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    rewardedAds.remove(finalAdUnitId);
                    if (!isVideoLoading) {
                        loadVideos();
                    }
                    // Failing to show is handled like dismissing without a reward.
                    onAdDismissed.run();
                }
            });

            // The reward listener only sets the flag; which runnable runs is decided later, at
            // dismissal.
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    rewardEarned[0] = true;
                    Log.d("video_ad", "The user earned the reward.");
                }
            });
        } else {
                // This path and the outer else below give the same result: start a round if none
                // is running, let the caller continue, and tell the user that no video is ready.
                if (!isVideoLoading) {
                    loadVideos();
                }
                onAdDismissed.run();
            Toast.makeText(activity.getApplicationContext(), "Error loading video", Toast.LENGTH_SHORT).show();
            Log.d("AdManager", "The video ad wasn't ready yet.");
        }
        } else {
            if (!isVideoLoading) {
                loadVideos();
            }
            onAdDismissed.run();
            Toast.makeText(activity.getApplicationContext(), "Error loading video", Toast.LENGTH_SHORT).show();
            Log.d("AdManager", "The video ad wasn't ready yet.");
        }
    }

    /**
     * Loads one interstitial into mInterstitialAd for showInter. Premium users get no load, and a
     * missing UserInfo counts as non-premium.
     */
    public void loadInter() {

        userInfo = userInfoRepository.getUserInfo();
        if (userInfo != null) {
            if (userInfo.isPremium()) {
                return;
            }
        }


        AdRequest adRequest;

        if (((MainActivity) activity).isConsentStatus()) {
            adRequest = new AdRequest.Builder().build();
        } else {
            // Without consent only non-personalized ads are requested
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }


        // Set before the asynchronous load starts, so a showInter called during the load does not
        // start a second one.
        isAdLoading = true;


        InterstitialAd.load(context,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        isAdLoading = false;
                        mInterstitialAd.setOnPaidEventListener(adValue -> {
                            double valueUsd = adValue.getValueMicros() / 1_000_000.0;
                            Log.d("AdManager", "Ad Value: " + valueUsd);
                            salarySender.sendSalary(BigDecimal.valueOf(valueUsd).toPlainString());
                        });
                        Log.i("interstitialAd", "AdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("interstitialAd", loadAdError.toString());
                        isAdLoading = false;
                        mInterstitialAd = null;

                    }
                });
    }

    /**
     * Shows the cached interstitial when more than 70 seconds have passed since the stored last
     * impression. For example, with the last impression at 0, a call at 70001 ms proceeds, and one
     * at 70000 ms only runs onAdDismissed.
     */
    public void showInter(Runnable onAdDismissed) {

        long currentMillisTs = System.currentTimeMillis();
        Animation rotate =  AnimationUtils.loadAnimation(context, R.anim.rotate);
        // Captured now so the full-screen callbacks can restore this activity's frame and loading
        // bar when the ad closes.
        MainActivity mainActivity = MainActivity.instance.get();

        UserInfo userInfo = userInfoRepository.getUserInfo();

        // Interstitials are shown at most once every 70 seconds
        if (currentMillisTs - userInfo.getLastAdImpressionTimestamp() > 70000) {
            // The timestamp is saved before checking whether an ad is ready, so a call with no ad
            // loaded still starts a new 70-second window.
            userInfo.setLastAdImpressionTimestamp(currentMillisTs);
            if (userInfoRepository == null) {
                userInfoRepository = new UserInfoRepositoryImpl(context);
            }
            userInfoRepository.updateUserInfo(userInfo);
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("AdManager", "Ad dismissed fullscreen content.");
                        // The next interstitial is requested as soon as this one closes, so a
                        // later showInter may find it ready.
                        loadInter();
                        onAdDismissed.run();
                        mainActivity.getMainFrame().setVisibility(VISIBLE);
                        mainActivity.getLoadingBar().clearAnimation();
                        mainActivity.getLoadingBar().setVisibility(GONE);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e("AdManager", "Ad failed to show fullscreen content.");
                        // Clearing the ad sends the next showInter down the load path instead of
                        // showing a failed ad again.
                        mInterstitialAd = null;
                        onAdDismissed.run();
                        mainActivity.getMainFrame().setVisibility(VISIBLE);
                        mainActivity.getLoadingBar().clearAnimation();
                        mainActivity.getLoadingBar().setVisibility(GONE);

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("AdManager", "Ad showed fullscreen content.");
                    }
                });
                // The main frame stays hidden behind a spinning loading bar while the ad is up,
                // and both callbacks reverse this.
                mainActivity.getMainFrame().setVisibility(GONE);
                mainActivity.getLoadingBar().setVisibility(VISIBLE);
                mainActivity.getLoadingBar().startAnimation(rotate);
                mInterstitialAd.show(activity);

            } else {
                // With no ad ready, a load starts if none is pending, and the caller continues at
                // once without seeing an ad.
                if (!isAdLoading) {
                    loadInter();
                }
                onAdDismissed.run();
                Log.d("AdManager", "The interstitial ad wasn't ready yet.");
            }
        } else {
            if (userInfoRepository == null) {
                userInfoRepository = new UserInfoRepositoryImpl(context);
            }
            // Inside the 70-second window no ad is shown and the caller simply continues.
            onAdDismissed.run();
        }
    }
}
