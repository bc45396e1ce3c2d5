/*
 * Turns any upstream item into the result of MakeupCamInternal.access$30900 applied to the
 * ConfigureData captured by create. The upstream item only acts as a trigger, and each apply
 * repeats the forwarded call.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda133 implements Function {
    private final MakeupCamInternal.ConfigureData configureData;

    private MakeupCamInternalLambda133(MakeupCamInternal.ConfigureData configureData) {
        this.configureData = configureData;
    }

    public static Function create(MakeupCamInternal.ConfigureData configureData) {
        return new MakeupCamInternalLambda133(configureData);
    }

    // The incoming item is ignored; only the captured configure data is used.
    @Override
    public Object apply(Object obj) throws Exception {
        return MakeupCamInternal.access$30900(this.configureData);
    }
}
