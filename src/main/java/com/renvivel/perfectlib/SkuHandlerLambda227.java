/*
 * Stateless RxJava Predicate. For each PayloadListResponse.SkuSetPayload, test answers with the
 * boolean that SkuHandler.access$42400 returns for it, and one shared instance serves all callers.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Predicate;

final class SkuHandlerLambda227 implements Predicate {
    private static final SkuHandlerLambda227 instance = new SkuHandlerLambda227();

    private SkuHandlerLambda227() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object skuSetPayload) throws Exception {
        return SkuHandler.access$42400((PayloadListResponse.SkuSetPayload) skuSetPayload);
    }
}
