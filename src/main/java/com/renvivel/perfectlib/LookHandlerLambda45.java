/*
 * Shared stateless RxJava Predicate that lets through only Guava Optionals that hold a value, so
 * absent results are filtered out of a stream.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;

final class LookHandlerLambda45 implements Predicate {
    private static final LookHandlerLambda45 INSTANCE = new LookHandlerLambda45();

    private LookHandlerLambda45() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}
