/*
 * Stateless singleton Predicate that passes a Guava Optional only when it holds a value. A null
 * input gives NullPointerException, and other types give ClassCastException.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;

final class LookHandlerLambda30 implements Predicate {
    private static final LookHandlerLambda30 instance = new LookHandlerLambda30();

    private LookHandlerLambda30() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}
