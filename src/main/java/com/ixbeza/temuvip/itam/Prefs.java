/*
 * Wraps one private SharedPreferences file, named after the package, in static string getters and
 * setters.
 */
package com.ixbeza.temuvip.itam;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    /**
     * Null until init runs, so any get or put before then throws NullPointerException.
     */
    private static SharedPreferences preferences;

    /** Made ready by the Application class at start. */
    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getString sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
