/*
 * Shows that an id given to ExternalUserIdSetter reaches the common attributes that
 * CommonAttributesProvider builds. The attributes come back as UTF-8 key=value lines, with the
 * external user id after app, game id and sdk version. A null config is rejected with
 * IllegalArgumentException.
 */
package com.unity3d.coherence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import app.resources.AttributesConfig;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoherenceAdaptersTest {
    @Test
    public void externalUserIdReachesTheCommonAttributes() {
        Context app = RuntimeEnvironment.getApplication();
        // Both adapters get the same application through one ContextProvider, which is how the id
        // stored by one is read by the other.
        ContextProvider contexts = () -> app;
        new ExternalUserIdSetter(contexts).setExternalUserId("player-7");
        byte[] attributes = new CommonAttributesProvider(contexts)
                .getCommonAttributes(new AttributesConfig("game-1", "4.12.0"));
        assertEquals("app=com.syvora.engine\ngame_id=game-1\nsdk_version=4.12.0\nexternal_user_id=player-7\n",
                new String(attributes, StandardCharsets.UTF_8));
        assertThrows(IllegalArgumentException.class, () -> new CommonAttributesProvider(contexts).getCommonAttributes(null));
    }
}
