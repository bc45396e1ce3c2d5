/*
 * RxJava Consumer that discards each emitted value and passes only its captured apply callback to
 * MakeupCamInternal.access$43200, once per emission.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda53 implements Consumer {
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda53(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda53(applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // obj is unused, so the type of the emitted value never matters.
        MakeupCamInternal.access$43200(this.applyCallback);
    }
}
