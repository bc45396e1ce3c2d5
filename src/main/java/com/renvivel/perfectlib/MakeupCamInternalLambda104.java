/*
 * Receives a Map from an RxJava stream and passes it, with the held
 * VtoApplier.ReshapeIntensitiesCallback, to MakeupCamInternal.access$38000.
 * MakeupCamInternalLambda105 takes a Throwable for the same callback type.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class MakeupCamInternalLambda104 implements Consumer {
    private final VtoApplier.ReshapeIntensitiesCallback callback;

    private MakeupCamInternalLambda104(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.callback = reshapeIntensitiesCallback;
    }

    public static Consumer create(VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new MakeupCamInternalLambda104(reshapeIntensitiesCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // An item that is not a Map raises ClassCastException before the accessor is reached.
        MakeupCamInternal.access$38000(this.callback, (Map) obj);
    }
}
