/*
 * Callable that holds a PhotoMakeupInternal instance, a Runnable and a ListenableFuture; call
 * passes all three to a static helper on PhotoMakeupInternal and returns its result.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda61 implements Callable {
    private final PhotoMakeupInternal internal;
    private final Runnable runnable;
    private final ListenableFuture future;

    /**
     * The Runnable and the future are only stored here; neither is run or examined before call.
     */
    private PhotoMakeupInternalLambda61(PhotoMakeupInternal photoMakeupInternal, Runnable runnable, ListenableFuture listenableFuture) {
        this.internal = photoMakeupInternal;
        this.runnable = runnable;
        this.future = listenableFuture;
    }

    public static Callable create(PhotoMakeupInternal photoMakeupInternal, Runnable runnable, ListenableFuture listenableFuture) {
        return new PhotoMakeupInternalLambda61(photoMakeupInternal, runnable, listenableFuture);
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from the helper are not caught and propagate out of call.
        return PhotoMakeupInternal.access$33300(this.internal, this.runnable, this.future);
    }
}
