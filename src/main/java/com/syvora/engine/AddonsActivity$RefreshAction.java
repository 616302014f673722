/*
 * No-argument callable bound to an AddonsActivity; invoking it calls AddonsActivity.onServiceReady
 * on that activity and returns the unit value, so callers get no result back.
 */
package com.syvora.engine;

import app.resources.BoundMethodRef;
import app.resources.StringDecoder;
import app.resources.NoArgCall;
import app.resources.UnitValue;

public final class AddonsActivity$RefreshAction extends BoundMethodRef implements NoArgCall {
   public AddonsActivity$RefreshAction(Object target) {
      super(0, target, AddonsActivity.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
   }

   public final void invokeTarget() {
      // The stored receiver is cast back to AddonsActivity; any other type throws
      // ClassCastException here.
      AddonsActivity.onServiceReady((AddonsActivity)this.receiver);
   }

   @Override
   public Object invoke() {
      this.invokeTarget();
      return UnitValue.INSTANCE;
   }
}
