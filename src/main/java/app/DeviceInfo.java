package app;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.jetbrains.annotations.NotNull;

/**
 * Label of this device, shown beside the player's own lobby messages:
 * the name the user gave the device, else its maker and model.
 */
public final class DeviceInfo {
    @NotNull
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    @NotNull
    public final String getDeviceName(@NotNull Context context) {
        String name = Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
        if (name != null && !name.trim().isEmpty()) {
            return name.trim();
        }
        return (Build.MANUFACTURER + " " + Build.MODEL).trim();
    }
}
