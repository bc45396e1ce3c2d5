/*
 * Consumer bound to a VtoObject.Callback. Each accepted value is cast to List and handed, with the
 * callback, to VtoDetail.PatternEarringsOrNail.access$31200, and a non-List value throws
 * ClassCastException first.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class VtoDetailPatternEarringsOrNailLambda3 implements Consumer {
    private final VtoObject.Callback callback;

    private VtoDetailPatternEarringsOrNailLambda3(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Consumer create(VtoObject.Callback callback) {
        return new VtoDetailPatternEarringsOrNailLambda3(callback);
    }

    @Override
    public final void accept(Object object) throws Exception {
        VtoDetail.PatternEarringsOrNail.access$31200(callback, (List) object);
    }
}
