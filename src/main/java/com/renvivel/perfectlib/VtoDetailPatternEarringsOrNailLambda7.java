/*
 * Consumer bound to a VtoObject.Callback that casts each accepted value to Throwable and passes
 * both to VtoDetail.PatternEarringsOrNail.access$30800. A non-Throwable value fails with
 * ClassCastException before that call.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class VtoDetailPatternEarringsOrNailLambda7 implements Consumer {
    private final VtoObject.Callback callback;

    private VtoDetailPatternEarringsOrNailLambda7(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Consumer create(VtoObject.Callback callback) {
        return new VtoDetailPatternEarringsOrNailLambda7(callback);
    }

    @Override
    public final void accept(Object object) throws Exception {
        VtoDetail.PatternEarringsOrNail.access$30800(callback, (Throwable) object);
    }
}
