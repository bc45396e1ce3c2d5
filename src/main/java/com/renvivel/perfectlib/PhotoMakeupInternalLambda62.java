/*
 * RxJava Consumer tied to a product-ID callback; each List it receives goes, with the callback, to
 * a static helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class PhotoMakeupInternalLambda62 implements Consumer {
    private final VtoApplier.ProductIdCallback callback;

    private PhotoMakeupInternalLambda62(VtoApplier.ProductIdCallback productIdCallback) {
        this.callback = productIdCallback;
    }

    public static Consumer create(VtoApplier.ProductIdCallback productIdCallback) {
        return new PhotoMakeupInternalLambda62(productIdCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Items that are not Lists fail the cast with ClassCastException.
        PhotoMakeupInternal.access$35000(this.callback, (List) obj);
    }
}
