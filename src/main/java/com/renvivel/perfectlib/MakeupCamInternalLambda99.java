/*
 * RxJava Consumer that casts each received item to a Map and passes it, with the held
 * VtoApplier.IntensitiesCallback, to MakeupCamInternal.access$37400.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class MakeupCamInternalLambda99 implements Consumer {
    private final VtoApplier.IntensitiesCallback callback;

    private MakeupCamInternalLambda99(VtoApplier.IntensitiesCallback intensitiesCallback) {
        this.callback = intensitiesCallback;
    }

    public static Consumer create(VtoApplier.IntensitiesCallback intensitiesCallback) {
        return new MakeupCamInternalLambda99(intensitiesCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The raw Map cast does not check key or value types, and an input that is not a Map
        // throws ClassCastException.
        MakeupCamInternal.access$37400(this.callback, (Map) obj);
    }
}
