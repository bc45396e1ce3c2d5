/*
 * Shared stateless RxJava Function that behaves the same as LookHandlerLambda60: it casts each
 * input to a Future and returns MoreFutures.getUninterruptibly of it.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.guava.MoreFutures;
import io.reactivex.functions.Function;

import java.util.concurrent.Future;

final class LookHandlerLambda67 implements Function {
    private static final LookHandlerLambda67 INSTANCE = new LookHandlerLambda67();

    private LookHandlerLambda67() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object future) {
        return MoreFutures.getUninterruptibly((Future) future);
    }
}
