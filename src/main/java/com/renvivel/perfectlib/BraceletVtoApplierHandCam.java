/*
 * Binds the bracelet applier to a live hand camera, forwarding each rendering, clearing and
 * release hook to that camera and its hand engine.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.disposables.CompositeDisposable;

class BraceletVtoApplierHandCam extends BraceletVtoApplierImpl {
   private HandCam cam;

   BraceletVtoApplierHandCam(String
      name, CompositeDisposable
      disposables, TryoutEvent.PageType
      pageType, HandCam handCam) {
      super(name, disposables, pageType);
      this.cam = handCam;
   }

   @Override
   ListenableFuture<Bitmap> renderWrist(HandParameter handParameter) {
      // Loads the wrist 3D object from the parameter's obb path, then passes it to the engine with
      // the distance ratio and rigid-body flag.
      return this.cam.handEngineCtrl
         .applyWrist(this.cam.loadWrist3dObject(handParameter.obbPath, false), handParameter.objectDistanceRatio, handParameter.isRigidBody);
   }

   @Override
   void checkNotReleased() {
      // Keeps the delegate from working on a camera that has already been released.
      this.cam.assertNotReleased();
   }

   @Override
   ListenableFuture<Bitmap> clearAllWristEffects() {
      return this.cam.handEngineCtrl.clearAllEffects();
   }
}
