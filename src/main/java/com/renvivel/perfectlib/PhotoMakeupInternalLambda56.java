/*
 * Callable that holds a ListenableFutureTask; call hands the task to a static helper on
 * PhotoMakeupInternal and returns the helper's result.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda56 implements Callable {
    private final ListenableFutureTask task;

    private PhotoMakeupInternalLambda56(ListenableFutureTask listenableFutureTask) {
        this.task = listenableFutureTask;
    }

    public static Callable create(ListenableFutureTask listenableFutureTask) {
        return new PhotoMakeupInternalLambda56(listenableFutureTask);
    }

    @Override
    public final Object call() throws Exception {
        // Any exception the helper throws is not caught here and reaches whoever invokes this
        // Callable.
        return PhotoMakeupInternal.access$39100(this.task);
    }
}
