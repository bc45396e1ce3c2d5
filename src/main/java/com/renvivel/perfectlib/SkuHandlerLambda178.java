package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Predicate;

/**
 * Stateless Predicate shared through one static instance; test casts its input to an Android Pair
 * and returns the boolean from SkuHandler.access$49900.
 */
final class SkuHandlerLambda178 implements Predicate {
    private static final SkuHandlerLambda178 instance = new SkuHandlerLambda178();

    private SkuHandlerLambda178() {
    }

    public static Predicate instance() {
        return instance;
    }

    @Override
    public boolean test(Object obj) throws Exception {
        return SkuHandler.access$49900((Pair) obj);
    }
}
