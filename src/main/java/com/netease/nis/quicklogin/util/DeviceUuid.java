/*
 * Derives a device identifier from the kernel boot id, falling back to a random UUID, and keeps it
 * under the key "uuid" in the default shared preferences. getOrCreateUuid writes that key and
 * getStoredUuid only reads it, so the stored value is the latest non-empty result of
 * getOrCreateUuid.
 */
package com.netease.nis.quicklogin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.netease.nis.basesdk.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

public class DeviceUuid {

    /**
     * Returns null when the boot id file is missing or reading it throws an IOException; otherwise
     * the trimmed first line, cut to 36 characters, the length of a textual UUID.
     */
    public static String readBootId() {
        String bootId = null;
        File boardIdFile = new File("/proc/sys/kernel/random/boot_id");

        if (boardIdFile.exists()) {
            try (FileInputStream fileInputStream = new FileInputStream(boardIdFile);
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream))) {

                bootId = bufferedReader.readLine().trim();
                if (bootId.length() > 36) {
                    bootId = bootId.substring(0, 36);
                }
            } catch (IOException e) {
                Logger.e(e.getMessage());
            }
        }
        return bootId;
    }

    /**
     * 返回新生成或新保存的uuid；若与已保存的值相同或无需生成，则返回空字符串
     */
    public static String getOrCreateUuid(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String bootId = readBootId();

        if (TextUtils.isEmpty(bootId)) {// 如果bootId为空了
            if (!sharedPreferences.contains("uuid")) {// 如果本地之前没有Uuid的存储，就生成Uuid
                String uuid = UUID.randomUUID().toString();
                sharedPreferences.edit().putString("uuid", uuid).apply();
                return uuid;
            }
            return "";
        }

        // Trace: after a reboot the kernel boot id changes, so the first call stores and returns
        // the new id, and a second call in the same boot finds it equal and returns an empty
        // string.
        String storedBootId = sharedPreferences.getString("uuid", "");
        if (bootId.equals(storedBootId)) {
            return "";
        }
        sharedPreferences.edit().putString("uuid", bootId).apply();
        return bootId;
    }

    /**
     * 如果之前没有保存过uuid那么就返回空，之前保存过的就直接返回
     */
    public static String getStoredUuid(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (sharedPreferences.contains("uuid")) {
            return sharedPreferences.getString("uuid", "");
        }
        return "";
    }
}
