/*
 * RxJava Consumer for a Throwable that keeps an ImmutableList and an apply callback and forwards
 * both, with the error, to MakeupCamInternal.access$38100.
 */
package com.renvivel.perfectlib;

import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda49 implements Consumer {
    /**
     * Captured by create and final, so every error seen by this instance is paired with the same
     * list.
     */
    private final ImmutableList immutableList;
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda49(ImmutableList immutableList, VtoApplier.ApplyCallback applyCallback) {
        this.immutableList = immutableList;
        this.applyCallback = applyCallback;
    }

    public static Consumer create(ImmutableList immutableList, VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda49(immutableList, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupCamInternal.access$38100(this.immutableList, this.applyCallback, (Throwable) throwable);
    }
}
