/*
 * Consumer of Throwable that passes the captured SkuDataForProtocol.DownloadComponent and the
 * received error to SkuHandler.access$45000.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda199 implements Consumer {
    private final SkuDataForProtocol.DownloadComponent downloadComponent;

    private SkuHandlerLambda199(SkuDataForProtocol.DownloadComponent downloadComponent) {
        this.downloadComponent = downloadComponent;
    }

    public static Consumer create(SkuDataForProtocol.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda199(downloadComponent);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The input must be a Throwable, as in an RxJava error callback. Any other type fails the
        // cast with ClassCastException.
        SkuHandler.access$45000(this.downloadComponent, (Throwable) throwable);
    }
}
