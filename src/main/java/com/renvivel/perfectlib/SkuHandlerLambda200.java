/*
 * Function that casts each input to Throwable and returns SkuHandler.access$50400 of it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class SkuHandlerLambda200 implements Function {
    private final SkuDataForProtocol.DownloadComponent downloadComponent;

    private SkuHandlerLambda200(SkuDataForProtocol.DownloadComponent downloadComponent) {
        this.downloadComponent = downloadComponent;
    }

    public static Function create(SkuDataForProtocol.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda200(downloadComponent);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Input that is not a Throwable fails the cast with ClassCastException before the call
        // runs.
        return SkuHandler.access$50400((Throwable) obj);
    }
}
