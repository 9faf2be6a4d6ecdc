package com.rennenia.cryptofunapps.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The PreferencesStorage class is used to store key-value pairs to the
 * device's shared preferences. It provides a convenient way to save and
 * retrieve various types of data, including strings and sets of strings.
 */

public class PreferencesStorage {
    /**
     * The name of the shared preferences.
     */
    public static final String STORAGE_NAME = "AppDataBase";

    /**
     * The instance of the shared preferences.
     */
    private static SharedPreferences settings;
    /**
     * The instance of the shared preferences editor.
     */
    private static SharedPreferences.Editor editor;
    /**
     * The application context.
     */
    private static Context context;

    /**
     * Initializes the PreferencesStorage class by getting the shared preferences
     * and editor instances.
     */
    private static void init() {
        // Needs the context set by init(Context); if that was never called, this throws
        // NullPointerException.
        settings = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    /**
     * Saves a string property with the specified key and value to the shared
     * preferences.
     *
     * @param key   The key of the property.
     * @param property The value of the property.
     */
    public static void addStringProperty(String key, String property) {
        // Initialization depends only on settings being null, so once the file is open, later
        // init(Context) calls change nothing here.
        if (settings == null) init(); // Initialize the class if not already initialized
        editor.putString(key, property); // Add the property to the editor
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        editor.apply(); // Save the changes to the shared preferences
    }

    /**
     * Checks if a property with the specified key exists in the shared preferences.
     *
     * @param key The key of the property to check.
     * @return `true` if the property exists, `false` otherwise.
     */
    public static boolean contains(String key){
        if(settings == null) init(); // Initialize the class if not already initialized
        return settings.contains(key);
    }
    /**
     * Gets a string property with the specified key from the shared preferences.
     *
     * @param key The key of the property.
     * @return The value of the property as a string, or `null` if the property does
     * not exist.
     */
    public static String getStringProperty(String key) {
        if (settings == null) init(); // Initialize the class if not already initialized
        return settings.getString(key, null); // Get the property from the preferences
    }

    /**
     * Updates the value of a string property with the specified key in the shared
     * preferences.
     *
     * @param key      The key of the property to update.
     * @param property The new value of the property.
     */
    public static void changeStringProperty(String key, String property) {
        if (settings == null) init(); // Initialize the class if not already initialized
        // Only an existing key is updated; a missing key stays absent.
        if (settings.contains(key)) {
            editor.remove(key); // Remove the property from the editor
            editor.putString(key, property); // Add the property to the editor
            editor.apply(); // Save the changes to the shared preferences
        }
    }

    /**
     * Saves a set of strings with the specified key to the shared preferences.
     *
     * @param key      The key of the set.
     * @param property The set of strings to save.
     */
    public static void addSetProperty(String key, Set<String> property) {
        if (settings == null) init(); // Initialize the class if not already initialized
        editor.putStringSet(key, property); // Add the property to the editor
        editor.apply(); // Save the changes to the shared preferences
    }

    /**
     * Gets a set of strings with the specified key from the shared preferences.
     *
     * @param key The key of the set.
     * @return The set of strings, or `null` if the set does not exist.
     */
    public static Set<String> getSetProperty(String key) {
        if (settings == null) init(); // Initialize the class if not already initialized
        return settings.getStringSet(key, null); // Get the property from the preferences
    }

    /**
     * Adds a string to the beginning of the set with the specified key.
     *
     * @param key    The key of the set.
     * @param value  The string to add.
     */
    public static void addElementToSet(String key, String value) {
        if (settings == null) init(); // Initialize the class if not already initialized
        Set<String> set = settings.getStringSet(key, null); // Get the set from the preferences
        // The set from getStringSet is copied rather than edited in place, because
        // SharedPreferences does not expect that set to be modified.
        Set<String> returnSet = new LinkedHashSet<String>();
        returnSet.add(value);
        // The key must already hold a set; otherwise set is null and addAll throws
        // NullPointerException. If value is already present, this set keeps a single copy of it,
        // placed first.
        returnSet.addAll(set);
        editor.putStringSet(key, returnSet); // Store the updated set
        editor.apply(); // Save the changes to the shared preferences
    }

    /**
     * Removes a string from the set with the specified key, if the set
     * contains it.
     *
     * @param key   The key of the set.
     * @param value The string to remove.
     */
    public static void removeElementFromSet(String key, String value) {
        if (settings == null) init(); // Initialize the class if not already initialized
        Set<String> set = settings.getStringSet(key, null); // Get the set from the preferences
        Set<String> returnSet = new LinkedHashSet<String>();
        // As above, a missing set throws NullPointerException. Nothing is written when value is
        // absent.
        for(String str : set){
            if(str.equals(value)){
                returnSet.addAll(set);
                returnSet.remove(value);
                editor.putStringSet(key, returnSet); // Store the updated set
                editor.apply(); // Save the changes to the shared preferences
                break;
            }
        }
    }

    /**
     * Replaces a string in the set with the specified key by a new string,
     * if the set contains it.
     *
     * @param key      The key of the set.
     * @param value    The string to replace.
     * @param newValue The new string.
     */
    public static void modifyElementInSet(String key, String value, String newValue) {
        if (settings == null) init(); // Initialize the class if not already initialized
        Set<String> set = settings.getStringSet(key, null); // Get the set from the preferences
        Set<String> returnSet = new LinkedHashSet<String>();
        for(String str : set){
            if(str.equals(value)){
                // Removing before adding means the set shrinks when newValue is already present:
                // replacing "a" with "b" in {"a", "b"} gives {"b"}.
                returnSet.addAll(set);
                returnSet.remove(value);
                returnSet.add(newValue);
                editor.putStringSet(key, returnSet); // Store the updated set
                editor.apply(); // Save the changes to the shared preferences
                break;
            }
        }
    }
    /**
     * Initializes the PreferencesStorage class with a context.
     *
     * @param context The context to use for initializing the class.
     */
    public static void init(Context context) {
        // Only stores the context. The preferences file is opened on first access and kept after
        // that, so later calls do not switch files.
        PreferencesStorage.context = context;
    }
}
