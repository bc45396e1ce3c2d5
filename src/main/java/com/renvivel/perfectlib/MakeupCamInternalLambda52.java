/*
 * RxJava Function that ignores the value it receives and calls MakeupCamInternal.access$34500 with
 * a captured instance, an int, a list and an effect config, returning its result. Because the
 * input is dropped, every emission leads to a call with identical arguments.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda52 implements Function {
    private final MakeupCamInternal makeupCamInternal;
    private final int value;
    private final List list;
    private final EffectConfig effectConfig;

    private MakeupCamInternalLambda52(MakeupCamInternal makeupCamInternal, int value, List list, EffectConfig effectConfig) {
        this.makeupCamInternal = makeupCamInternal;
        this.value = value;
        this.list = list;
        this.effectConfig = effectConfig;
    }

    public static Function create(MakeupCamInternal makeupCamInternal, int value, List list, EffectConfig effectConfig) {
        return new MakeupCamInternalLambda52(makeupCamInternal, value, list, effectConfig);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // obj is not forwarded; only the values fixed by create reach the target.
        return MakeupCamInternal.access$34500(this.makeupCamInternal, this.value, this.list, this.effectConfig);
    }
}
