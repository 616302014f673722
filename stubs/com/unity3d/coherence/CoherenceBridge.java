// Stand-in for Unity's coherence bridge: keeps the external user id per app and encodes the common attributes.
package com.unity3d.coherence;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class CoherenceBridge {
    private static final Map<String, String> EXTERNAL_USER_IDS = new HashMap<>();

    private CoherenceBridge() {
    }

    public static synchronized void setExternalUserId(Context context, String externalUserId) {
        EXTERNAL_USER_IDS.put(context.getPackageName(), externalUserId);
    }

    /** The attributes as UTF-8 "key=value" lines: app, game id, SDK version and the external user id if set. */
    public static synchronized byte[] getCommonAttributes(Context context, String gameId, String sdkVersion) {
        StringBuilder attributes = new StringBuilder()
                .append("app=").append(context.getPackageName()).append('\n')
                .append("game_id=").append(gameId).append('\n')
                .append("sdk_version=").append(sdkVersion).append('\n');
        String externalUserId = EXTERNAL_USER_IDS.get(context.getPackageName());
        if (externalUserId != null) attributes.append("external_user_id=").append(externalUserId).append('\n');
        return attributes.toString().getBytes(StandardCharsets.UTF_8);
    }
}
