/*
 * Wraps a VtoApplier.IntensitiesCallback as an RxJava error Consumer; each Throwable it receives
 * goes, with the callback, to MakeupCamInternal.access$37300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamInternalLambda100 implements Consumer {
    private final VtoApplier.IntensitiesCallback callback;

    private MakeupCamInternalLambda100(VtoApplier.IntensitiesCallback intensitiesCallback) {
        this.callback = intensitiesCallback;
    }

    public static Consumer create(VtoApplier.IntensitiesCallback intensitiesCallback) {
        return new MakeupCamInternalLambda100(intensitiesCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupCamInternal.access$37300(this.callback, (Throwable) throwable);
    }
}
