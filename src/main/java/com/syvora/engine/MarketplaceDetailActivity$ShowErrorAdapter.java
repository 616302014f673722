package com.syvora.engine;

import app.resources.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MarketplaceDetailActivity$ShowErrorAdapter extends FunctionReferenceImpl implements Function1 {
   public MarketplaceDetailActivity$ShowErrorAdapter(Object owner) {
      super(1, owner, MarketplaceDetailActivity.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onTitleSelected((String) value);
      return Unit.INSTANCE;
   }

   public final void onTitleSelected(String message) {
      MarketplaceDetailActivity.showErrorMessage((MarketplaceDetailActivity) this.receiver, message);
   }
}
