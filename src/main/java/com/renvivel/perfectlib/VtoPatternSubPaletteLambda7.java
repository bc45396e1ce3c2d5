/*
 * Consumer bound to one VtoObject.Callback. Each accepted value is cast to a List and handed with
 * that callback to access$31100; its exceptions propagate.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class VtoPatternSubPaletteLambda7 implements Consumer {
    private final VtoObject.Callback callback;

    private VtoPatternSubPaletteLambda7(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Consumer create(VtoObject.Callback callback) {
        return new VtoPatternSubPaletteLambda7(callback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        VtoPattern.SubPalette.access$31100(this.callback, (List) obj);
    }
}
