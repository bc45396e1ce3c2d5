/*
 * Stateless singleton Function that unwraps a Guava Optional. Guava's get() throws
 * IllegalStateException on an absent value, so every input must already be present.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class LookHandlerLambda19 implements Function {
    private static final LookHandlerLambda19 instance = new LookHandlerLambda19();

    private LookHandlerLambda19() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((Optional) obj).get();
    }
}
