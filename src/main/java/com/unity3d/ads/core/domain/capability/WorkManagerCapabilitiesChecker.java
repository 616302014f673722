/*
 * Builds the list of WorkManager-related capabilities found in the host app, as Capability values.
 * Two checks go through the injected class-presence function, which the mask constructor can
 * default to ClassResolvableChecker. A third asks the package manager whether the startup
 * InitializationProvider is registered under this app's own package. Each check adds at most one
 * entry, in a fixed order.
 */
package com.unity3d.ads.core.domain.capability;

import android.content.ComponentName;
import android.content.Context;

import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability;

import java.util.List;

import app.resources.ConstructorMarker;
import app.resources.ListFactory;
import app.resources.NonNull;
import app.resources.Preconditions2;
import app.resources.Result;
import app.resources.ResultKt;
import app.resources.UnaryFunction;

public final class WorkManagerCapabilitiesChecker implements CapabilitiesChecker {
    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    public static final String WORK_MANAGER = "x.ink";
    @NonNull
    public static final String WORK_DATABASE_IMPL = "androidx.work.impl.WorkDatabase_Impl";
    @NonNull
    public static final String STARTUP_PROVIDER_CLASS = "androidx.startup.InitializationProvider";
    /**
     * A flag value of 0 requests the provider info with no extra metadata.
     */
    private static final int NO_MATCH_FLAGS = 0;
    @NonNull
    private final Context context;
    @NonNull
    private final UnaryFunction<String, Boolean> isClassPresent;

    public WorkManagerCapabilitiesChecker(@NonNull final Context context, @NonNull final UnaryFunction<? super String, Boolean> isClassPresent) {
        Preconditions2.checkNotNullParameter(context, "context");
        Preconditions2.checkNotNullParameter(isClassPresent, "isClassPresent");
        this.context = context;
        // Narrowing the wildcard to String holds because the function only consumes its argument.
        this.isClassPresent = (UnaryFunction<String, Boolean>) isClassPresent;
    }

    // Falls back to the class-resolvable check when bit 2 of the mask marks isClassPresent as defaulted.
    public WorkManagerCapabilitiesChecker(Context context, UnaryFunction isClassPresent, int mask, ConstructorMarker marker) {
        // With mask 2, the passed function is ignored and ClassResolvableChecker.INSTANCE is used.
        // With mask 0, the passed function is kept.
        this(context, (mask & 2) != 0 ? ClassResolvableChecker.INSTANCE : isClassPresent);
    }

    private final boolean isStartupProviderRegistered() {
        Object result;
        try {
            // getProviderInfo throws when no provider has this component name, so success alone is
            // the answer and the returned info is discarded.
            result = Result.wrap(this.context.getPackageManager().getProviderInfo(new ComponentName(this.context.getPackageName(), STARTUP_PROVIDER_CLASS), NO_MATCH_FLAGS));
        } catch (Throwable e) {
            // Any throwable, not only a missing-name error, counts as not registered.
            result = Result.wrap(ResultKt.createFailure(e));
        }

        return Result.isSuccess(result);
    }

    @Override
    @NonNull
    public List<Capability> invoke() {
        // The list starts empty, so an app with none of the three gets an empty list.
        // ListFactory.build finishes it on return.
        List<Capability> capabilities = ListFactory.create();
        if (this.isClassPresent.invoke(WORK_MANAGER)) {
            capabilities.add(Capability.CAPABILITY_WORK_MANAGER);
        }

        if (this.isClassPresent.invoke(WORK_DATABASE_IMPL)) {
            capabilities.add(Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL);
        }

        if (this.isStartupProviderRegistered()) {
            capabilities.add(Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER);
        }

        return ListFactory.build(capabilities);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
