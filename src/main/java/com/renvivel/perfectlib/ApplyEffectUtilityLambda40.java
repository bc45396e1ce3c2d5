/*
 * Maps each PayloadListResponse.SkuSetPayload to the result of ApplyEffectUtility.access$31500 as
 * an RxJava Function. The class keeps no per-call state, so getInstance always returns the same
 * object.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda40 implements Function {
    private static final ApplyEffectUtilityLambda40 instance = new ApplyEffectUtilityLambda40();

    private ApplyEffectUtilityLambda40() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$31500((PayloadListResponse.SkuSetPayload) input);
    }
}
