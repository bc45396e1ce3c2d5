/*
 * A single shared, stateless Function that casts its input to List and returns the result of
 * TemplateLookup.ListConverter.convert applied to it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.template.TemplateLookup;
import io.reactivex.functions.Function;

import java.util.List;

final class SkuHandlerLambda40 implements Function {
   private static final SkuHandlerLambda40 instance = new SkuHandlerLambda40();

   private SkuHandlerLambda40() {
   }

   public static Function getInstance() {
      return instance;
   }

   /**
    * This apply declares no checked exception, so convert cannot throw a checked one here.
    */
   public Object apply(Object list) {
      return TemplateLookup.ListConverter.convert((List)list);
   }
}
