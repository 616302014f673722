/*
 * Wraps the static isClassResolvable check as a one-argument function object, shared through a
 * singleton so it can serve as the default class-presence test.
 */
package com.unity3d.ads.core.domain.capability;

import app.resources.FunctionReferenceBase;
import app.resources.Preconditions2;
import app.resources.UnaryFunction;

/**
 * Function reference to {@code CapabilitiesCheckerKt.isClassResolvable}.
 */
final class ClassResolvableChecker extends FunctionReferenceBase implements UnaryFunction<String, Boolean> {
    public static final ClassResolvableChecker INSTANCE = new ClassResolvableChecker();

    @Override
    public final Boolean invoke(String className) {
        // A null class name is rejected before delegating, and "p0" is the name reported in that
        // failure.
        Preconditions2.checkNotNullParameter(className, "p0");
        return CapabilitiesCheckerKt.isClassResolvable(className);
    }

    public ClassResolvableChecker() {
        // Passes arity 1 and the owner class, name and JVM signature of the referenced static
        // method.
        super(1, CapabilitiesCheckerKt.class, "isClassResolvable", "isClassResolvable(Ljava/lang/String;)Z", 1);
    }
}
