/*
 * Captures a PhotoMakeupInternal, an int, a cache strategy, a cancel handle and a progress
 * callback into an RxJava Function. The Function maps each GroupedObservable to the result of
 * PhotoMakeupInternal.access$31900. Instances come only from create, and all fields are final.
 * Every group passed to apply is therefore handled with the same five captured values.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

final class PhotoMakeupInternalLambda29 implements Function
{
    private final PhotoMakeupInternal internal;
    private final int           value;
    private final DownloadCacheStrategy       strategy;
    private final DownloadTaskCancelable      cancelable;
    private final ProgressCallback            progressCallback;

    /**
     * Each argument is stored as given; the int keeps the name value because nothing in this class
     * gives it a narrower meaning.
     */
    private PhotoMakeupInternalLambda29(final PhotoMakeupInternal internal, final int value, final DownloadCacheStrategy strategy, final DownloadTaskCancelable cancelable, final ProgressCallback progressCallback) {
        this.internal = internal;
        this.value = value;
        this.strategy = strategy;
        this.cancelable = cancelable;
        this.progressCallback = progressCallback;
    }

    public static Function create(final PhotoMakeupInternal internal, final int value, final DownloadCacheStrategy strategy, final DownloadTaskCancelable cancelable, final ProgressCallback progressCallback) {
        return new PhotoMakeupInternalLambda29(internal, value, strategy, cancelable, progressCallback);
    }

    @Override
    public Object apply(final Object groupedObservable) throws Exception {
        // Items arrive untyped; the cast requires a GroupedObservable, and the five captured
        // values come before it in the forwarded call.
        return PhotoMakeupInternal.access$31900(this.internal, this.value, this.strategy, this.cancelable, this.progressCallback, (GroupedObservable)groupedObservable);
    }
}
