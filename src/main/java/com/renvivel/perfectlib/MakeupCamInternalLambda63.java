/*
 * RxJava Consumer that drops each emitted value and passes only its captured apply callback to
 * MakeupCamInternal.access$41700, once per emission.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda63 implements Consumer {
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda63(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda63(applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // obj is unused, so the emitted value's type never matters.
        MakeupCamInternal.access$41700(this.applyCallback);
    }
}
