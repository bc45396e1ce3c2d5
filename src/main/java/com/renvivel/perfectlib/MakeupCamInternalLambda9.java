/*
 * A stateless RxJava Function, shared through one static instance, that returns
 * VtoApplier.FunStickerActionHint.fromTemplateHint for each FunStickerTemplate.ActionHint it is
 * given.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda9 implements Function {
   private static final MakeupCamInternalLambda9 instance = new MakeupCamInternalLambda9();

   private MakeupCamInternalLambda9() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object actionHint) {
      // Input that is not an ActionHint fails the cast with ClassCastException before
      // fromTemplateHint runs.
      return VtoApplier.FunStickerActionHint.fromTemplateHint((FunStickerTemplate.ActionHint)actionHint);
   }
}
