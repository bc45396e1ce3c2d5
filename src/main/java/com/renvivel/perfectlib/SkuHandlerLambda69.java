/*
 * A shared, stateless RxJava BiConsumer that takes a Map and a PayloadListResponse.SkuSetPayload
 * and passes both, in that order, to SkuHandler.access$46700; it returns nothing, so any effect
 * comes from that call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.BiConsumer;

import java.util.Map;

final class SkuHandlerLambda69 implements BiConsumer {
    private static final SkuHandlerLambda69 instance = new SkuHandlerLambda69();

    private SkuHandlerLambda69() {
    }

    public static BiConsumer instance() {
        return instance;
    }

    @Override
    public void accept(Object obj, Object skuSetPayload) throws Exception {
        SkuHandler.access$46700((Map) obj, (PayloadListResponse.SkuSetPayload) skuSetPayload);
    }
}
