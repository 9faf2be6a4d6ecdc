/*
 * Runs the main screen of the app: on create it quits with a toast when there is no network, and
 * otherwise sets up analytics, the consent flow, the ads SDK, the layout, a one-time background
 * job and the bottom navigation. On the first run it seeds the local repositories with a starting
 * user, ratings, properties, profile items, achievements, daily rewards and daily tasks, then
 * shows a welcome dialog. On later runs it shows the home fragment after an interstitial and
 * schedules periodic work. onStart, onResume, onPause and onStop share startTimestamp to add
 * visible time to the stored user. onResume rebuilds the update helper and refreshes rewards,
 * auctions, tournaments and localized data. A static weak reference to the activity lets the
 * navigation callbacks reach the current AdManager.
 */
package com.rennenia.cryptofunapps.ui.activities;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.databinding.ActivityMainBinding;
import com.rennenia.cryptofunapps.models.Achievement;
import com.rennenia.cryptofunapps.models.DailyReward;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.Notification;
import com.rennenia.cryptofunapps.models.ProfileItem;
import com.rennenia.cryptofunapps.models.PropertyItem;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.network.NetworkChecker;
import com.rennenia.cryptofunapps.repositories.AchievementRepository;
import com.rennenia.cryptofunapps.repositories.AchievementRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepository;
import com.rennenia.cryptofunapps.repositories.AuctionInfoRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepository;
import com.rennenia.cryptofunapps.repositories.DailyRewardRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepository;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.NotificationRepository;
import com.rennenia.cryptofunapps.repositories.NotificationRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepository;
import com.rennenia.cryptofunapps.repositories.ProfileItemRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.PropertyRepository;
import com.rennenia.cryptofunapps.repositories.PropertyRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.RatingRepository;
import com.rennenia.cryptofunapps.repositories.RatingRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepository;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.DealsFragment;
import com.rennenia.cryptofunapps.ui.fragments.HomeFragment;
import com.rennenia.cryptofunapps.ui.fragments.ProfileFragment;
import com.rennenia.cryptofunapps.ui.fragments.TournamentFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradingFragment;
import com.rennenia.cryptofunapps.ui.popups.WelcomeDialog;
import com.rennenia.cryptofunapps.utils.AdManager;
import com.rennenia.cryptofunapps.utils.AppDataUpdateUtil;
import com.rennenia.cryptofunapps.utils.AuctionBetsUpdateWorker;
import com.rennenia.cryptofunapps.utils.PreferencesStorage;
import com.rennenia.cryptofunapps.utils.PremiumManager;
import com.rennenia.cryptofunapps.utils.ProfitAndLossFixationWorker;
import com.rennenia.cryptofunapps.utils.RandomAuctionGenerator;
import com.rennenia.cryptofunapps.utils.RandomRatingGenerator;
import com.rennenia.cryptofunapps.utils.RandomTaskGenerator;
import com.rennenia.cryptofunapps.utils.ReferrerHandler;
import com.rennenia.cryptofunapps.utils.VisitorIdManager;
import com.rennenia.cryptofunapps.utils.VisitorIdSender;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {
    /**
     * View binding for the activity layout. It is assigned only on the online path of onCreate, so
     * it stays null when the activity finishes early for lack of network.
     */
    ActivityMainBinding binding;
    /**
     * Helper that refreshes auctions, ratings, rewards and tournaments. It is replaced in onCreate
     * and again on every onResume where isFirst is false, so the getter returns the most recently
     * built instance.
     */
    private AppDataUpdateUtil appDataUpdateUtil;
    private RatingRepository ratingRepository;
    private UserInfoRepository userInfoRepository;
    private AuctionInfoRepository auctionInfoRepository;
    private PropertyRepository propertyRepository;
    private SharedPreferences prefs;
    private NotificationRepository notificationRepository;
    private RandomRatingGenerator randomRatingGenerator;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Device language code read before onCreate forces the default locale to English. It stays
     * empty until then. On the first run it is written to preferences, and onResume compares it
     * with the stored value.
     */
    private String locale = "";
    /**
     * True only from a first-run onCreate until the next onPause. While it is true, onResume skips
     * the refresh block, because the data was just seeded.
     */
    private boolean isFirst;
    /**
     * Start of the current timing window, in epoch milliseconds. onStart, onResume and onPause set
     * it, and onPause and onStop subtract it from the current time. In a fresh instance it is
     * still the field default of 0 while onCreate runs, because onStart comes later.
     */
    private long startTimestamp;
    private FrameLayout mainFrame;
    private ImageView loadingBar;
    /**
     * Result of the consent flow as exposed through isConsentStatus. It is cleared at the start of
     * onCreate and set to true only by initializeMobileAdsSdk or by setConsentStatus.
     */
    private boolean consentStatus;
    /**
     * Once-only guard for initializeMobileAdsSdk. Consent callbacks from the form path and the
     * direct path can both reach that method, and getAndSet lets only the first call through for
     * this activity instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private ConsentInformation consentInformation;
    /**
     * Built once per activity instance when fields initialize and enqueued in onCreate. Each new
     * activity instance therefore enqueues a new request with a new id.
     */
    final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ProfitAndLossFixationWorker.class).build();
    private AdManager adManager;
    /**
     * Static weak link to the latest created activity. Both first-run and returning paths set it
     * after adManager exists, and the navigation callbacks dereference it to reach getAdManager.
     * Being weak, it does not keep a destroyed activity in memory.
     */
    public static WeakReference<MainActivity> instance;


    /**
     * Sets up the whole screen. If the network check fails it only shows a toast and calls
     * finish(). By the platform's rules this goes straight to onDestroy, skipping onStart,
     * onResume, onPause and onStop, so the fields those callbacks read are never touched while
     * still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!(NetworkChecker.isNetworkAvailable(this))){
            Toast.makeText(this, getResources().getString(R.string.internetProblems), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            //start setting up
            locale = Locale.getDefault().getLanguage();
            // The device language is already captured in locale, so replacing the process default
            // here does not lose it. Later calls to Locale.getDefault() in this class see English.
            Locale.setDefault(Locale.ENGLISH);
            // Firebase is initialized before FirebaseAnalytics.getInstance further down asks for
            // it.
            FirebaseApp.initializeApp(this);
            // Cleared on every create. Only the first-run branch below sets it back to true.
            isFirst = false;
            // Forces the light theme regardless of the system dark-mode setting.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Every repository is built on the application context, not the activity, so it does
            // not hold the activity. Those kept in fields are used again by lifecycle callbacks.
            // The profile item, achievement, daily reward and daily task repositories stay local
            // because only first-run seeding needs them.
            ratingRepository = new RatingRepositoryImpl(getApplicationContext());
            userInfoRepository = new UserInfoRepositoryImpl(getApplicationContext());
            ProfileItemRepository profileItemRepository = new ProfileItemRepositoryImpl(getApplicationContext());
            AchievementRepository achievementRepository = new AchievementRepositoryImpl(getApplicationContext());
            DailyRewardRepository dailyRewardRepository = new DailyRewardRepositoryImpl(getApplicationContext());
            DailyTaskRepository dailyTaskRepository = new DailyTaskRepositoryImpl(getApplicationContext());
            notificationRepository = new NotificationRepositoryImpl(getApplicationContext());
            auctionInfoRepository = new AuctionInfoRepositoryImpl(getApplicationContext());
            propertyRepository = new PropertyRepositoryImpl(getApplicationContext());
            // Read before the first-run check. On a returning run it feeds the update helper. On a
            // first run the branch instead uses the user returned by fillDataBase, which reads the
            // repository again after saving.
            UserInfo userInfo = userInfoRepository.getUserInfo();

            // Locks the activity to portrait orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // Must run before the daily-task checks below, which read and write through
            // PreferencesStorage.
            PreferencesStorage.init(MainActivity.this);
            // Analytics handle for this activity, tied to the FirebaseApp set up above.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();

            // Activates the metrics SDK on the application context with the config built above.
            // Auto tracking then follows activity lifecycles for the whole application.
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(this.getApplication());

            // Starts each create as not consented. Only a successful consent path below turns it
            // on.
            consentStatus = false;

            // Consent request parameters that declare the user is not under the age of consent.
            ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

            // The consent update is asynchronous. Its success callback decides between showing a
            // form and checking the current status. Its failure callback only logs, so
            // consentStatus stays false. The ads SDK initialization below runs without waiting for
            // any of this.
            consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> {
                    // When a form is available it is loaded and shown, and the status is checked
                    // only after the user dismisses it. When no form is available, the status is
                    // checked right away.
                    if (consentInformation.isConsentFormAvailable()) {
                        // Loading the form is asynchronous as well. The first callback gets the
                        // loaded form and the second gets a load error.
                        UserMessagingPlatform.loadConsentForm(
                            this,
                            consentForm -> {
                                // The dismissal callback runs when the form closes, whether or not
                                // an error happened.
                                consentForm.show(
                                    this,
                                    formError -> {
                                        // formError is null when the form closed normally, so the
                                        // log happens only on a real error.
                                        if(formError != null) {
                                            Log.w("ConsentStatus", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                                        }

                                        // After dismissal, only NOT_REQUIRED or OBTAINED counts as
                                        // consent. Any other status, for example REQUIRED after
                                        // the user closed the form without choosing, leaves
                                        // consentStatus false.
                                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED
                                            || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                                            initializeMobileAdsSdk();
                                        }
                                        else {
                                            // Resets to false explicitly, so this path never
                                            // leaves the flag true.
                                            consentStatus = false;
                                        }
                                    }
                                );
                            },
                            formError -> {
                                // A form that fails to load is logged only. No status check
                                // follows, so consentStatus keeps its false value from earlier in
                                // onCreate.
                                Log.w("ConsentStatus", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                            }
                        );
                    } else if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED
                        || consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                        // No form was offered, but the stored status may already permit ads, for
                        // example after consent given on an earlier run.
                        initializeMobileAdsSdk();
                    }
                    else {
                        // Any other status with no form available leaves the flag false.
                        consentStatus = false;
                    }
                },
                formError -> {
                    // A failed consent update is logged with its error code and message, and the
                    // flag is left unchanged.
                    Log.w("ConsentStatus", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                }
            );

            // Starts the Mobile Ads SDK with this activity in parallel with the consent flow. When
            // initialization completes, a request configuration is applied with both the
            // child-directed and under-age tags left unspecified.
            MobileAds.initialize(
                this,
                initializationStatus -> {
                    RequestConfiguration requestConfiguration = new RequestConfiguration
                        .Builder()
                        .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED)
                        .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED)
                        .build();

                    // Applies to ad requests made after this call. Requests sent before
                    // initialization finishes do not get this configuration.
                    MobileAds.setRequestConfiguration(requestConfiguration);
                }
            );

            // The layout is inflated through view binding, and its root becomes the content view
            // below.
            binding = ActivityMainBinding.inflate(getLayoutInflater());
            // A window feature must be requested before setContentView, so this call has to stay
            // above that line.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(binding.getRoot());

            // Container for the tab fragments. replacingFragment uses the same id.
            mainFrame = findViewById(R.id.frame_layout);
            // Looked up here and exposed through the getters. This class does not use it anywhere
            // else.
            loadingBar = findViewById(R.id.loading_image);

            // Replaces the decor view's system UI flags with just the light status bar flag, which
            // draws dark status bar icons.
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Queues the one-time request on every online create. Unlike the periodic work below,
            // it is not unique work, so each launch adds a new run.
            WorkManager.getInstance(getApplicationContext()).enqueue(workRequest);

            // Every tab tap first asks the AdManager for an interstitial and swaps in a new
            // fragment only in the callback. Five item ids are handled, and any other id does
            // nothing. The listener returns true for all items, so the tapped item shows as
            // selected even before the fragment changes.
            binding.bottomNavigationView.setOnItemSelectedListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.bottom_deals) {
                    // The manager is reached through the static instance rather than this
                    // activity, so whatever setAdManager stored last on the latest created
                    // activity is used. Every tab builds a new fragment instance, so tab state is
                    // not reused.
                    MainActivity.instance.get().getAdManager().showInter(() -> {
                        replacingFragment(new DealsFragment());
                    });
                } else if (itemId == R.id.bottom_home) {
                    MainActivity.instance.get().getAdManager().showInter(() -> {
                        replacingFragment(new HomeFragment());
                    });
                } else if (itemId == R.id.bottom_profile) {
                    MainActivity.instance.get().getAdManager().showInter(() -> {
                        replacingFragment(new ProfileFragment());
                    });
                } else if (itemId == R.id.bottom_tournament) {
                    MainActivity.instance.get().getAdManager().showInter(() -> {
                        replacingFragment(new TournamentFragment());
                    });
                } else if (itemId == R.id.bottom_trading) {
                    MainActivity.instance.get().getAdManager().showInter(() -> {
                        replacingFragment(new TradingFragment());
                    });
                }
                // True marks the tapped item as selected for every id, including unknown ones.
                return true;
            });

            // Private preferences file that holds the first-run flag, the stored app language and
            // click_id. onResume reads the same file.
            prefs = getSharedPreferences("AppDataBase", MODE_PRIVATE);
            long startTime = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            // Only the day of the month is kept. Two dates with the same day number in different
            // months, for example the 5th of one month and the 5th of the next, compare as equal
            // below.
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

            // Picks a new random task currency once per calendar day. For example, stored "14" and
            // today 15 means today is stored and a new currency is drawn, while stored "15" and
            // today 15 changes nothing. A null stored value skips the update. The stored value is
            // parsed with Integer.parseInt, and only String.valueOf of an int is written here.
            if(PreferencesStorage.contains("currentDayTask")) {
                String checkDay = PreferencesStorage.getStringProperty("currentDayTask");
                if(checkDay != null && ((Integer.parseInt(checkDay)) != currentDay)) {
                    PreferencesStorage.addStringProperty("currentDayTask", String.valueOf(currentDay));
                    PreferencesStorage.addStringProperty("currentCurrencyForTask", RandomTaskGenerator.getRandomCurrency());
                }
            } else {
                // No day stored yet, so the day and a first currency are written without a
                // comparison.
                PreferencesStorage.addStringProperty("currentDayTask", String.valueOf(currentDay));
                PreferencesStorage.addStringProperty("currentCurrencyForTask", RandomTaskGenerator.getRandomCurrency());
            }

            // A missing key counts as a first run, because the default is true.
            if (prefs.getBoolean("isFirstRun", true)) {
                // INVISIBLE keeps the bar's space in the layout while hiding it during first-run
                // setup.
                binding.bottomNavigationView.setVisibility(View.INVISIBLE);
                // Tells the next onResume to skip the refresh, since data is about to be seeded
                // fresh.
                isFirst = true;
                // The referrer arrives asynchronously. The callback stores the received value as
                // the visitor id and sends it right away.
                ReferrerHandler referrerHandler = new ReferrerHandler(this, new com.rennenia.cryptofunapps.utils.ReferrerCallback() {
                    @Override
                    public void onReferrerHandled(String referrer) {
                        VisitorIdManager.setVisitorId(referrer);

                        sendVisitorId(referrer);

                    }
                });
                // Starts the asynchronous referrer lookup. The rest of the first-run setup
                // continues without waiting for the callback.
                referrerHandler.fetchInstallReferrer();

                // Must exist before fillDataBase, which calls it for the three rating modes.
                randomRatingGenerator = new RandomRatingGenerator(this);
                // Seeds all repositories and returns the user as the repository now stores it.
                // That user, not the one read earlier, is what the update helper gets.
                UserInfo user = fillDataBase(propertyRepository, profileItemRepository, achievementRepository, dailyRewardRepository, dailyTaskRepository, userInfoRepository, ratingRepository, notificationRepository);

                // Runs after fillDataBase because it is given the property repository that was
                // just filled. The auction is generated with argument 0 right after the helper is
                // built.
                RandomAuctionGenerator randomAuctionGenerator = new RandomAuctionGenerator(getApplicationContext(), auctionInfoRepository, propertyRepository);
                // startTimestamp is still 0 here, because onStart runs after onCreate.
                appDataUpdateUtil = new AppDataUpdateUtil(startTimestamp, auctionInfoRepository, ratingRepository, user, getSupportFragmentManager(), propertyRepository, getApplicationContext(), notificationRepository, userInfoRepository);
                randomAuctionGenerator.generateNewAuction(0);
                // Records the device language of this install. onResume compares it on later
                // resumes to decide whether localized data must be rebuilt.
                prefs.edit().putString("app_language", locale).apply();

                // Interstitials and videos start loading now so they may be ready on the first tab
                // tap. instance is set after the manager exists, because the navigation callbacks
                // go through instance to reach it.
                adManager = new AdManager(getApplicationContext(), MainActivity.this);
                adManager.loadInter();
                adManager.loadVideos();
                instance = new WeakReference<>(this);

                // On a first run no fragment is placed in the frame here. The welcome dialog is
                // what the user sees first.
                WelcomeDialog welcomeDialog = new WelcomeDialog();
                welcomeDialog.show(getSupportFragmentManager(), "welcome");
            } else {
                // Returning run: the helper uses the user read from the repository before the
                // branch.
                appDataUpdateUtil = new AppDataUpdateUtil(startTimestamp, auctionInfoRepository, ratingRepository, userInfo, getSupportFragmentManager(), propertyRepository, getApplicationContext(), notificationRepository, userInfoRepository);

                // Same ad setup as the first run, done before instance is published so the
                // navigation callbacks find a manager.
                adManager = new AdManager(getApplicationContext(), MainActivity.this);
                adManager.loadInter();
                adManager.loadVideos();
                instance = new WeakReference<>(this);

                // Home is shown only from the interstitial callback, so the frame stays empty
                // until the AdManager calls back.
                adManager.showInter(() -> replacingFragment(new HomeFragment()));
                //set periodic work for auction bets updates
                PeriodicWorkRequest auctionBetsUpdateWorker = new PeriodicWorkRequest.Builder(AuctionBetsUpdateWorker.class, 15, TimeUnit.MINUTES).build();
                // 15 minutes is the shortest interval WorkManager accepts for periodic work. It is
                // enqueued as unique work, so later launches keep the existing schedule. onDestroy cancels all
                // work, so the schedule only lives as long as this activity.
                WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("auctionBetsUpdate", ExistingPeriodicWorkPolicy.KEEP, auctionBetsUpdateWorker);
            }
        }
    }

    /**
     * Each swap is added to the back stack, so Back steps through earlier tabs before leaving. The
     * transaction is built in every case but committed only while the activity is neither
     * finishing nor destroyed, so late ad callbacks after the activity has closed do nothing.
     */
    private void replacingFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        if (!isFinishing() && !isDestroyed()) {
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onStart() {
        // The superclass call comes first, as the platform requires for lifecycle callbacks.
        super.onStart();
        // Session start. It is reset in onStart, onResume and onPause, and onPause and onStop measure
        // the elapsed time from it.
        startTimestamp = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Elapsed time since the last start, resume or pause. For example, started at 1000 ms and stopped
        // at 61000 ms gives 60000 ms, which is added to the stored total.
        long endTimestamp = System.currentTimeMillis();
        // For example, start 5000 ms (set by onPause) and stop 7000 ms gives 2000 ms. Only the
        // time since the pause is added here, because onPause already counted what came before.
        long sessionDuration = endTimestamp - startTimestamp;
        // A fresh read of the user each time. A null total is treated as 0 before the session
        // length is added.
        UserInfo user = userInfoRepository.getUserInfo();
        Long currentTime = user.getTimeInApp();
        if(currentTime == null) {
            currentTime = 0L;
        }
        user.setTimeInApp(currentTime + sessionDuration);
    }


    @Override
    protected void onDestroy() {
        // The superclass call comes first. Cleanup follows.
        super.onDestroy();
        // Cancels all of the app's WorkManager work, not only the requests queued here. This
        // includes the one-time request and the periodic auction work, so nothing scheduled
        // survives this activity being destroyed.
        WorkManager.getInstance(getApplicationContext()).cancelAllWork();
    }

    /**
     * Adds the time since the last onStart or onResume to the user's total, then moves
     * startTimestamp to now so a following onStop adds only the rest. For example, resume at 1000,
     * pause at 5000 adds 4000, and stop at 7000 adds 2000, for 6000 in all.
     */
    @Override
    protected void onPause() {
        super.onPause();
        long endTimestamp = System.currentTimeMillis();
        long sessionDuration = endTimestamp - startTimestamp;
        UserInfo user = userInfoRepository.getUserInfo();
        Long currentTime = user.getTimeInApp();
        if(currentTime == null) {
            currentTime = 0L;
        }
        // Clearing the flag here lets every resume after the first one run the refresh.
        isFirst = false;
        user.setTimeInApp(currentTime + sessionDuration);
        // Without this reset, onStop would count the same span that this method just added.
        startTimestamp = endTimestamp;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimestamp = System.currentTimeMillis();
        // Skipped only between a first-run onCreate and its first onPause.
        if(!isFirst) {
            //update all manual
            UserInfo userI = userInfoRepository.getUserInfo();
            appDataUpdateUtil = new AppDataUpdateUtil(startTimestamp, auctionInfoRepository, ratingRepository, userI, getSupportFragmentManager(), propertyRepository, getApplicationContext(), notificationRepository, userInfoRepository);
            // Daily reward, auction, month tournament and week tournament are refreshed in this
            // order through the new helper.
            appDataUpdateUtil.updateDailyReward();
            appDataUpdateUtil.updateAuction();
            appDataUpdateUtil.updateMonthTournament();
            appDataUpdateUtil.updateWeekTournament();
            // Runs only when a language was stored, which happens on the first run. If the
            // captured language differs from the stored one, localized data is rebuilt and the new
            // language is stored. For example, stored "de" and captured "fr" runs updateDB and
            // stores "fr". When the values match, nothing is written.
            if (prefs.contains("app_language")) {
                String lang = locale;
                if (lang == "") lang = Locale.getDefault().getLanguage();
                // "en" is only the fallback if the value is missing, which the contains check
                // above already rules out.
                String prefsLanguage = prefs.getString("app_language", "en");
                if (!(prefsLanguage.equals(lang))) {
                    appDataUpdateUtil.updateDB();
                    prefs.edit().putString("app_language", lang).apply();
                }
            }
            // A new premium manager is built on each refreshing resume and connected with false as
            // its argument.
            new PremiumManager(getApplicationContext(), MainActivity.this).startConnection(false);
        }
        // click_id may be missing, and then null is passed to both calls as is.
        String visitorId = prefs.getString("click_id", null);
        VisitorIdManager.setVisitorId(visitorId);
        sendVisitorId(visitorId);
    }

    /**
     * A new sender is made for each call. It is used by the referrer callback and on every resume.
     */
    private void sendVisitorId(String visitorId) {
        VisitorIdSender sender = new VisitorIdSender();
        sender.sendVisitorId(visitorId);
    }

    /**
     * Seeds every local table for a new install and returns the user as read back from the
     * repository. Order matters only in that randomRatingGenerator must already be set. The seed
     * is 32 properties in six categories, 39 profile items (11 emoji, 9 border colours, 9 name
     * colours, 10 avatars), 13 achievements, 7 daily rewards, 10 daily tasks and one notification.
     */
    private UserInfo fillDataBase(PropertyRepository propertyRepository, ProfileItemRepository profileItemRepository, AchievementRepository achievementRepository, DailyRewardRepository dailyRewardRepository, DailyTaskRepository dailyTaskRepository, UserInfoRepository userInfoRepository, RatingRepository ratingRepository, NotificationRepository notificationRepository) {
        long startTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        // Today's day of the month. The starting user and each daily task are created with it.
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Positional arguments whose meaning is defined by the UserInfo constructor. The nickname
        // comes from string resources, several fields get the same startTime, and day is passed
        // in.
        UserInfo startUser = new UserInfo(getResources().getString(R.string.defaultNickname), 3000L, 3000L, startTime, startTime, 0, 0, startTime, startTime, startTime, 0, 0, 0, day, 2, false, false, false, startTime, 0L, false);
        userInfoRepository.saveUser(startUser);

        // One rating is stored per mode (default, week, month), each made by the generator for
        // that mode's string. Both the key and the generator input come from the same resource
        // string.
        ratingRepository.updateRating(getResources().getString(R.string.defaultMode), randomRatingGenerator.generateRating(getResources().getString(R.string.defaultMode)));
        ratingRepository.updateRating(getResources().getString(R.string.weekMode), randomRatingGenerator.generateRating(getResources().getString(R.string.weekMode)));
        ratingRepository.updateRating(getResources().getString(R.string.monthMode), randomRatingGenerator.generateRating(getResources().getString(R.string.monthMode)));

        // Every property is built the same way: localized name, localized category, 1000000L, 0,
        // and the drawable's resource entry name as a string rather than its numeric id. The first
        // seven use the luxury category.
        PropertyItem vodkinProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.vodkinProperty), getApplicationContext().getResources().getString(R.string.luxuryCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.petrvodkin));
        propertyRepository.saveProperty(vodkinProperty);

        // A single notification made from the daily reward text at startTime, with false as its
        // flag.
        Notification notification = new Notification(getResources().getString(R.string.notificationDailyReward),startTime, false);
        notificationRepository.saveNotification(notification);

        PropertyItem faberjeProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.faberjeProperty), getApplicationContext().getResources().getString(R.string.luxuryCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.faberje));
        propertyRepository.saveProperty(faberjeProperty);

        PropertyItem idolProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.idolProperty), getApplicationContext().getResources().getString(R.string.luxuryCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.idol));
        propertyRepository.saveProperty(idolProperty);

        PropertyItem kartinaProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.kartinaProperty), getApplicationContext().getResources().getString(R.string.luxuryCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.kartina));
        propertyRepository.saveProperty(kartinaProperty);

        PropertyItem vazaProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.vasaProperty), getApplicationContext().getResources().getString(R.string.luxuryCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.vaza));
        propertyRepository.saveProperty(vazaProperty);

        PropertyItem maskaProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.maskaProperty), getApplicationContext().getResources().getString(R.string.luxuryCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.pharaohmask));
        propertyRepository.saveProperty(maskaProperty);

        PropertyItem statuyaProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.statuyaProperty), getApplicationContext().getResources().getString(R.string.luxuryCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.afrodita));
        propertyRepository.saveProperty(statuyaProperty);

        // Estate category: five items from here through the villa.
        PropertyItem igluProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.igluProperty), getApplicationContext().getResources().getString(R.string.estateCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.iglu));
        propertyRepository.saveProperty(igluProperty);

        PropertyItem domikProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.domikProperty), getApplicationContext().getResources().getString(R.string.estateCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.domik));
        propertyRepository.saveProperty(domikProperty);

        PropertyItem loftProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.loftProperty), getApplicationContext().getResources().getString(R.string.estateCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.loft));
        propertyRepository.saveProperty(loftProperty);

        PropertyItem penthausProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.penthausProperty), getApplicationContext().getResources().getString(R.string.estateCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.penthaus));
        propertyRepository.saveProperty(penthausProperty);

        PropertyItem villaProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.villaProperty), getApplicationContext().getResources().getString(R.string.estateCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.villa));
        propertyRepository.saveProperty(villaProperty);

        // Automobile category: five items through the next four.
        PropertyItem jipProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.jipProperty), getApplicationContext().getResources().getString(R.string.automobileCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.jip));
        propertyRepository.saveProperty(jipProperty);

        PropertyItem porshProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.porshProperty), getApplicationContext().getResources().getString(R.string.automobileCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.porsh));
        propertyRepository.saveProperty(porshProperty);

        PropertyItem bentlyProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.bentlyProperty), getApplicationContext().getResources().getString(R.string.automobileCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.bently));
        propertyRepository.saveProperty(bentlyProperty);

        PropertyItem gelikProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.gelikProperty), getApplicationContext().getResources().getString(R.string.automobileCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.gelik));
        propertyRepository.saveProperty(gelikProperty);

        PropertyItem ferrariProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.ferrariProperty), getApplicationContext().getResources().getString(R.string.automobileCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.ferrari));
        propertyRepository.saveProperty(ferrariProperty);

        // Gem category: five items. The izumrud entry uses the diamond drawable, and the gem named
        // almaz uses its own drawable.
        PropertyItem goldProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.goldProperty), getApplicationContext().getResources().getString(R.string.gemCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.gold));
        propertyRepository.saveProperty(goldProperty);

        PropertyItem sapfirProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.sapfirProperty), getApplicationContext().getResources().getString(R.string.gemCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.sapfir));
        propertyRepository.saveProperty(sapfirProperty);

        PropertyItem izumrudProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.izumrudProperty), getApplicationContext().getResources().getString(R.string.gemCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.diamond));
        propertyRepository.saveProperty(izumrudProperty);

        PropertyItem rubyProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.rubyProperty), getApplicationContext().getResources().getString(R.string.gemCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.ruby));
        propertyRepository.saveProperty(rubyProperty);

        PropertyItem almazProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.almazProperty), getApplicationContext().getResources().getString(R.string.gemCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.almaz));
        propertyRepository.saveProperty(almazProperty);

        // Jewel category: five items through the diamond property, which uses the brilliant
        // drawable.
        PropertyItem ringProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.ringProperty), getApplicationContext().getResources().getString(R.string.jewelCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.queenring));
        propertyRepository.saveProperty(ringProperty);

        PropertyItem blackRingProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.blackRingProperty), getApplicationContext().getResources().getString(R.string.jewelCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.persten));
        propertyRepository.saveProperty(blackRingProperty);

        PropertyItem goldPenguinProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.goldPenguinProperty), getApplicationContext().getResources().getString(R.string.jewelCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.goldpenguin));
        propertyRepository.saveProperty(goldPenguinProperty);

        PropertyItem sapfirPenguinProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.sapfirPenguinProperty), getApplicationContext().getResources().getString(R.string.jewelCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.sapfirpenguin));
        propertyRepository.saveProperty(sapfirPenguinProperty);

        PropertyItem diamondProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.diamondProperty), getApplicationContext().getResources().getString(R.string.jewelCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.brilliant));
        propertyRepository.saveProperty(diamondProperty);

        // Air and sea category: five items, ending with the boat, which uses the kater drawable.
        PropertyItem airplaneProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.airplaneProperty), getApplicationContext().getResources().getString(R.string.airAndSeaCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.airplane));
        propertyRepository.saveProperty(airplaneProperty);

        PropertyItem helicopterProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.helicopterProperty), getApplicationContext().getResources().getString(R.string.airAndSeaCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.helicopter));
        propertyRepository.saveProperty(helicopterProperty);

        PropertyItem luxYachtProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.luxYachtProperty), getApplicationContext().getResources().getString(R.string.airAndSeaCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.luxyacht));
        propertyRepository.saveProperty(luxYachtProperty);

        PropertyItem parusYachtProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.sailYachtProperty), getApplicationContext().getResources().getString(R.string.airAndSeaCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.parusyacht));
        propertyRepository.saveProperty(parusYachtProperty);

        PropertyItem boatProperty = new PropertyItem(getApplicationContext().getResources().getString(R.string.boatProperty), getApplicationContext().getResources().getString(R.string.airAndSeaCategory), 1000000L, 0, getResources().getResourceEntryName(R.drawable.kater));
        propertyRepository.saveProperty(boatProperty);


        // Eleven emoji items share the emoji category and 300000L. Each is built first and saved
        // afterwards in the same order.
        ProfileItem heartEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.heartEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.heart), 0);
        ProfileItem toohappyEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.tooHappyEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.toohappy), 0);
        ProfileItem shyEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.shyEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.shyemoji), 0);
        ProfileItem winEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.winEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.winemoji), 0);
        ProfileItem thinkEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.thinkEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.thinkemoji), 0);
        ProfileItem overtookEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.overtookEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.overplay), 0);
        ProfileItem funnyEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.funnyEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.funnyemoji), 0);
        ProfileItem huggingEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.huggingEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.huggingemoji), 0);
        ProfileItem successEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.seeSuccessEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.seesuccess), 0);
        ProfileItem luvCryptoEmoji = new ProfileItem(getApplicationContext().getResources().getString(R.string.luvCryptoEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.luvcrypto), 0);
        ProfileItem airKiss = new ProfileItem(getApplicationContext().getResources().getString(R.string.airKissEmoji), getApplicationContext().getResources().getString(R.string.emoji), 300000L, 0, getResources().getResourceEntryName(R.drawable.airkiss), 0);
        profileItemRepository.saveProfileItem(heartEmoji);
        profileItemRepository.saveProfileItem(toohappyEmoji);
        profileItemRepository.saveProfileItem(shyEmoji);
        profileItemRepository.saveProfileItem(winEmoji);
        profileItemRepository.saveProfileItem(thinkEmoji);
        profileItemRepository.saveProfileItem(overtookEmoji);
        profileItemRepository.saveProfileItem(funnyEmoji);
        profileItemRepository.saveProfileItem(huggingEmoji);
        profileItemRepository.saveProfileItem(successEmoji);
        profileItemRepository.saveProfileItem(luvCryptoEmoji);
        profileItemRepository.saveProfileItem(airKiss);
        // Nine border colour items. Their titles come from the border colour strings.
        ProfileItem redBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.redBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.redborder), 0);
        ProfileItem pinkBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.pinkBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.pinkborder), 0);
        ProfileItem phuxiaBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.phuxiyaBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.phuxiaborder), 0);
        ProfileItem orangeBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.orangeBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.orangeborder), 0);
        ProfileItem blueLightBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.lightBlueBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.lightblueborder), 0);
        ProfileItem blueBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.blueBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.blue_border), 0);
        ProfileItem greenBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.greenBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.greenborder), 0);
        ProfileItem yellowBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.yellowBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.yellowborder), 0);
        ProfileItem purpleBorder = new ProfileItem(getApplicationContext().getResources().getString(R.string.purpleBorder), getApplicationContext().getResources().getString(R.string.borderColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.purpleborder), 0);
        profileItemRepository.saveProfileItem(redBorder);
        profileItemRepository.saveProfileItem(pinkBorder);
        profileItemRepository.saveProfileItem(phuxiaBorder);
        profileItemRepository.saveProfileItem(orangeBorder);
        profileItemRepository.saveProfileItem(blueLightBorder);
        profileItemRepository.saveProfileItem(blueBorder);
        profileItemRepository.saveProfileItem(greenBorder);
        profileItemRepository.saveProfileItem(yellowBorder);
        profileItemRepository.saveProfileItem(purpleBorder);
        // Nine name colour items reuse the border title strings, so only the category and drawable
        // tell them apart from the border items with the same title.
        ProfileItem redName = new ProfileItem(getApplicationContext().getResources().getString(R.string.redBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.redname), 0);
        ProfileItem pinkName = new ProfileItem(getApplicationContext().getResources().getString(R.string.pinkBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.pinkname), 0);
        ProfileItem phuxiaName = new ProfileItem(getApplicationContext().getResources().getString(R.string.phuxiyaBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.phuxianame), 0);
        ProfileItem orangeName = new ProfileItem(getApplicationContext().getResources().getString(R.string.orangeBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.orangename), 0);
        ProfileItem blueLightName = new ProfileItem(getApplicationContext().getResources().getString(R.string.lightBlueBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.lightbluename), 0);
        ProfileItem blueName = new ProfileItem(getApplicationContext().getResources().getString(R.string.blueBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.bluename), 0);
        ProfileItem greenName = new ProfileItem(getApplicationContext().getResources().getString(R.string.greenBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.greenname), 0);
        ProfileItem yellowName = new ProfileItem(getApplicationContext().getResources().getString(R.string.yellowBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.yellowname), 0);
        ProfileItem purpleName = new ProfileItem(getApplicationContext().getResources().getString(R.string.purpleBorder), getApplicationContext().getResources().getString(R.string.nameColor), 300000L, 0, getResources().getResourceEntryName(R.drawable.purplename), 0);
        profileItemRepository.saveProfileItem(redName);
        profileItemRepository.saveProfileItem(pinkName);
        profileItemRepository.saveProfileItem(phuxiaName);
        profileItemRepository.saveProfileItem(orangeName);
        profileItemRepository.saveProfileItem(blueLightName);
        profileItemRepository.saveProfileItem(blueName);
        profileItemRepository.saveProfileItem(greenName);
        profileItemRepository.saveProfileItem(yellowName);
        profileItemRepository.saveProfileItem(purpleName);
        // Ten avatar items in the avatar category, with the same 300000L and zero values as the
        // other profile items.
        ProfileItem carefreeAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.carefreeAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.carefree), 0);
        ProfileItem acoolAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.acoolAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.acool), 0);
        ProfileItem charmAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.charmAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.charmavatar), 0);
        ProfileItem richAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.richAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.richavatar), 0);
        ProfileItem chillAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.chillAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.chill), 0);
        ProfileItem kingAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.kingAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.kingavatar), 0);
        ProfileItem beginnerAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.beginnerAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.beginner), 0);
        ProfileItem mrAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.misterAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.misteravatar), 0);
        ProfileItem goodAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.goodAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.good), 0);
        ProfileItem bonifaciyAvatar = new ProfileItem(getApplicationContext().getResources().getString(R.string.bonifaciyAvatar), getApplicationContext().getResources().getString(R.string.avatar), 300000L, 0, getResources().getResourceEntryName(R.drawable.bonifaciy), 0);
        profileItemRepository.saveProfileItem(carefreeAvatar);
        profileItemRepository.saveProfileItem(acoolAvatar);
        profileItemRepository.saveProfileItem(charmAvatar);
        profileItemRepository.saveProfileItem(richAvatar);
        profileItemRepository.saveProfileItem(chillAvatar);
        profileItemRepository.saveProfileItem(kingAvatar);
        profileItemRepository.saveProfileItem(beginnerAvatar);
        profileItemRepository.saveProfileItem(mrAvatar);
        profileItemRepository.saveProfileItem(goodAvatar);
        profileItemRepository.saveProfileItem(bonifaciyAvatar);

        // Thirteen achievements, grouped by the third string: one pair, three deals (3000, 5000,
        // 20000), three profit (1000, 2000, 3000), three lose (1000, 2000, 3000) and three bet
        // size (1000, 2000, 3000). Every one ends with 0, 0.
        Achievement achievement1 = new Achievement(getResources().getString(R.string.achieve_cryptofun_title), getResources().getString(R.string.achieve_cryptofun_content), getResources().getString(R.string.achieve_pair), 3000, 0, 0);
        achievementRepository.saveAchievement(achievement1);
        Achievement achievement2 = new Achievement(getResources().getString(R.string.achieve_beginner_title), getResources().getString(R.string.achieve_beginner_content), getResources().getString(R.string.achieve_deals), 3000, 0, 0);
        achievementRepository.saveAchievement(achievement2);
        Achievement achievement3 = new Achievement(getResources().getString(R.string.achieve_stubborn_title), getResources().getString(R.string.achieve_stubborn_content), getResources().getString(R.string.achieve_deals), 5000, 0, 0);
        achievementRepository.saveAchievement(achievement3);
        Achievement achievement4 = new Achievement(getResources().getString(R.string.achieve_best_title), getResources().getString(R.string.achieve_best_content), getResources().getString(R.string.achieve_deals), 20000, 0, 0);
        achievementRepository.saveAchievement(achievement4);
        Achievement achievement5 = new Achievement(getResources().getString(R.string.achieve_smell_money_title), getResources().getString(R.string.achieve_smell_money_content), getResources().getString(R.string.achieve_profit), 1000, 0, 0);
        achievementRepository.saveAchievement(achievement5);
        Achievement achievement6 = new Achievement(getResources().getString(R.string.achieve_bigwig_title), getResources().getString(R.string.achieve_bigwig_content), getResources().getString(R.string.achieve_profit), 2000, 0, 0);
        achievementRepository.saveAchievement(achievement6);
        Achievement achievement7 = new Achievement(getResources().getString(R.string.achieve_rich_title), getResources().getString(R.string.achieve_rich_content), getResources().getString(R.string.achieve_profit), 3000, 0, 0);
        achievementRepository.saveAchievement(achievement7);
        Achievement achievement8 = new Achievement(getResources().getString(R.string.achieve_first_blood_title), getResources().getString(R.string.achieve_first_blood_content), getResources().getString(R.string.achieve_lose), 1000, 0, 0);
        achievementRepository.saveAchievement(achievement8);
        Achievement achievement9 = new Achievement(getResources().getString(R.string.achieve_be_stronger_title), getResources().getString(R.string.achieve_be_stronger_content), getResources().getString(R.string.achieve_lose), 2000, 0, 0);
        achievementRepository.saveAchievement(achievement9);
        Achievement achievement10 = new Achievement(getResources().getString(R.string.achieve_bad_day_title), getResources().getString(R.string.achieve_bad_day_content), getResources().getString(R.string.achieve_lose), 3000, 0, 0);
        achievementRepository.saveAchievement(achievement10);
        Achievement achievement11 = new Achievement(getResources().getString(R.string.achieve_risk_title), getResources().getString(R.string.achieve_risk_content), getResources().getString(R.string.achieve_bet_size), 1000, 0, 0);
        achievementRepository.saveAchievement(achievement11);
        Achievement achievement12= new Achievement(getResources().getString(R.string.achieve_big_game_title), getResources().getString(R.string.achieve_big_game_content), getResources().getString(R.string.achieve_bet_size), 2000, 0, 0);
        achievementRepository.saveAchievement(achievement12);
        Achievement achievement13 = new Achievement(getResources().getString(R.string.achieve_shark_title), getResources().getString(R.string.achieve_shark_content), getResources().getString(R.string.achieve_bet_size), 3000, 0, 0);
        achievementRepository.saveAchievement(achievement13);

        // Seven daily rewards numbered 1 to 7 with false and 0L. Their amounts add up to 14000:
        // 1000, 1000, 1500, 2000, 2500, 3000, 3000.
        DailyReward dailyReward1 = new DailyReward(1, false, 0L, 1000);
        dailyRewardRepository.saveDailyReward(dailyReward1);
        DailyReward dailyReward2 = new DailyReward(2, false, 0L, 1000);
        dailyRewardRepository.saveDailyReward(dailyReward2);
        DailyReward dailyReward3 = new DailyReward(3, false, 0L, 1500);
        dailyRewardRepository.saveDailyReward(dailyReward3);
        DailyReward dailyReward4 = new DailyReward(4, false, 0L, 2000);
        dailyRewardRepository.saveDailyReward(dailyReward4);
        DailyReward dailyReward5 = new DailyReward(5, false, 0L, 2500);
        dailyRewardRepository.saveDailyReward(dailyReward5);
        DailyReward dailyReward6 = new DailyReward(6, false, 0L, 3000);
        dailyRewardRepository.saveDailyReward(dailyReward6);
        DailyReward dailyReward7 = new DailyReward(7, false, 0L, 3000);
        dailyRewardRepository.saveDailyReward(dailyReward7);

        // Ten daily tasks stamped with today's day and false. The first is worth 4000, and the
        // rest rise by 250 from 1500 to 3500.
        DailyTask dailyTask1 = new DailyTask(getResources().getString(R.string.dailyTasksFirstTaskTitle), getResources().getString(R.string.dailyTasksFirstTaskDescription), 4000, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask1);
        DailyTask dailyTask2 = new DailyTask(getResources().getString(R.string.dailyTasksSecondTaskTitle), getResources().getString(R.string.dailyTasksSecondTaskDescription), 1500, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask2);
        DailyTask dailyTask3 = new DailyTask(getResources().getString(R.string.dailyTasksThirdTaskTitle), getResources().getString(R.string.dailyTasksThirdTaskDescription), 1750, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask3);
        DailyTask dailyTask4 = new DailyTask(getResources().getString(R.string.dailyTasksFourthTaskTitle), getResources().getString(R.string.dailyTasksFourthTaskDescription), 2000, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask4);
        DailyTask dailyTask5 = new DailyTask(getResources().getString(R.string.dailyTasksFifthTaskTitle), getResources().getString(R.string.dailyTasksFifthTaskDescription), 2250, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask5);
        DailyTask dailyTask6 = new DailyTask(getResources().getString(R.string.dailyTasksSixthTaskTitle), getResources().getString(R.string.dailyTasksSixthTaskDescription), 2500, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask6);
        DailyTask dailyTask7 = new DailyTask(getResources().getString(R.string.dailyTasksSeventhTaskTitle), getResources().getString(R.string.dailyTasksSeventhTaskDescription), 2750, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask7);
        DailyTask dailyTask8 = new DailyTask(getResources().getString(R.string.dailyTasksEighthTaskTitle), getResources().getString(R.string.dailyTasksEighthTaskDescription), 3000, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask8);
        DailyTask dailyTask9 = new DailyTask(getResources().getString(R.string.dailyTasksNinthTaskTitle), getResources().getString(R.string.dailyTasksNinthTaskDescription), 3250, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask9);
        DailyTask dailyTask10 = new DailyTask(getResources().getString(R.string.dailyTasksTenthTaskTitle), getResources().getString(R.string.dailyTasksTenthTaskDescription), 3500, 0, day, false);
        dailyTaskRepository.saveDailyTask(dailyTask10);

        // Returns the stored user, not startUser, so the caller works with whatever the repository
        // keeps.
        return userInfoRepository.getUserInfo();
    }

    /**
     * Reached from the consent callbacks when consent is not required or was obtained. Its only
     * effect is to set consentStatus to true, and only on the first call for this activity
     * instance. Later calls return at the guard. The ads SDK itself is started separately in
     * onCreate.
     */
    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the call that flips false to true goes on.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        consentStatus = true;
    }

    /**
     * Returns the binding from onCreate, or the one given to setBinding. It is null when the
     * activity finished for lack of network.
     */
    public ActivityMainBinding getBinding() {
        return binding;
    }

    /**
     * Null until onCreate assigns it in either branch. The navigation callbacks read it through
     * the static instance each time a tab is tapped.
     */
    public AdManager getAdManager() {
        return adManager;
    }

    /**
     * Returns the image view found in onCreate, or the one given to setLoadingBar.
     */
    public ImageView getLoadingBar() {
        return loadingBar;
    }

    /**
     * Returns the fragment container found in onCreate, or the one given to setMainFrame.
     */
    public FrameLayout getMainFrame() {
        return mainFrame;
    }

    /**
     * True only after consent came back NOT_REQUIRED or OBTAINED, or after setConsentStatus(true). It
     * stays false when a consent request or form fails.
     */
    public boolean isConsentStatus() {
        // Reads the flag without waiting, so a call made before the asynchronous consent flow
        // finishes sees false.
        return consentStatus;
    }

    /**
     * The navigation callbacks read the manager when a tab is tapped, so a replacement set here is
     * used from the next tap on.
     */
    public void setAdManager(AdManager adManager) {
        this.adManager = adManager;
    }

    public void setBinding(ActivityMainBinding binding) {
        this.binding = binding;
    }

    /**
     * Writes the flag directly and skips the once-only guard in initializeMobileAdsSdk. Setting
     * false here does not reset that guard.
     */
    public void setConsentStatus(boolean consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setLoadingBar(ImageView loadingBar) {
        this.loadingBar = loadingBar;
    }

    /**
     * Only replaces the stored reference. replacingFragment still targets the layout id, not this
     * view.
     */
    public void setMainFrame(FrameLayout mainFrame) {
        this.mainFrame = mainFrame;
    }

    /**
     * Returns the helper from the latest onCreate or refreshing onResume, since each of those
     * replaces the field.
     */
    public AppDataUpdateUtil getAppDataUpdateUtil() {
        return appDataUpdateUtil;
    }
}
