/*
 * RxJava Consumer for error signals that casts each value to Throwable and passes it, with the
 * held VtoApplier.ApplyCallback, to MakeupCamInternal.access$40600.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda94 implements Consumer {
    private final VtoApplier.ApplyCallback callback;

    private MakeupCamInternalLambda94(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda94(applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // A value that is not a Throwable throws ClassCastException before the callback is
        // reached.
        MakeupCamInternal.access$40600(this.callback, (Throwable) throwable);
    }
}
