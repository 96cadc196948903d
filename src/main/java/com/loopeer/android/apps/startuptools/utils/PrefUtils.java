/*
 * Reads and writes two strings, a splash image URL and a version, in the app's default shared
 * preferences, keyed by the public constants. The getters fall back to an empty string when a key
 * has never been written. The setters use apply, so the new value is readable at once in this
 * process while the disk write finishes in the background.
 */
package com.loopeer.android.apps.startuptools.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {

    public static final String PREF_SPLASH_URL = "pref_splash_url";
    public static final String PREF_VERSION = "pref_version";

    public static String getSplashUrl(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(PREF_SPLASH_URL, "");
    }


    public static void putSplashUrl(Context context, String splashUrl) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(PREF_SPLASH_URL, splashUrl).apply();
    }

    public static String getVersion(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(PREF_VERSION, "");
    }


    public static void putVersion(Context context, String version) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(PREF_VERSION, version).apply();
    }
}
