/*
 * A shared, stateless RxJava Predicate that accepts a Guava Optional only when it holds a value
 * and rejects absent ones.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;

final class SkuHandlerLambda78 implements Predicate {
    private static final SkuHandlerLambda78 instance = new SkuHandlerLambda78();

    private SkuHandlerLambda78() {
    }

    public static Predicate instance() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}
