/*
 * Do-nothing apply callback that silently discards both the rendered bitmap and any failure.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class BraceletVtoApplierApplyCallbackNop implements BraceletVtoApplier.ApplyCallback {
   @Override
   public void onSuccess(Bitmap bitmap) {
   }

   @Override
   public void onFailure(Throwable throwable) {
   }
}
