package app.resources;

import android.content.Context;

import androidx.annotation.NonNull;

/** One add-on switch of the home page, kept under its key in the app's add-on preferences. */
public abstract class AddonSetting {
    public static final String PREFS_NAME = "addon_settings";

    private final String key;

    AddonSetting(String key) {
        this.key = key;
    }

    public final boolean isAvailable() {
        return true;
    }

    public final boolean isEnabled(@NonNull Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public final void setEnabled(@NonNull Context context, boolean enabled) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, enabled).apply();
    }
}
