// Stand-in for com.tencent.mmkv.MMKV, whose native library can't load on the JVM:
// keeps the values in the app's SharedPreferences "mmkv". Call initialize(context) first.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Writes each value with a blocking SharedPreferences commit, and initialize returns nothing here,
 * unlike MMKV, whose initialize returns its root directory path.
 */
public class MMKV {
    private static final MMKV DEFAULT = new MMKV();
    private static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
    }

    public static MMKV defaultMMKV() {
        return DEFAULT;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public int decodeInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public boolean decodeBool(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public String decodeString(String key, String def) {
        return prefs().getString(key, def);
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }
}
