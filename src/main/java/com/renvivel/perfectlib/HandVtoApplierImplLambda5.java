/*
 * Captures everything one deferred operation needs: a HandVtoApplierImpl, an int, a List, a
 * DownloadCacheStrategy and a DownloadTaskCancelable. On call() it passes them in that order to
 * HandVtoApplierImpl.access$30800 and returns the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.List;
import java.util.concurrent.Callable;

final class HandVtoApplierImplLambda5 implements Callable {
    private final HandVtoApplierImpl impl;
    private final int value;
    private final List list;
    private final DownloadCacheStrategy strategy;
    /**
     * Held by reference, so access$30800 receives the same DownloadTaskCancelable object the
     * creator kept when call() runs.
     */
    private final DownloadTaskCancelable cancelable;

    private HandVtoApplierImplLambda5(HandVtoApplierImpl impl, int value, List list, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        this.impl = impl;
        this.value = value;
        this.list = list;
        this.strategy = downloadCacheStrategy;
        this.cancelable = downloadTaskCancelable;
    }

    public static Callable create(HandVtoApplierImpl impl, int value, List list, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        return new HandVtoApplierImplLambda5(impl, value, list, downloadCacheStrategy, downloadTaskCancelable);
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from access$30800 propagate out of call(), as its throws clause allows.
        return HandVtoApplierImpl.access$30800(this.impl, this.value, this.list, this.strategy, this.cancelable);
    }
}
