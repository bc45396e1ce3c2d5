/*
 * Packages everything one download-and-apply step needs into a Callable: the impl, an int, a
 * string, a DownloadCacheStrategy, the DownloadAndApplyCallback and a DownloadTaskCancelable. When
 * call() runs, all six go to NailVtoApplierImpl.access$30600 and its result is returned.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class NailVtoApplierImplLambda6 implements Callable {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final int number;
    private final String text;
    private final DownloadCacheStrategy downloadCacheStrategy;
    /**
     * Captured so the deferred step can report to the same callback the caller supplied.
     */
    private final NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;
    /**
     * Captured at creation, so the deferred step works with the same DownloadTaskCancelable object
     * the caller created rather than a new one.
     */
    private final DownloadTaskCancelable downloadTaskCancelable;

    private NailVtoApplierImplLambda6(NailVtoApplierImpl nailVtoApplierImpl, int number, String text, DownloadCacheStrategy downloadCacheStrategy, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, DownloadTaskCancelable downloadTaskCancelable) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.number = number;
        this.text = text;
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    /**
     * Creates a new instance per request. The caller must pass the int before the string, matching
     * the positions used in call().
     */
    public static Callable create(NailVtoApplierImpl nailVtoApplierImpl, int number, String text, DownloadCacheStrategy downloadCacheStrategy, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, DownloadTaskCancelable downloadTaskCancelable) {
        return new NailVtoApplierImplLambda6(nailVtoApplierImpl, number, text, downloadCacheStrategy, downloadAndApplyCallback, downloadTaskCancelable);
    }

    @Override
    public final Object call() throws Exception {
        // All six values are forwarded in the same order they were captured, and exceptions from
        // the target propagate out of call().
        return NailVtoApplierImpl.access$30600(this.nailVtoApplierImpl, this.number, this.text, this.downloadCacheStrategy, this.downloadAndApplyCallback, this.downloadTaskCancelable);
    }
}
