/*
 * Reads and writes single int, long and string values in the private preferences file named by
 * SHARE_DATA_NAME, opening it again on each call.
 */
package com.netease.nis.quicklogin.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsStore {
    private static final String SHARE_DATA_NAME = "yd_share_data";

    /**
     * A missing key reads as 0, so a stored 0 and an absent entry look the same.
     */
    public static int getInt(Context context, String prefsNameString) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(prefsNameString, 0);
    }

    public static void putInt(Context context, String prefsNameString, int resqid) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        prefs.edit().putInt(prefsNameString, resqid).apply();
    }

    public static void putLong(Context context, String prefsNameString, long timeStamp) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(prefsNameString, timeStamp).apply();
    }

    public static void putString(Context context, String prefsNameString, String resqid) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(prefsNameString, resqid).apply();
    }

    /**
     * A missing key reads as -1 here, and a missing key in getString reads as an empty string.
     */
    public static long getLong(Context context, String prefsNameString) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(prefsNameString, -1L);
    }

    public static String getString(Context context, String prefsNameString) {
        SharedPreferences prefs = context.getSharedPreferences(SHARE_DATA_NAME, Context.MODE_PRIVATE);
        return prefs.getString(prefsNameString, "");
    }
}
