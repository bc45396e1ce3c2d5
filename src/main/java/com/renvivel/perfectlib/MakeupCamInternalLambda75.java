/*
 * An RxJava Consumer that takes Runnable values and hands each one to the runOnGLThread method of
 * the captured MakeupCam.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda75 implements Consumer {
   private final com.renvivel.perfectlib.makeupcam.camera.MakeupCam makeupCam;

   private MakeupCamInternalLambda75(com.renvivel.perfectlib.makeupcam.camera.MakeupCam makeupCam) {
      this.makeupCam = makeupCam;
   }

   public static Consumer create(com.renvivel.perfectlib.makeupcam.camera.MakeupCam makeupCam) {
      return new MakeupCamInternalLambda75(makeupCam);
   }

   @Override
   public final void accept(Object runnable) {
      // This accept declares no checked exception, so any failure here is unchecked, such as
      // ClassCastException for input that is not a Runnable.
      this.makeupCam.runOnGLThread((Runnable)runnable);
   }
}
