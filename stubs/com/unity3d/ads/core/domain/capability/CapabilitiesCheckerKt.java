// Stand-in for the Unity Ads SDK's CapabilitiesCheckerKt: whether a class of the given name can be loaded.
package com.unity3d.ads.core.domain.capability;

public final class CapabilitiesCheckerKt {
    private CapabilitiesCheckerKt() {
    }

    public static boolean isClassResolvable(String className) {
        try {
            Class.forName(className, false, CapabilitiesCheckerKt.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
