// Stand-in for MMKV (served, but its native code cannot load on a desktop JVM): a key-value store
// kept in the SharedPreferences "mmkv.default" of the context given to initialize. defaultMMKV
// throws IllegalStateException before initialize, as MMKV does.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static Context context;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) { this.prefs = prefs; }

    public static synchronized String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static synchronized MMKV defaultMMKV() {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) { return prefs.getBoolean(key, defaultValue); }

    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
}
