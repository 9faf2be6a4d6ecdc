/*
 * Keeps two launch values in the private "welcome" preferences file: a first-launch boolean and an
 * email string. The constructor opens the file and sets the static editor that the static setters
 * commit through.
 */
package com.rennenia.cryptofunapps.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class for saving application state.
 * We need chek new user or not for activities
 * redirection.
 */
public class CheckingFirstLaunch {

    int PRIVATE_MODE = Context.MODE_PRIVATE;
    SharedPreferences pref, email;

    /**
     * Static and shared by all instances, so the static setters work only after some constructor
     * has run; before that it is null.
     */
    static SharedPreferences.Editor editor;
    Context _context;

    // shared pref name and keys
    private static final String PREF_NAME = "welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String EMAIL_CHECK = "EmailCheckLaunch";

    public CheckingFirstLaunch(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        // Same file as pref, so both fields read the same stored values.
        email = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = email.edit();
    }

    public static void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    /**
     * An absent key reads as false, not as a first launch.
     */
    public boolean isFirstTimeLaunch() {
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, false);
    }

    public static void setEmailFirstTimeLaunch(String email) {
        editor.putString(EMAIL_CHECK, email);
        editor.commit();
    }

    /**
     * True when no email is stored or it is empty, so both cases read alike.
     */
    public boolean getEmail() {
        return email.getString(EMAIL_CHECK, "").isEmpty();
    }
}
