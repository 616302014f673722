/*
 * Wraps a call to AddonCenterPopup.access$closeDetail on the bound receiver as a no-argument call,
 * so the close step can be passed around and run later like any other value.
 */
package com.syvora.engine;

import app.resources.BoundMethodRef;
import app.resources.StringDecoder;
import app.resources.NoArgCall;
import app.resources.UnitValue;

public final class CloseDetailAction extends BoundMethodRef implements NoArgCall {
   public CloseDetailAction(Object target) {
      super(0, target, AddonCenterPopup.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
   }

   public final void invokeTarget() {
      AddonCenterPopup.access$closeDetail((AddonCenterPopup)this.receiver);
   }

   @Override
   public Object invoke() {
      this.invokeTarget();
      // The unit value is returned because the no-argument call shape must yield a result even
      // though closing produces none.
      return UnitValue.INSTANCE;
   }
}
