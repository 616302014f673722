/*
 * No-argument callable bound to a MainActivity; invoking it calls MainActivity.onRetryLoad on that
 * activity and returns the unit value.
 */
package com.syvora.engine;

import app.resources.BoundMethodRef;
import app.resources.StringDecoder;
import app.resources.NoArgCall;
import app.resources.UnitValue;

public final class MainActivity$RetryLoadAction extends BoundMethodRef implements NoArgCall {
   public MainActivity$RetryLoadAction(Object target) {
      super(0, target, MainActivity.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
   }

   public final void invokeTarget() {
      // The cast fails with ClassCastException if the bound receiver is not a MainActivity.
      MainActivity.onRetryLoad((MainActivity)this.receiver);
   }

   @Override
   public Object invoke() {
      this.invokeTarget();
      return UnitValue.INSTANCE;
   }
}
