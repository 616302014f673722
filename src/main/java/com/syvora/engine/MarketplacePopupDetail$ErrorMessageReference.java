package com.syvora.engine;

import app.resources.ArgCallback;
import app.resources.BoundFunctionReference;
import app.resources.Preconditions2;
import app.resources.StringDecoder;
import app.resources.UnitValue;

public final class MarketplacePopupDetail$ErrorMessageReference extends BoundFunctionReference implements ArgCallback {
    public MarketplacePopupDetail$ErrorMessageReference(Object obj) {
        super(1, obj, MarketplacePopupDetail.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeErrorMessage((String) obj);
        return UnitValue.INSTANCE;
    }

    public final void invokeErrorMessage(String message) {
        Preconditions2.checkParameterNotNull(message, "");
        MarketplacePopupDetail.onErrorMessage((MarketplacePopupDetail) this.receiver, message);
    }
}
