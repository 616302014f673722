/*
 * Checks which WorkManager-related capabilities WorkManagerCapabilitiesChecker reports. With the
 * default class lookup, none of the parts exist in this app, so the list is empty. With a lookup
 * that resolves only the database class and a registered startup provider, both capabilities come
 * back, database first.
 */
package com.unity3d.ads.core.domain.capability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ProviderInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerCapabilitiesCheckerTest {
    @Test
    public void defaultLookupFindsNoneOfTheWorkManagerPartsInThisApp() {
        // mask bit 2: the class lookup is defaulted to ClassResolvableChecker
        WorkManagerCapabilitiesChecker checker =
                new WorkManagerCapabilitiesChecker(RuntimeEnvironment.getApplication(), null, 2, null);
        assertTrue(checker.invoke().isEmpty());
        // Shows the default resolver does find a class that exists, so the empty result above is
        // not a lookup that always fails.
        assertTrue(ClassResolvableChecker.INSTANCE.invoke(String.class.getName()));
    }

    @Test
    public void eachFoundPartIsReported() {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo startup = new ProviderInfo();
        startup.name = WorkManagerCapabilitiesChecker.STARTUP_PROVIDER_CLASS;
        startup.packageName = app.getPackageName();
        startup.authority = app.getPackageName() + ".androidx-startup";
        // Registers the provider with the shadow package manager so the checker's provider lookup
        // can find it.
        shadowOf(app.getPackageManager()).addOrUpdateProvider(startup);
        WorkManagerCapabilitiesChecker checker = new WorkManagerCapabilitiesChecker(app,
                name -> name.equals(WorkManagerCapabilitiesChecker.WORK_DATABASE_IMPL));
        assertEquals(Arrays.asList(Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL,
                Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER), checker.invoke());
    }
}
