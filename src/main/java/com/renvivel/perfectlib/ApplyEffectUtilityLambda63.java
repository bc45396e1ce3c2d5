/*
 * Unwraps each Future by passing it to MoreFutures.getUninterruptibly and returning that result,
 * as an RxJava Function with no state, shared through one instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.guava.MoreFutures;
import io.reactivex.functions.Function;

import java.util.concurrent.Future;

final class ApplyEffectUtilityLambda63 implements Function {
    private static final ApplyEffectUtilityLambda63 instance = new ApplyEffectUtilityLambda63();

    private ApplyEffectUtilityLambda63() {
    }

    public static Function getInstance() {
        return instance;
    }

    /**
     * Declares no checked exception. The input must be a Future, or the cast fails.
     */
    @Override
    public Object apply(Object input) {
        return MoreFutures.getUninterruptibly((Future) input);
    }
}
