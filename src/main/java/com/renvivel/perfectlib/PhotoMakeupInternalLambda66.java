/*
 * Callable whose call passes its stored ListenableFutureTask to a static helper on
 * PhotoMakeupInternal and returns the helper's result.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda66 implements Callable {
    private final ListenableFutureTask task;

    private PhotoMakeupInternalLambda66(ListenableFutureTask listenableFutureTask) {
        this.task = listenableFutureTask;
    }

    public static Callable create(ListenableFutureTask listenableFutureTask) {
        return new PhotoMakeupInternalLambda66(listenableFutureTask);
    }

    @Override
    public final Object call() throws Exception {
        // The helper's exceptions are not caught and come out of call.
        return PhotoMakeupInternal.access$37200(this.task);
    }
}
