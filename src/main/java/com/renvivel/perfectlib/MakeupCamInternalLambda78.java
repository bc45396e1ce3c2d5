/*
 * A Callable that binds a Set, a LiveSettingCtrl, a LiveMakeupCtrlInterface, a flag and an RxJava
 * Consumer, and on each call passes them unchanged to MakeupCamInternal.access$35500, returning
 * its result. No argument arrives at call time, so everything access$35500 receives is fixed in
 * create. The Consumer is only stored and forwarded here and is never invoked by this class.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrlInterface;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Consumer;

import java.util.Set;
import java.util.concurrent.Callable;

final class MakeupCamInternalLambda78 implements Callable {
   private final Set items;
   private final LiveSettingCtrl liveSettingCtrl;
   private final LiveMakeupCtrlInterface liveMakeupCtrl;
   private final boolean flag;
   private final Consumer consumer;

   private MakeupCamInternalLambda78(Set items, LiveSettingCtrl liveSettingCtrl, LiveMakeupCtrlInterface liveMakeupCtrl, boolean flag, Consumer consumer) {
      this.items = items;
      this.liveSettingCtrl = liveSettingCtrl;
      this.liveMakeupCtrl = liveMakeupCtrl;
      this.flag = flag;
      this.consumer = consumer;
   }

   public static Callable create(Set items, LiveSettingCtrl liveSettingCtrl, LiveMakeupCtrlInterface liveMakeupCtrl, boolean flag, Consumer consumer) {
      return new MakeupCamInternalLambda78(items, liveSettingCtrl, liveMakeupCtrl, flag, consumer);
   }

   @Override
   public final Object call() throws Exception {
      // The same Set reference is passed on every call, so changes made to it after create are
      // seen by later calls.
      return MakeupCamInternal.access$35500(this.items, this.liveSettingCtrl, this.liveMakeupCtrl, this.flag, this.consumer);
   }
}
