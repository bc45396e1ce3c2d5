/*
 * Calls ApplyEffectUtility.logQueryDone as an RxJava Action with no input. The singleton from
 * getInstance has no state, so it can be reused wherever this Action is needed.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ApplyEffectUtilityLambda60 implements Action {
    private static final ApplyEffectUtilityLambda60 instance = new ApplyEffectUtilityLambda60();

    private ApplyEffectUtilityLambda60() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() throws Exception {
        ApplyEffectUtility.logQueryDone();
    }
}
