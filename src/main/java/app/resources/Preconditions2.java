/*
 * Static forwarders onto Kotlin's Intrinsics, giving Java code the same equality test and null
 * checks that Kotlin emits. Several methods are aliases of one another: the two parameter checks
 * run the same check, the four expression checks run another, and the three uninitialized-property
 * methods make the same throw.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks ({@link Intrinsics}), under the names the app calls them by. */
public final class Preconditions2 {
    /**
     * Private, so the class is never instantiated.
     */
    private Preconditions2() {
    }

    /**
     * Null-safe: two nulls are equal, a single null is not, and otherwise first.equals(second)
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** True when {@code uri} equals the add-on URI (both may be null). */
    public static boolean isAddonUri(String uri, String addonUri) {
        // String equality compares exact characters, so two URIs differing only in letter case do
        // not match.
        return Intrinsics.areEqual(uri, addonUri);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Throws when value is null, naming the parameter in the message; otherwise it returns and
     * does nothing.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Checks the value a call returned; the expression text appears in the error when the value is
     * null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullWithMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, so the code after a call to it is never reached.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
