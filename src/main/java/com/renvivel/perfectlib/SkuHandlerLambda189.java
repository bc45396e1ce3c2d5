/*
 * Callable bound to one SkuHandler instance. When invoked, it passes that handler, a cancelable
 * and a raw List to SkuHandler.access$31400 and returns the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuHandlerLambda189 implements Callable {
    /**
     * This instance keeps the handler reachable for as long as the Callable itself is referenced.
     */
    private final SkuHandler skuHandler;
    private final DownloadTaskCancelable cancelable;
    private final List list;

    private SkuHandlerLambda189(SkuHandler skuHandler, DownloadTaskCancelable cancelable, List list) {
        this.skuHandler = skuHandler;
        this.cancelable = cancelable;
        this.list = list;
    }

    public static Callable create(SkuHandler skuHandler, DownloadTaskCancelable cancelable, List list) {
        return new SkuHandlerLambda189(skuHandler, cancelable, list);
    }

    @Override
    public final Object call() throws Exception {
        return SkuHandler.access$31400(this.skuHandler, this.cancelable, this.list);
    }
}
