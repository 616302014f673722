package app.resources;

import android.content.Context;

import androidx.annotation.NonNull;

/** The home page's second add-on switch, kept in the app's add-on preferences. */
public final class SecondaryAddonSetting {
    public static final String PREFS_NAME = "addon_settings";
    public static final String KEY_ENABLED = "secondary_enabled";

    @NonNull
    public static final SecondaryAddonSetting INSTANCE = new SecondaryAddonSetting();

    private SecondaryAddonSetting() {
    }

    public final boolean isAvailable() {
        return true;
    }

    public final boolean isEnabled(@NonNull Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false);
    }

    public final void setEnabled(@NonNull Context context, boolean enabled) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
