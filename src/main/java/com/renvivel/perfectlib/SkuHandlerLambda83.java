/*
 * A shared, stateless RxJava Function that maps a SkuItem to the value of its getSkuGuid and does
 * no other work.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import io.reactivex.functions.Function;

final class SkuHandlerLambda83 implements Function {
    private static final SkuHandlerLambda83 instance = new SkuHandlerLambda83();

    private SkuHandlerLambda83() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public Object apply(Object skuItem) {
        return ((SkuItem) skuItem).getSkuGuid();
    }
}
