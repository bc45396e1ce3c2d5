/*
 * Runnable that pairs a Throwable with a product-ID callback; run passes both to a static helper
 * on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda60 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.ProductIdCallback callback;

    private PhotoMakeupInternalLambda60(Throwable th, VtoApplier.ProductIdCallback productIdCallback) {
        this.throwable = th;
        this.callback = productIdCallback;
    }

    public static Runnable create(Throwable th, VtoApplier.ProductIdCallback productIdCallback) {
        return new PhotoMakeupInternalLambda60(th, productIdCallback);
    }

    @Override
    public final void run() {
        // Nothing happens at construction; the helper is reached only when some caller or executor
        // invokes run.
        PhotoMakeupInternal.access$36200(this.throwable, this.callback);
    }
}
