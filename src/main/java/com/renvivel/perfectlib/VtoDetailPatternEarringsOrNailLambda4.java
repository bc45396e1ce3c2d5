/*
 * Consumer bound to a VtoObject.Callback that casts each accepted value to Throwable and passes
 * both to VtoDetail.PatternEarringsOrNail.access$31100. A non-Throwable value fails with
 * ClassCastException before that call.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class VtoDetailPatternEarringsOrNailLambda4 implements Consumer {
    private final VtoObject.Callback callback;

    private VtoDetailPatternEarringsOrNailLambda4(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Consumer create(VtoObject.Callback callback) {
        return new VtoDetailPatternEarringsOrNailLambda4(callback);
    }

    @Override
    public final void accept(Object object) throws Exception {
        VtoDetail.PatternEarringsOrNail.access$31100(callback, (Throwable) object);
    }
}
