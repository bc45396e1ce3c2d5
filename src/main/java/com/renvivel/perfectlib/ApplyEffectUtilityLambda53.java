/*
 * Wraps ApplyEffectUtility.access$30600 as an RxJava Function that pairs a ConcurrentHashMap
 * captured at create with each incoming List, map first.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class ApplyEffectUtilityLambda53 implements Function {
    /**
     * The same map object is shared by every apply call on this instance and by any other holder
     * of it, so changes to it show up across calls.
     */
    private final ConcurrentHashMap map;

    private ApplyEffectUtilityLambda53(ConcurrentHashMap concurrentHashMap) {
        this.map = concurrentHashMap;
    }

    public static Function create(ConcurrentHashMap concurrentHashMap) {
        return new ApplyEffectUtilityLambda53(concurrentHashMap);
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$30600(this.map, (List) input);
    }
}
