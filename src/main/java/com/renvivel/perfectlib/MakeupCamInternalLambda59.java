/*
 * RxJava Consumer that takes a Throwable and passes it, together with the apply callback captured
 * by create, to MakeupCamInternal.access$43000.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda59 implements Consumer {
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda59(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda59(applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast fails with ClassCastException for input that is not a Throwable.
        MakeupCamInternal.access$43000(this.applyCallback, (Throwable) throwable);
    }
}
