/*
 * An RxJava Function that fixes one boolean at creation. For each input cast to SkuSet, it returns
 * SkuHandler.access$33000 called with that boolean first and the SkuSet second.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import io.reactivex.functions.Function;

final class SkuHandlerLambda41 implements Function {
   private final boolean flag;

   private SkuHandlerLambda41(boolean flag) {
      this.flag = flag;
   }

   public static Function create(boolean flag) {
      return new SkuHandlerLambda41(flag);
   }

   public Object apply(Object skuSet) throws Exception {
      return SkuHandler.access$33000(this.flag, (SkuSet)skuSet);
   }
}
