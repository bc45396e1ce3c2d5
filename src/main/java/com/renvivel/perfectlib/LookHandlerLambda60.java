/*
 * Shared stateless RxJava Function that casts each input to a Future and returns what
 * MoreFutures.getUninterruptibly yields for it. Input that is not a Future throws
 * ClassCastException.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.guava.MoreFutures;
import io.reactivex.functions.Function;

import java.util.concurrent.Future;

final class LookHandlerLambda60 implements Function {
    private static final LookHandlerLambda60 INSTANCE = new LookHandlerLambda60();

    private LookHandlerLambda60() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object futureObj) {
        return MoreFutures.getUninterruptibly((Future) futureObj);
    }
}
