package com.unity3d.coherence;

import app.resources.ExternalUserIdSink;

/**
 * Implementation of ExternalUserIdSink that passes the external user ID to CoherenceBridge
 */
public final class ExternalUserIdSetter implements ExternalUserIdSink {
    public final ContextProvider contextProvider;

    public ExternalUserIdSetter(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public void setExternalUserId(String externalUserId) {
        // The ID is forwarded without any check, including null. The context is fetched on every
        // call.
        CoherenceBridge.setExternalUserId(contextProvider.getContext(), externalUserId);
    }
}
