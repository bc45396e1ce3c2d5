/*
 * Stateless RxJava Function that unwraps each PayloadListResponse by returning what getPayloads
 * gives. A stream of responses thus becomes a stream of their payloads.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuHandlerLambda226 implements Function {
    private static final SkuHandlerLambda226 instance = new SkuHandlerLambda226();

    private SkuHandlerLambda226() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object payloadListResponse) {
        // An input that is not a PayloadListResponse fails this cast with ClassCastException
        // before getPayloads is ever reached.
        return ((PayloadListResponse) payloadListResponse).getPayloads();
    }
}
