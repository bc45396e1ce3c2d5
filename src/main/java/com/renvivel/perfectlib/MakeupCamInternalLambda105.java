/*
 * Serves as the error Consumer for a VtoApplier.ReshapeIntensitiesCallback: each Throwable
 * received goes, with the callback, to MakeupCamInternal.access$37900. MakeupCamInternalLambda104
 * takes a Map for the same callback type.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda105 implements Consumer {
    private final VtoApplier.ReshapeIntensitiesCallback callback;

    private MakeupCamInternalLambda105(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.callback = reshapeIntensitiesCallback;
    }

    public static Consumer create(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new MakeupCamInternalLambda105(reshapeIntensitiesCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupCamInternal.access$37900(this.callback, (Throwable) throwable);
    }
}
