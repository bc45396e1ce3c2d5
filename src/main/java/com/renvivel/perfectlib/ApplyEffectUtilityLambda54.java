/*
 * Maps a SkuSet to the result of ApplyEffectUtility.access$31400 as an RxJava Function. One
 * instance serves all callers, since the class has no fields beyond its static instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda54 implements Function {
    private static final ApplyEffectUtilityLambda54 instance = new ApplyEffectUtilityLambda54();

    private ApplyEffectUtilityLambda54() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$31400((SkuSet) input);
    }
}
