/*
 * Calls ApplyEffectUtility.logTransformEnd as an RxJava Action. The single shared instance holds
 * no state, so reusing it across streams changes nothing.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ApplyEffectUtilityLambda42 implements Action {
    private static final ApplyEffectUtilityLambda42 instance = new ApplyEffectUtilityLambda42();

    private ApplyEffectUtilityLambda42() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() throws Exception {
        ApplyEffectUtility.logTransformEnd();
    }
}
