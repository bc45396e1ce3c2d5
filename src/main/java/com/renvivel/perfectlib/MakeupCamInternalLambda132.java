/*
 * RxJava Function that pairs each ConfigureData item with a captured MakeupCamInternal instance
 * and int, and returns whatever MakeupCamInternal.access$34100 yields for the three.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda132 implements Function {
    private final MakeupCamInternal makeupCamInternal;
    /**
     * The int is fixed at creation and passed second on every apply call.
     */
    private final int value;

    private MakeupCamInternalLambda132(MakeupCamInternal makeupCamInternal, int value) {
        this.makeupCamInternal = makeupCamInternal;
        this.value = value;
    }

    public static Function create(MakeupCamInternal makeupCamInternal, int value) {
        return new MakeupCamInternalLambda132(makeupCamInternal, value);
    }

    @Override
    public Object apply(Object configureData) throws Exception {
        return MakeupCamInternal.access$34100(this.makeupCamInternal, this.value, (MakeupCamInternal.ConfigureData) configureData);
    }
}
