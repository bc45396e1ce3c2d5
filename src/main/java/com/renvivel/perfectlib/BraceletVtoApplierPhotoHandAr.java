/*
 * Binds the bracelet applier to a still-photo hand target, forwarding rendering, clearing and
 * release checks to that target and its hand engine, as the camera variant does.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.disposables.CompositeDisposable;

class BraceletVtoApplierPhotoHandAr extends BraceletVtoApplierImpl {
   private PhotoHandAr ar;

   BraceletVtoApplierPhotoHandAr(String
      name, CompositeDisposable
      disposables, TryoutEvent.PageType
      pageType, PhotoHandAr photoHandAr) {
      super(name, disposables, pageType);
      this.ar = photoHandAr;
   }

   @Override
   ListenableFuture<Bitmap> renderWrist(HandParameter handParameter) {
      // The wrist object is loaded with the same false flag as in the camera variant.
      return this.ar.handEngineCtrl
         .applyWrist(this.ar.loadWrist3dObject(handParameter.obbPath, false), handParameter.objectDistanceRatio, handParameter.isRigidBody);
   }

   @Override
   void checkNotReleased() {
      this.ar.assertNotReleased();
   }

   @Override
   ListenableFuture<Bitmap> clearAllWristEffects() {
      return this.ar.handEngineCtrl.clearAllEffects();
   }

   @Override
   void validateState() {
      // Unlike the camera variant, this overrides the base no-op, so the delegate's initialize
      // validates the photo target's state.
      this.ar.validateState();
   }
}
