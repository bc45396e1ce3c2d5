/*
 * Callable that passes its stored ListenableFutureTask to a static helper on PhotoMakeupInternal
 * and returns whatever that helper returns.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda59 implements Callable {
    private final ListenableFutureTask task;

    private PhotoMakeupInternalLambda59(ListenableFutureTask listenableFutureTask) {
        this.task = listenableFutureTask;
    }

    public static Callable create(ListenableFutureTask listenableFutureTask) {
        return new PhotoMakeupInternalLambda59(listenableFutureTask);
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from the helper are not caught here and reach the caller of call.
        return PhotoMakeupInternal.access$38500(this.task);
    }
}
