package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

/**
 * Pairs a download component with an incoming error: accept casts its argument to Throwable and
 * passes both to SkuHandler.access$38000.
 */
final class SkuHandlerLambda170 implements Consumer {
    private final SkuDataForProtocol.DownloadComponent downloadComponent;

    private SkuHandlerLambda170(SkuDataForProtocol.DownloadComponent downloadComponent) {
        this.downloadComponent = downloadComponent;
    }

    public static Consumer create(SkuDataForProtocol.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda170(downloadComponent);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // A non-Throwable argument throws ClassCastException here, so the access method is reached
        // only with an error.
        SkuHandler.access$38000(this.downloadComponent, (Throwable) throwable);
    }
}
