/*
 * RxJava Consumer tied to an intensities callback; each Map it receives goes, with the callback,
 * to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class PhotoMakeupInternalLambda79 implements Consumer {
    private final VtoApplier.IntensitiesCallback callback;

    private PhotoMakeupInternalLambda79(VtoApplier.IntensitiesCallback intensitiesCallback) {
        this.callback = intensitiesCallback;
    }

    public static Consumer create(VtoApplier.IntensitiesCallback intensitiesCallback) {
        return new PhotoMakeupInternalLambda79(intensitiesCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // A received item that is not a Map fails the cast with ClassCastException.
        PhotoMakeupInternal.access$34800(this.callback, (Map) obj);
    }
}
