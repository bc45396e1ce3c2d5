/*
 * Hands a Map and a SkuSet, in that order, to ApplyEffectUtility.access$34300 as an RxJava
 * BiConsumer with no state and one shared instance. It has no return value, and an argument of the
 * wrong type fails at its cast.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import io.reactivex.functions.BiConsumer;

import java.util.Map;

final class ApplyEffectUtilityLambda50 implements BiConsumer {
    private static final ApplyEffectUtilityLambda50 instance = new ApplyEffectUtilityLambda50();

    private ApplyEffectUtilityLambda50() {
    }

    public static BiConsumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object first, Object second) throws Exception {
        ApplyEffectUtility.access$34300((Map) first, (SkuSet) second);
    }
}
