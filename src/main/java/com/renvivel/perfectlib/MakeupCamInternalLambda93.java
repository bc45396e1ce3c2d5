/*
 * RxJava Consumer that ignores the item it receives and passes only the held
 * VtoApplier.ApplyCallback to MakeupCamInternal.access$36900.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda93 implements Consumer {
    /**
     * Captured once at creation and reused for every accepted item.
     */
    private final VtoApplier.ApplyCallback callback;

    private MakeupCamInternalLambda93(VtoApplier.ApplyCallback applyCallback) {
        this.callback = applyCallback;
    }

    public static Consumer create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda93(applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MakeupCamInternal.access$36900(this.callback);
    }
}
