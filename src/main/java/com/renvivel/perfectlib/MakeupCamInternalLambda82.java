/*
 * A Callable that holds one LiveSettingCtrl and, on each call, returns
 * MakeupCamInternal.access$40000 applied to it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda82 implements Callable {
   private final LiveSettingCtrl liveSettingCtrl;

   private MakeupCamInternalLambda82(LiveSettingCtrl liveSettingCtrl) {
      this.liveSettingCtrl = liveSettingCtrl;
   }

   public static Callable create(LiveSettingCtrl liveSettingCtrl) {
      return new MakeupCamInternalLambda82(liveSettingCtrl);
   }

   @Override
   public final Object call() throws Exception {
      // There is no input at call time, so repeated calls all use the controller captured in
      // create, and each call goes through access$40000 again.
      return MakeupCamInternal.access$40000(this.liveSettingCtrl);
   }
}
