/*
 * Function that casts each input to SkuDataForProtocol.DownloadComponent and returns
 * SkuHandler.access$43600 of the captured cancelable and that component.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class SkuHandlerLambda193 implements Function {
    private final DownloadTaskCancelable cancelable;

    private SkuHandlerLambda193(DownloadTaskCancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static Function create(DownloadTaskCancelable cancelable) {
        return new SkuHandlerLambda193(cancelable);
    }

    @Override
    public final Object apply(Object downloadComponent) throws Exception {
        // This is the nested type from SkuDataForProtocol, not the one from DownloadImageHelper
        // used by other lambdas. Passing the latter fails this cast.
        return SkuHandler.access$43600(this.cancelable, (SkuDataForProtocol.DownloadComponent) downloadComponent);
    }
}
