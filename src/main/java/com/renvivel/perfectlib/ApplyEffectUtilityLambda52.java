/*
 * Tests each String against a ConcurrentHashMap captured at create by delegating to
 * ApplyEffectUtility.access$34500, so the Predicate's answer comes entirely from that call.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Predicate;

import java.util.concurrent.ConcurrentHashMap;

final class ApplyEffectUtilityLambda52 implements Predicate {
    /**
     * The map is stored by reference, so entries added to it after create are visible to later
     * tests.
     */
    private final ConcurrentHashMap map;

    private ApplyEffectUtilityLambda52(ConcurrentHashMap concurrentHashMap) {
        this.map = concurrentHashMap;
    }

    public static Predicate create(ConcurrentHashMap concurrentHashMap) {
        return new ApplyEffectUtilityLambda52(concurrentHashMap);
    }

    @Override
    public boolean test(Object input) throws Exception {
        return ApplyEffectUtility.access$34500(this.map, (String) input);
    }
}
