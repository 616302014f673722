/*
 * One AddonSetting object shared through INSTANCE, built with the key "secondary_enabled".
 */
package app.resources;

import androidx.annotation.NonNull;

/** The home page's second add-on switch. */
public final class SecondaryAddonSetting extends AddonSetting {
    @NonNull
    public static final SecondaryAddonSetting INSTANCE = new SecondaryAddonSetting();

    /**
     * Private, so INSTANCE stays the only object.
     */
    private SecondaryAddonSetting() {
        super("secondary_enabled");
    }
}
