/*
 * Checks that asking the content resolver for the com.syvora.engine.integrity authority yields a
 * local IntegrityProvider declared in the manifest. It also checks that creating the provider
 * wrote an Integrity log line that names the package.
 */
package com.syvora.engine.security;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IntegrityProviderTest {
    @Test
    public void manifestProviderIsCreatedForItsAuthorityAndInitialisesIntegrity() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric 4.18 creates manifest providers on first use of their authority, not at start
        ContentProviderClient client = app.getContentResolver()
                .acquireContentProviderClient("com.syvora.engine.integrity");
        assertNotNull(client);
        assertTrue(client.getLocalContentProvider() instanceof IntegrityProvider);
        assertTrue(ShadowLog.getLogsForTag("Integrity").stream()
                .anyMatch(l -> l.msg.contains("com.syvora.engine")));
        // Closing the client drops its hold on the provider.
        client.close();
    }
}
