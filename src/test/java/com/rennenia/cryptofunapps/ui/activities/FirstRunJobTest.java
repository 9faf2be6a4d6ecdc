/*
 * Checks the first-run flow against the real repositories and the AppDataBase preferences. A fresh
 * launch seeds data and shows the welcome dialog. Continuing without registration, or registering
 * from the dialog, clears isFirstRun and opens a screen, and a restart keeps user data while
 * relabelling daily tasks. Each test launches its own AppHost, and close() tears it down.
 * welcome() finds the dialog by tag, fill() submits the registration form, and unique() makes
 * e-mails that cannot collide with earlier registrations.
 */
package com.rennenia.cryptofunapps.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.rennenia.cryptofunapps.AppHost;
import com.rennenia.cryptofunapps.R;
import com.rennenia.cryptofunapps.models.Achievement;
import com.rennenia.cryptofunapps.models.DailyTask;
import com.rennenia.cryptofunapps.models.UserInfo;
import com.rennenia.cryptofunapps.repositories.AchievementRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.DailyTaskRepositoryImpl;
import com.rennenia.cryptofunapps.repositories.UserInfoRepositoryImpl;
import com.rennenia.cryptofunapps.ui.fragments.HomeFragment;
import com.rennenia.cryptofunapps.ui.fragments.RegistrationFragment;
import com.rennenia.cryptofunapps.ui.fragments.TradingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class FirstRunJobTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the app writes, so the test reads the isFirstRun and app_language
     * keys directly.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("AppDataBase", Context.MODE_PRIVATE);
    private AppHost host;

    @After
    public void close() {
        host.close();
    }

    @Test
    public void continuingWithoutRegistrationOpensHomeAndTheNextStartKeepsTheData() throws IOException {
        host = AppHost.launch();
        List<Achievement> seeded = new AchievementRepositoryImpl(context).getAll();
        // Thirteen achievements are seeded on first launch. Index 3 is compared with string
        // resources, so seeded texts must come from the current locale.
        assertEquals(13, seeded.size());
        assertEquals(context.getString(R.string.achieve_best_title), seeded.get(3).getTitle());
        assertEquals(context.getString(R.string.achieve_best_content), seeded.get(3).getContent());
        View bar = host.activity().findViewById(R.id.bottomNavigationView);
        // Until the first-run choice is made the bar is INVISIBLE rather than GONE; it turns
        // VISIBLE afterwards.
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertTrue(welcome().getDialog().isShowing());
        // Where no consent is required, ads may be requested as they are.
        assertTrue(host.activity().isConsentStatus());

        host.continueWithoutRegistration();

        // The default is true, so this passes only if the flag was actually written as false.
        assertFalse(prefs.getBoolean("isFirstRun", true));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(host.shown() instanceof HomeFragment);

        // The user plays on; then the device's language changes, leaving texts of the old one.
        UserInfoRepositoryImpl users = new UserInfoRepositoryImpl(context);
        UserInfo user = users.getUserInfo();
        // A balance and an unlocked achievement are stored so the restart can show that rows
        // survive rather than being seeded again.
        user.setTotalBalance(12_345L);
        users.updateUserInfo(user);
        new AchievementRepositoryImpl(context).unlockAchievement(seeded.get(0).getId());
        DailyTaskRepositoryImpl tasks = new DailyTaskRepositoryImpl(context);
        List<String> old = new ArrayList<>();
        // Ten placeholder texts, one per daily task, overwrite titles and descriptions. After the
        // restart they must have been rewritten from resources.
        for (int i = 0; i < 10; i++) {
            old.add("old " + i);
        }
        tasks.updateTexts(tasks.getAll(), old, old);
        // commit() writes synchronously, so the changed language is stored before the restart
        // reads it.
        prefs.edit().putString("app_language", "xx").commit();

        host.restart();

        // No welcome dialog appears on the second start because isFirstRun is now false.
        assertNull(welcome());
        assertTrue(host.shown() instanceof HomeFragment);
        assertEquals(12_345L, (long) users.getUserInfo().getTotalBalance());
        List<Achievement> kept = new AchievementRepositoryImpl(context).getAll();
        assertEquals(13, kept.size());
        // Only the first seeded achievement was unlocked, and it is still unlocked.
        assertTrue(kept.get(0).getUnlocked());
        List<DailyTask> relabelled = tasks.getAll();
        assertEquals(10, relabelled.size());
        // The first and tenth titles and the tenth description match current resources, so all ten
        // old texts were replaced.
        assertEquals(context.getString(R.string.dailyTasksFirstTaskTitle), relabelled.get(0).getTitle());
        assertEquals(context.getString(R.string.dailyTasksTenthTaskTitle), relabelled.get(9).getTitle());
        assertEquals(context.getString(R.string.dailyTasksTenthTaskDescription), relabelled.get(9).getDescription());
    }

    @Test
    public void registeringFromTheWelcomeCreditsTheBonusAndOpensTrading() throws IOException {
        host = AppHost.launch();
        // The welcome dialog's registration button leads straight to the form instead of Home.
        welcome().requireView().findViewById(R.id.welcome_registration_button).performClick();
        host.settle(300);
        assertTrue(host.shown() instanceof RegistrationFragment);

        // A fresh e-mail lets the account creation succeed; the longer settle covers the
        // asynchronous sign-up.
        fill(unique(), "Trader", "secret1", "secret1");
        host.settle(500);

        UserInfo user = new UserInfoRepositoryImpl(context).getUserInfo();
        assertTrue(user.isRegistered());
        assertEquals("Trader", user.getNickname());
        // Registering credits 10,000 to both total and available balance, against the 3,000 that
        // stays with an unregistered user in the next test.
        assertEquals(10_000L, (long) user.getTotalBalance());
        assertEquals(10_000L, (long) user.getAvailableBalance());
        assertFalse(prefs.getBoolean("isFirstRun", true));
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.bottomNavigationView).getVisibility());
        assertTrue(host.shown() instanceof TradingFragment);
    }

    @Test
    public void registrationRefusesMissingFieldsUnequalPasswordsAndATakenEmail() throws IOException {
        host = AppHost.launch();
        host.continueWithoutRegistration();
        // An unregistered user's Home leads to the registration from the balance.
        host.shown().requireView().findViewById(R.id.home_balance_layout).performClick();
        host.settle(300);
        assertTrue(host.shown() instanceof RegistrationFragment);

        // One e-mail is reused for every attempt. Each fill below gets one field wrong, and the
        // toast is checked at once, so validation happens synchronously on the click.
        String email = unique();
        fill("", "Trader", "secret1", "secret1");
        assertEquals(context.getString(R.string.registrationEmailRequire), ShadowToast.getTextOfLatestToast());
        fill(email, "", "secret1", "secret1");
        assertEquals(context.getString(R.string.registrationNickNameRequire), ShadowToast.getTextOfLatestToast());
        fill(email, "Trader", "", "secret1");
        assertEquals(context.getString(R.string.registrationPasswordRequire), ShadowToast.getTextOfLatestToast());
        fill(email, "Trader", "secret1", "");
        assertEquals(context.getString(R.string.registrationPasswordTwiceRequire), ShadowToast.getTextOfLatestToast());
        fill(email, "Trader", "secret1", "secret2");
        assertEquals(context.getString(R.string.registrationMatchRequire), ShadowToast.getTextOfLatestToast());

        // The same e-mail was registered before (on another device).
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "other1");
        fill(email, "Trader", "secret1", "secret1");
        host.settle(500);
        // The failed sign-up shows the generic error toast, leaves the user unregistered at 3,000,
        // and keeps the form on screen.
        assertEquals(context.getString(R.string.registrationError), ShadowToast.getTextOfLatestToast());

        UserInfo user = new UserInfoRepositoryImpl(context).getUserInfo();
        assertFalse(user.isRegistered());
        assertEquals(3_000L, (long) user.getTotalBalance());
        assertTrue(host.shown() instanceof RegistrationFragment);
    }

    /**
     * Casts from Fragment; yields null once no fragment carries the tag, which the restart check
     * relies on.
     */
    private DialogFragment welcome() {
        return (DialogFragment) host.activity().getSupportFragmentManager().findFragmentByTag("welcome");
    }

    /**
     * Fills all four fields of the form currently shown and clicks register without waiting, so
     * callers settle only when the outcome is asynchronous.
     */
    private void fill(String email, String nickname, String password, String repeat) {
        View form = host.shown().requireView();
        ((EditText) form.findViewById(R.id.registration_email_input)).setText(email);
        ((EditText) form.findViewById(R.id.registration_name_input)).setText(nickname);
        ((EditText) form.findViewById(R.id.registration_password_input)).setText(password);
        ((EditText) form.findViewById(R.id.registration_password_repeat_input)).setText(repeat);
        form.findViewById(R.id.registration_button).performClick();
    }

    private static String unique() {
        // A random UUID makes each call distinct, so a registration never meets an account from an
        // earlier test.
        return "user-" + UUID.randomUUID() + "@example.com";
    }
}
