package com.syvora.engine;

import app.resources.StringDecoder;
import app.resources.ec5;
import app.resources.xa5;
import app.resources.xaj;

public final class MarketplaceDetailActivity$ShowErrorAdapter extends ec5 implements xa5 {
   public MarketplaceDetailActivity$ShowErrorAdapter(Object owner) {
      super(1, owner, MarketplaceDetailActivity.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
   }

   @Override
   public Object invoke(Object value) {
      this.onTitleSelected((String) value);
      return xaj.s8j5M9W;
   }

   public final void onTitleSelected(String message) {
      MarketplaceDetailActivity.showErrorMessage((MarketplaceDetailActivity) this.receiver, message);
   }
}
