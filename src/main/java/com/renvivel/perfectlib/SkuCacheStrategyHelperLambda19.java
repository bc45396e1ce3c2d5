/*
 * Stateless RxJava Function that maps each payload entry to whatever
 * SkuCacheStrategyHelper.access$31000 returns for it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda19 implements Function {
    /**
     * One shared instance is enough because the class holds no state, and create() always returns
     * this instance.
     */
    private static final SkuCacheStrategyHelperLambda19 instance = new SkuCacheStrategyHelperLambda19();

    private SkuCacheStrategyHelperLambda19() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object payloadEntry) throws Exception {
        return SkuCacheStrategyHelper.access$31000((PayloadListResponse.PayloadEntry) payloadEntry);
    }
}
