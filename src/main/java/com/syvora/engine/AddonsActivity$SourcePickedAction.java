/*
 * One-argument callable bound to an AddonsActivity. invoke casts its argument to ProductCategory,
 * and onEntrySelected checks it and hands it with the activity to AddonsActivity.onSourcePicked.
 * The caller always gets the unit value back.
 */
package com.syvora.engine;

import app.resources.ProductCategory;
import app.resources.BoundMethodRef;
import app.resources.OneArgCall;
import app.resources.Preconditions2;
import app.resources.StringDecoder;
import app.resources.UnitValue;

public final class AddonsActivity$SourcePickedAction extends BoundMethodRef implements OneArgCall {
   public AddonsActivity$SourcePickedAction(Object target) {
      super(1, target, AddonsActivity.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
   }

   @Override
   public Object invoke(Object argument) {
      // An argument of another type throws ClassCastException here; null passes the cast and
      // reaches the check in onEntrySelected.
      this.onEntrySelected((ProductCategory)argument);
      return UnitValue.INSTANCE;
   }

   public final void onEntrySelected(ProductCategory entry) {
      Preconditions2.checkNotNullParameter(entry, "");
      AddonsActivity.onSourcePicked((AddonsActivity)this.receiver, entry);
   }
}
