/*
 * Shared stateless RxJava Function that unwraps a Guava Optional. Optional.get throws
 * IllegalStateException when the value is absent, so absent values must be dropped upstream before
 * this step.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class LookHandlerLambda46 implements Function {
    private static final LookHandlerLambda46 INSTANCE = new LookHandlerLambda46();

    private LookHandlerLambda46() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ((Optional) obj).get();
    }
}
