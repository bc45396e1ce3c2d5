/*
 * Runs ApplyEffectUtility.access$35300 as an RxJava Action with no input or output, through one
 * instance with no state that every getInstance call returns.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class ApplyEffectUtilityLambda58 implements Action {
    private static final ApplyEffectUtilityLambda58 instance = new ApplyEffectUtilityLambda58();

    private ApplyEffectUtilityLambda58() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() throws Exception {
        ApplyEffectUtility.access$35300();
    }
}
