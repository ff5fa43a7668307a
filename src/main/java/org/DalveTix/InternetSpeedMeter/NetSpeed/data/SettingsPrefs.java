/*
 * Thin access to the private "settings" preferences file. isEnabled defaults every switch to on,
 * so DataService shows its notification until the setting is written as false.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one preferences file. A switch that was never written is on.
 */
public class SettingsPrefs {
    private static final String FILE = "settings";

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context context, String key) {
        return get(context).getBoolean(key, true);
    }

    public static void setEnabled(Context context, String key, boolean enabled) {
        get(context).edit().putBoolean(key, enabled).apply();
    }
}
