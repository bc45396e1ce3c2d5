/*
 * RxJava Consumer that takes a Throwable and passes it, together with a captured ImmutableList and
 * apply callback, to MakeupCamInternal.access$40700.
 */
package com.renvivel.perfectlib;

import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda47 implements Consumer {
    /**
     * Set once by create; every error handled by this instance is reported together with that same
     * list.
     */
    private final ImmutableList immutableList;
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda47(ImmutableList immutableList, VtoApplier.ApplyCallback applyCallback) {
        this.immutableList = immutableList;
        this.applyCallback = applyCallback;
    }

    public static Consumer create(ImmutableList immutableList, VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda47(immutableList, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupCamInternal.access$40700(this.immutableList, this.applyCallback, (Throwable) throwable);
    }
}
