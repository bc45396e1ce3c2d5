/*
 * Wraps a DeleteProductsCallback as an RxJava Action whose run reports completion to that
 * callback; create builds one instance per callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda59 implements Action {
    private final SkuHandler.DeleteProductsCallback callback;

    private SkuHandlerLambda59(SkuHandler.DeleteProductsCallback deleteProductsCallback) {
        this.callback = deleteProductsCallback;
    }

    public static Action create(SkuHandler.DeleteProductsCallback deleteProductsCallback) {
        return new SkuHandlerLambda59(deleteProductsCallback);
    }

    @Override
    public void run() {
        // The callback is stored exactly as given, so it must be non-null by the time run is
        // called.
        this.callback.onComplete();
    }
}
