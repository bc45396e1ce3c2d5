/*
 * RxJava Consumer that ignores each emitted value and hands only its captured apply callback to
 * MakeupCamInternal.access$42400, once per emission.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda58 implements Consumer {
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda58(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda58(applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // obj is never read, so any emitted value triggers the same call.
        MakeupCamInternal.access$42400(this.applyCallback);
    }
}
