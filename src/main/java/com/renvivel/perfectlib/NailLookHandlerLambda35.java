/*
 * RxJava Function shared as one stateless instance; apply casts each emitted item to
 * RequestTask.Response and returns NailLookHandler.access$32700 applied to it.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import io.reactivex.functions.Function;

final class NailLookHandlerLambda35 implements Function {

    private static final NailLookHandlerLambda35 instance = new NailLookHandlerLambda35();

    private NailLookHandlerLambda35() {}

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object response) throws Exception {
        return NailLookHandler.access$32700((RequestTask.Response) response);
    }
}
