/*
 * Captures every argument of one download-and-apply request, the PhotoMakeupInternal instance,
 * request id, guid, cache strategy, callback and cancel handle, in a Callable so the work runs on
 * whichever thread later calls it.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda9 implements Callable {
    private final PhotoMakeupInternal internal;
    private final int requestId;
    private final String guid;
    private final DownloadCacheStrategy strategy;
    private final VtoApplier.DownloadAndApplyCallback callback;
    /**
     * This handle is only passed through; the Callable itself never checks or triggers it.
     */
    private final DownloadTaskCancelable cancelable;

    private PhotoMakeupInternalLambda9(PhotoMakeupInternal photoMakeupInternal, int requestId, String guid, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, DownloadTaskCancelable downloadTaskCancelable) {
        this.internal = photoMakeupInternal;
        this.requestId = requestId;
        this.guid = guid;
        this.strategy = downloadCacheStrategy;
        this.callback = downloadAndApplyCallback;
        this.cancelable = downloadTaskCancelable;
    }

    public static Callable create(PhotoMakeupInternal photoMakeupInternal, int requestId, String guid, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback, DownloadTaskCancelable downloadTaskCancelable) {
        return new PhotoMakeupInternalLambda9(photoMakeupInternal, requestId, guid, downloadCacheStrategy, downloadAndApplyCallback, downloadTaskCancelable);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // All six captured values go to PhotoMakeupInternal.access$31300 in constructor order, and
        // its return value or exception reaches the caller of call() unchanged.
        return PhotoMakeupInternal.access$31300(this.internal, this.requestId, this.guid, this.strategy, this.callback, this.cancelable);
    }
}
