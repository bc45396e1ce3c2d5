/*
 * Stateless singleton Function that casts each input to RequestTask.Response and returns the
 * result of LookHandler.access$31200 for it.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class LookHandlerLambda12 implements Function {
    private static final LookHandlerLambda12 instance = new LookHandlerLambda12();

    private LookHandlerLambda12() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object response) throws Exception {
        // Any other input type throws ClassCastException.
        return LookHandler.access$31200((RequestTask.Response) response);
    }
}
