/*
 * Maps each PayloadListResponse.SkuItemGuids to the result of ApplyEffectUtility.access$33300. The
 * Function keeps no per-call state, so one instance created at class load is shared by every
 * caller of getInstance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda41 implements Function {
    private static final ApplyEffectUtilityLambda41 instance = new ApplyEffectUtilityLambda41();

    private ApplyEffectUtilityLambda41() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$33300((PayloadListResponse.SkuItemGuids) input);
    }
}
