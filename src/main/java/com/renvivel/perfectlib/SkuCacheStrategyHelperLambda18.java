/*
 * RxJava Predicate that keeps a List and filters payload entries by passing the list and each
 * entry to SkuCacheStrategyHelper.access$31900.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Predicate;

import java.util.List;

final class SkuCacheStrategyHelperLambda18 implements Predicate {
    private final List list;

    private SkuCacheStrategyHelperLambda18(List list) {
        this.list = list;
    }

    public static Predicate create(List list) {
        return new SkuCacheStrategyHelperLambda18(list);
    }

    @Override
    public final boolean test(Object payloadEntry) throws Exception {
        // The cast throws ClassCastException for any element that is not a
        // PayloadListResponse.PayloadEntry.
        return SkuCacheStrategyHelper.access$31900(this.list, (PayloadListResponse.PayloadEntry) payloadEntry);
    }
}
