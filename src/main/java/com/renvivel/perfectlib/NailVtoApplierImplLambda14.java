/*
 * Holds the inputs for one deferred NailVtoApplierImpl.access$31600 call: applier, index, list,
 * cache strategy and a DownloadTaskCancelable. call returns its result and lets its exceptions
 * propagate.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.List;
import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda14 implements Callable {
    private final NailVtoApplierImpl applier;
    private final DownloadTaskCancelable cancelable;
    private final DownloadCacheStrategy strategy;
    private final List list;
    private final int index;

    /**
     * The parameters arrive as index, list, strategy, cancelable. That order differs from the
     * field declarations, so check argument positions at call sites rather than relying on field
     * order.
     */
    private NailVtoApplierImplLambda14(NailVtoApplierImpl nailVtoApplierImpl, int index, List list, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        this.applier = nailVtoApplierImpl;
        this.index = index;
        this.list = list;
        this.strategy = downloadCacheStrategy;
        this.cancelable = downloadTaskCancelable;
    }

    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int index, List list, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        return new NailVtoApplierImplLambda14(nailVtoApplierImpl, index, list, downloadCacheStrategy, downloadTaskCancelable);
    }

    @Override
    public final Object call() throws Exception {
        // Arguments are passed in the constructor's order, not the field order. The cancelable
        // object stored at create time is the one handed over.
        return NailVtoApplierImpl.access$31600(this.applier, this.index, this.list, this.strategy, this.cancelable);
    }
}
