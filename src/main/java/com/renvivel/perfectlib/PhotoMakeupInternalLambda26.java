/*
 * Bundles eight values, fixed when the object is made, into an RxJava Consumer. When the Consumer
 * receives an item, it casts the item to a List and passes it, after those values, to
 * PhotoMakeupInternal.access$34000. The constructor is private, so instances come only from
 * create. Every field is final, so each accept call reuses the same captured values.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

import java.util.List;

final class PhotoMakeupInternalLambda26 implements Consumer
{
    /**
     * This object is the first argument of each forwarded call. The two ints follow it in the same
     * order they were given to create.
     */
    private final PhotoMakeupInternal internal;
    private final int           first;
    private final int           second;
    private final EffectConfig  config;
    private final DownloadCacheStrategy       strategy;
    private final VtoApplier.ApplyCallback callback;
    private final DownloadTaskCancelable      cancelable;
    private final ProgressCallback            progressCallback;

    /**
     * Stores each argument unchanged, so accept later forwards exactly the references that were
     * passed to create.
     */
    private PhotoMakeupInternalLambda26(final PhotoMakeupInternal internal, final int first, final int second, final EffectConfig config, final DownloadCacheStrategy strategy, final VtoApplier.ApplyCallback callback, final DownloadTaskCancelable cancelable, final ProgressCallback progressCallback) {
        this.internal = internal;
        this.first = first;
        this.second = second;
        this.config = config;
        this.strategy = strategy;
        this.callback = callback;
        this.cancelable = cancelable;
        this.progressCallback = progressCallback;
    }

    public static Consumer create(final PhotoMakeupInternal internal, final int first, final int second, final EffectConfig config, final DownloadCacheStrategy strategy, final VtoApplier.ApplyCallback callback, final DownloadTaskCancelable cancelable, final ProgressCallback progressCallback) {
        return new PhotoMakeupInternalLambda26(internal, first, second, config, strategy, callback, cancelable, progressCallback);
    }

    @Override
    public void accept(final Object o) throws Exception {
        // The cast throws ClassCastException if the stream delivers anything other than a List.
        // accept declares throws Exception and has no catch, so that exception, or any thrown by
        // access$34000, passes straight to the caller.
        PhotoMakeupInternal.access$34000(this.internal, this.first, this.second, this.config, this.strategy, this.callback, this.cancelable, this.progressCallback, (List)o);
    }
}
