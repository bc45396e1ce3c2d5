/*
 * Consumer that ignores its input and calls SkuHandler.access$41000 with the cancelable and
 * SkuDataForProtocol captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

final class SkuHandlerLambda195 implements Consumer {
    private final DownloadTaskCancelable cancelable;
    private final SkuDataForProtocol skuDataForProtocol;

    private SkuHandlerLambda195(DownloadTaskCancelable cancelable, SkuDataForProtocol skuDataForProtocol) {
        this.cancelable = cancelable;
        this.skuDataForProtocol = skuDataForProtocol;
    }

    public static Consumer create(DownloadTaskCancelable cancelable, SkuDataForProtocol skuDataForProtocol) {
        return new SkuHandlerLambda195(cancelable, skuDataForProtocol);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Every accept repeats the same call with the same two references, whatever was emitted
        // and however many times.
        SkuHandler.access$41000(this.cancelable, this.skuDataForProtocol);
    }
}
