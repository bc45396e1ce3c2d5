/*
 * Supplies a stateless RxJava Function that casts each emitted value to RequestTask.Response and
 * maps it through LookHandler.access$35700.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class LookHandlerLambda75 implements Function {
    /**
     * The function holds no state, so create always returns this one shared instance.
     */
    private static final LookHandlerLambda75 instance = new LookHandlerLambda75();

    private LookHandlerLambda75() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object response) throws Exception {
        return LookHandler.access$35700((RequestTask.Response) response);
    }
}
