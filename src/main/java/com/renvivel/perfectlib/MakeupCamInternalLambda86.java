/*
 * A Callable that binds a Set and a LiveSettingCtrl and, on each call, returns
 * MakeupCamInternal.access$36200 applied to both.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;

import java.util.Set;
import java.util.concurrent.Callable;

final class MakeupCamInternalLambda86 implements Callable {
   private final Set items;
   private final LiveSettingCtrl liveSettingCtrl;

   private MakeupCamInternalLambda86(Set items, LiveSettingCtrl liveSettingCtrl) {
      this.items = items;
      this.liveSettingCtrl = liveSettingCtrl;
   }

   public static Callable create(Set items, LiveSettingCtrl liveSettingCtrl) {
      return new MakeupCamInternalLambda86(items, liveSettingCtrl);
   }

   @Override
   public final Object call() throws Exception {
      // The Set is held by reference, so elements added or removed after create are visible at
      // call time. Each call goes through access$36200 again.
      return MakeupCamInternal.access$36200(this.items, this.liveSettingCtrl);
   }
}
