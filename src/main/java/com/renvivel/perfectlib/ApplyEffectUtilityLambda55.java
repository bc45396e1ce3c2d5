/*
 * Extracts the SKU GUID from each SkuSetItem by calling getSkuGuid, as an RxJava Function with no
 * state, shared through one instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItem;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda55 implements Function {
    private static final ApplyEffectUtilityLambda55 instance = new ApplyEffectUtilityLambda55();

    private ApplyEffectUtilityLambda55() {
    }

    public static Function getInstance() {
        return instance;
    }

    /**
     * Declares no checked exception. Input that is not a SkuSetItem fails at the cast.
     */
    @Override
    public Object apply(Object input) {
        return ((SkuSetItem) input).getSkuGuid();
    }
}
