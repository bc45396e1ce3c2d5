/*
 * Stateless Guava Function, shared as one INSTANCE, that maps a PayloadListResponse.SkuItemGuids
 * to the result of SkuHandler.access$44100. Unlike the RxJava Functions beside it, its apply
 * declares no checked exception.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.google.common.base.Function;

final class SkuHandlerLambda144 implements Function {
    private static final SkuHandlerLambda144 INSTANCE = new SkuHandlerLambda144();

    private SkuHandlerLambda144() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object skuItemGuids) {
        return SkuHandler.access$44100((PayloadListResponse.SkuItemGuids) skuItemGuids);
    }
}
