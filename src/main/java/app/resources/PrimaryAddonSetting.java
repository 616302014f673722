/*
 * Holds the single AddonSetting built with the key "primary_enabled"; the private constructor
 * keeps INSTANCE the only one.
 */
package app.resources;

import androidx.annotation.NonNull;

/** The home page's first add-on switch. */
public final class PrimaryAddonSetting extends AddonSetting {
    @NonNull
    public static final PrimaryAddonSetting INSTANCE = new PrimaryAddonSetting();

    private PrimaryAddonSetting() {
        super("primary_enabled");
    }
}
