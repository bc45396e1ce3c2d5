/*
 * Consumer bound to a VtoObject.Callback. Each accepted value is cast to List and handed, with the
 * callback, to VtoDetail.PatternEarringsOrNail.access$30900, and a non-List value throws
 * ClassCastException first.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class VtoDetailPatternEarringsOrNailLambda6 implements Consumer {
    private final VtoObject.Callback callback;

    private VtoDetailPatternEarringsOrNailLambda6(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Consumer create(VtoObject.Callback callback) {
        return new VtoDetailPatternEarringsOrNailLambda6(callback);
    }

    @Override
    public final void accept(Object object) throws Exception {
        VtoDetail.PatternEarringsOrNail.access$30900(callback, (List) object);
    }
}
