/*
 * Stateless RxJava Predicate over android.util.Pair elements, kept as one shared INSTANCE because
 * it captures nothing; each test calls SkuHandler.access$46800.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Predicate;

final class SkuHandlerLambda132 implements Predicate {
    private static final SkuHandlerLambda132 INSTANCE = new SkuHandlerLambda132();

    private SkuHandlerLambda132() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        return SkuHandler.access$46800((Pair) obj);
    }
}
