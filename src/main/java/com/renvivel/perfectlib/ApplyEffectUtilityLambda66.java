/*
 * Yields the result of ApplyEffectUtility.access$30700 on a SkuDataForProtocol captured at create,
 * as an RxJava Function.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda66 implements Function {
    private final SkuDataForProtocol skuData;

    private ApplyEffectUtilityLambda66(SkuDataForProtocol skuDataForProtocol) {
        this.skuData = skuDataForProtocol;
    }

    public static Function create(SkuDataForProtocol skuDataForProtocol) {
        return new ApplyEffectUtilityLambda66(skuDataForProtocol);
    }

    /**
     * The incoming value is ignored: every apply call makes the same call on the captured skuData,
     * whatever element arrives.
     */
    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$30700(this.skuData);
    }
}
