/*
 * A stateless RxJava Function, shared through one static instance, that maps a FunStickerTemplate
 * to the result of its getActionHints.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda8 implements Function {
   private static final MakeupCamInternalLambda8 instance = new MakeupCamInternalLambda8();

   private MakeupCamInternalLambda8() {
   }

   public static Function getInstance() {
      return instance;
   }

   @Override
   public final Object apply(Object template) {
      // Input that is not a template throws ClassCastException, and a null input throws
      // NullPointerException at the call.
      return ((FunStickerTemplate)template).getActionHints();
   }
}
