/*
 * RxJava Consumer tied to a product-ID callback; each Throwable it receives goes, with the
 * callback, to a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda63 implements Consumer {
    private final VtoApplier.ProductIdCallback callback;

    private PhotoMakeupInternalLambda63(VtoApplier.ProductIdCallback productIdCallback) {
        this.callback = productIdCallback;
    }

    public static Consumer create(VtoApplier.ProductIdCallback productIdCallback) {
        return new PhotoMakeupInternalLambda63(productIdCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast requires a Throwable, and anything else throws ClassCastException.
        PhotoMakeupInternal.access$34900(this.callback, (Throwable) throwable);
    }
}
