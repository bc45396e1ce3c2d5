/*
 * RxJava Consumer that ignores the item it receives and instead runs
 * MakeupCamInternal.access$36800 with the MakeupCamInternal, Map and VtoApplier.ApplyCallback
 * captured by create.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class MakeupCamInternalLambda97 implements Consumer {
    private final MakeupCamInternal internal;
    /**
     * Kept by reference, so changes made to the map between create and accept are visible to the
     * call.
     */
    private final Map map;
    private final VtoApplier.ApplyCallback callback;

    private MakeupCamInternalLambda97(MakeupCamInternal makeupCamInternal, Map map, VtoApplier.ApplyCallback applyCallback) {
        this.internal = makeupCamInternal;
        this.map = map;
        this.callback = applyCallback;
    }

    public static Consumer create(MakeupCamInternal makeupCamInternal, Map map, VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda97(makeupCamInternal, map, applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Each accept repeats the same call with the same three captured values.
        MakeupCamInternal.access$36800(this.internal, this.map, this.callback);
    }
}
