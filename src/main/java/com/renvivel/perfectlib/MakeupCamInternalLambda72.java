/*
 * An RxJava Function applied to GroupedObservable values. For each group it calls
 * MakeupCamInternal.access$33600 with the captured ApplyEffectCtrl, LiveSettingCtrl, flag and two
 * ints, followed by that group, and returns the result. Because all of these are bound at
 * creation, every group handled by one instance gets the same controllers and numbers.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.makeupcam.camera.LiveSettingCtrl;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

final class MakeupCamInternalLambda72 implements Function {
   private final ApplyEffectCtrl applyEffectCtrl;
   private final LiveSettingCtrl liveSettingCtrl;
   private final boolean flag;
   private final int firstValue;
   private final int secondValue;

   private MakeupCamInternalLambda72(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, boolean flag, int firstValue, int secondValue) {
      this.applyEffectCtrl = applyEffectCtrl;
      this.liveSettingCtrl = liveSettingCtrl;
      this.flag = flag;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

   public static Function create(ApplyEffectCtrl applyEffectCtrl, LiveSettingCtrl liveSettingCtrl, boolean flag, int firstValue, int secondValue) {
      return new MakeupCamInternalLambda72(applyEffectCtrl, liveSettingCtrl, flag, firstValue, secondValue);
   }

   @Override
   public final Object apply(Object group) throws Exception {
      // The cast is to the raw GroupedObservable type, so key and element types are not checked
      // here. Input that is not a group throws ClassCastException.
      return MakeupCamInternal.access$33600(this.applyEffectCtrl, this.liveSettingCtrl, this.flag, this.firstValue, this.secondValue, (GroupedObservable)group);
   }
}
