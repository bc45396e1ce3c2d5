/*
 * RxJava Function that combines a captured SkuSet with each incoming Pair through
 * SkuHandler.access$31500 and returns that result.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import io.reactivex.functions.Function;

final class SkuHandlerLambda133 implements Function {
    private final SkuSet skuSet;

    private SkuHandlerLambda133(SkuSet skuSet) {
        this.skuSet = skuSet;
    }

    public static Function create(SkuSet skuSet) {
        return new SkuHandlerLambda133(skuSet);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Elements that are not android.util.Pair throw ClassCastException before the delegate
        // runs.
        return SkuHandler.access$31500(this.skuSet, (Pair) obj);
    }
}
