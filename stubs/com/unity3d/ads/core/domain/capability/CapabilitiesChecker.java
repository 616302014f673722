// Stand-in for the Unity Ads SDK's CapabilitiesChecker: reports the capabilities it finds.
package com.unity3d.ads.core.domain.capability;

import java.util.List;

import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability;

public interface CapabilitiesChecker {
    List<Capability> invoke();
}
