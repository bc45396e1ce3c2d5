/*
 * Maps a ProductGuidResponse to the result of ApplyEffectUtility.access$33500 as an RxJava
 * Function. It keeps no state, so getInstance returns the one instance built when the class loads.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductGuidResponse;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda49 implements Function {
    private static final ApplyEffectUtilityLambda49 instance = new ApplyEffectUtilityLambda49();

    private ApplyEffectUtilityLambda49() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$33500((ProductGuidResponse) input);
    }
}
