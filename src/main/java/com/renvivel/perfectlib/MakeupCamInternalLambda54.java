/*
 * RxJava Consumer for a Throwable that keeps a list and an apply callback and forwards both, with
 * the error, to MakeupCamInternal.access$38400.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda54 implements Consumer {
    /**
     * The reference is stored as given rather than copied, so changes the caller makes to the list
     * later are visible when an error arrives.
     */
    private final List list;
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda54(List list, VtoApplier.ApplyCallback applyCallback) {
        this.list = list;
        this.applyCallback = applyCallback;
    }

    public static Consumer create(List list, VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda54(list, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupCamInternal.access$38400(this.list, this.applyCallback, (Throwable) throwable);
    }
}
