/*
 * Supplies the common attributes payload by passing the current context, plus the config's game ID
 * and SDK version, to CoherenceBridge and returning its bytes directly.
 */
package com.unity3d.coherence;

import app.resources.AttributesConfig;
import app.resources.CommonAttributesSource;
import app.resources.NeverNull;
import app.resources.NotNull;

/**
 * Implementation of CommonAttributesSource that reads common attributes through CoherenceBridge
 */
public final class CommonAttributesProvider implements CommonAttributesSource {
    public final ContextProvider contextProvider;

    public CommonAttributesProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @NeverNull
    @Override
    public byte[] getCommonAttributes(@NotNull AttributesConfig config) {
        // A null config fails fast with IllegalArgumentException rather than a
        // NullPointerException at getGameId.
        if (config == null) {
            throw new IllegalArgumentException("config must not be null");
        }
        // The context is fetched from the provider on every call, not cached.
        return CoherenceBridge.getCommonAttributes(contextProvider.getContext(), config.getGameId(), config.getSdkVersion());
    }
}
