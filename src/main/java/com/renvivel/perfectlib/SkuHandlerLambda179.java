package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import io.reactivex.functions.Function;

/**
 * Binds one SkuSet to an RxJava Function whose apply passes it and the incoming Pair to
 * SkuHandler.access$43300 and returns the result.
 */
final class SkuHandlerLambda179 implements Function {
    private final SkuSet skuSet;

    private SkuHandlerLambda179(SkuSet skuSet) {
        this.skuSet = skuSet;
    }

    public static Function create(SkuSet skuSet) {
        return new SkuHandlerLambda179(skuSet);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$43300(this.skuSet, (Pair) obj);
    }
}
