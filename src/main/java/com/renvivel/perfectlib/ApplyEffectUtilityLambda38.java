/*
 * Runs ApplyEffectUtility.access$36800 as an RxJava Action that takes no input and gives no
 * result, through one shared instance of a class that holds no per-call state.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ApplyEffectUtilityLambda38 implements Action {
    private static final ApplyEffectUtilityLambda38 instance = new ApplyEffectUtilityLambda38();

    private ApplyEffectUtilityLambda38() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() throws Exception {
        ApplyEffectUtility.access$36800();
    }
}
