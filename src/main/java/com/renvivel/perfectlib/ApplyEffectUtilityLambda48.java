/*
 * Binds a captured List to ApplyEffectUtility.access$33700, so the resulting RxJava Function can
 * be applied to a Map.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

final class ApplyEffectUtilityLambda48 implements Function {
    private final List list;

    private ApplyEffectUtilityLambda48(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new ApplyEffectUtilityLambda48(list);
    }

    /**
     * The list goes first and the incoming Map second. The list is the same object for every apply
     * call on this instance.
     */
    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$33700(this.list, (Map) input);
    }
}
