/*
 * Consumer bound to one VtoObject.Callback. Each received value is cast to a Throwable and passed
 * with the callback to access$31000.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class VtoPatternSubPaletteLambda8 implements Consumer {
    private final VtoObject.Callback callback;

    private VtoPatternSubPaletteLambda8(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Consumer create(VtoObject.Callback callback) {
        return new VtoPatternSubPaletteLambda8(callback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        VtoPattern.SubPalette.access$31000(this.callback, (Throwable) throwable);
    }
}
