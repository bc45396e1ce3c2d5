/*
 * Raw RxJava Function that maps a SkuItem to its item guid; the single shared INSTANCE serves
 * getItemGuidsBySkuGuids, and any other input fails with ClassCastException.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import io.reactivex.functions.Function;

final class SkuItemGuidFunction implements Function {
  private static final SkuItemGuidFunction INSTANCE = new SkuItemGuidFunction();

  private SkuItemGuidFunction() {
  }

  @SuppressWarnings("unchecked")
  public static Function get() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object value) {
    return ((SkuItem) value).getItemGuid();
  }
}
