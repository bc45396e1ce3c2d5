/*
 * Stateless RxJava Function, kept as a single INSTANCE, that unwraps a PayloadListResponse into
 * its payloads by calling getPayloads, with no call into SkuHandler.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuHandlerLambda145 implements Function {
    private static final SkuHandlerLambda145 INSTANCE = new SkuHandlerLambda145();

    private SkuHandlerLambda145() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object payloadListResponse) {
        // Other element types throw ClassCastException here.
        return ((PayloadListResponse) payloadListResponse).getPayloads();
    }
}
