/*
 * Guava Predicate, not the RxJava one, that tests each SkuSet against the payload entry captured
 * at creation by delegating to SkuCacheStrategyHelper.access$31800.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.google.common.base.Predicate;

final class SkuCacheStrategyHelperLambda24 implements Predicate {
    private final PayloadListResponse.PayloadEntry payloadEntry;

    private SkuCacheStrategyHelperLambda24(PayloadListResponse.PayloadEntry payloadEntry) {
        this.payloadEntry = payloadEntry;
    }

    public static Predicate create(PayloadListResponse.PayloadEntry payloadEntry) {
        return new SkuCacheStrategyHelperLambda24(payloadEntry);
    }

    /**
     * Guava names this method apply rather than test, and it declares no checked exceptions.
     */
    @Override
    public final boolean apply(Object skuSet) {
        return SkuCacheStrategyHelper.access$31800(this.payloadEntry, (SkuSet) skuSet);
    }
}
