/*
 * Applies ApplyEffectUtility.access$32700 to a ConcurrentHashMap input together with a List
 * captured at create, as an RxJava Function.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class ApplyEffectUtilityLambda51 implements Function {
    private final List list;

    private ApplyEffectUtilityLambda51(List list) {
        this.list = list;
    }

    public static Function create(List list) {
        return new ApplyEffectUtilityLambda51(list);
    }

    /**
     * The captured list is passed before the map. Input that is not a ConcurrentHashMap fails at
     * the cast.
     */
    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$32700(this.list, (ConcurrentHashMap) input);
    }
}
