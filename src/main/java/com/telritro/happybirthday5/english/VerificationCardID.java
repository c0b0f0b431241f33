/*
 * Static wrappers over the default SharedPreferences for string and boolean values; each call
 * fetches the preferences from the given Context.
 */
package com.telritro.happybirthday5.english;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes values in the app's default shared preferences.
 */
public class VerificationCardID {
	/**
	 * Null when the key is missing.
	 */
	public static String getPref(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString(key, null);
	}

	/**
	 * apply updates memory at once and writes to disk later, so a getPref right after this sees
	 * the new value.
	 */
	public static void putPref(String key, String value, Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(key, value).apply();
	}

	public static boolean getBoolPref(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(key, false);
	}

	public static void putBoolPref(String key, boolean value, Context context) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(key, value).apply();
	}
}
