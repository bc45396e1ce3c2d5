/*
 * Exposes a Guava ListenableFutureTask as a plain Callable: calling it passes the task to
 * PhotoMakeupInternal.access$33600 and returns that result.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda83 implements Callable {
    private final ListenableFutureTask task;

    private PhotoMakeupInternalLambda83(ListenableFutureTask listenableFutureTask) {
        this.task = listenableFutureTask;
    }

    public static Callable create(ListenableFutureTask listenableFutureTask) {
        return new PhotoMakeupInternalLambda83(listenableFutureTask);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The same task instance is handed over on every call, so calling this Callable twice
        // hands the delegate that one task twice.
        return PhotoMakeupInternal.access$33600(this.task);
    }
}
