/*
 * Turns a List reaching an RxJava chain into the result of PhotoMakeupInternal.access$33800,
 * adding the PhotoMakeupInternal instance, request id, download cache strategy and cancel handle
 * fixed at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;

final class PhotoMakeupInternalLambda95 implements Function {
    private final PhotoMakeupInternal internal;
    private final int requestId;
    private final DownloadCacheStrategy strategy;
    /**
     * The cancel handle is passed through untouched; this Function never checks it itself.
     */
    private final DownloadTaskCancelable cancelable;

    private PhotoMakeupInternalLambda95(PhotoMakeupInternal photoMakeupInternal, int requestId, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        this.internal = photoMakeupInternal;
        this.requestId = requestId;
        this.strategy = downloadCacheStrategy;
        this.cancelable = downloadTaskCancelable;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal, int requestId, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        return new PhotoMakeupInternalLambda95(photoMakeupInternal, requestId, downloadCacheStrategy, downloadTaskCancelable);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // The input is cast to a raw List with no element check; the delegate's return value moves
        // downstream, and an exception becomes the stream's error.
        return PhotoMakeupInternal.access$33800(this.internal, this.requestId, this.strategy, this.cancelable, (List) obj);
    }
}
