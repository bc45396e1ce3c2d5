/*
 * Runs ApplyEffectUtility.access$36600 as an RxJava Action. The class holds no state beyond its
 * static instance, so getInstance always returns that same object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ApplyEffectUtilityLambda59 implements Action {
    private static final ApplyEffectUtilityLambda59 instance = new ApplyEffectUtilityLambda59();

    private ApplyEffectUtilityLambda59() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() throws Exception {
        ApplyEffectUtility.access$36600();
    }
}
