/*
 * Puts a ListenableFutureTask behind a plain Callable, so whoever runs call() hands the task to
 * MakeupCamInternal.access$35400 and gets that method's result back.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda103 implements Callable {
    /**
     * Fixed at creation, so every call() sees the same task.
     */
    private final ListenableFutureTask futureTask;

    private MakeupCamInternalLambda103(ListenableFutureTask listenableFutureTask) {
        this.futureTask = listenableFutureTask;
    }

    public static Callable create(ListenableFutureTask listenableFutureTask) {
        return new MakeupCamInternalLambda103(listenableFutureTask);
    }

    @Override
    public final Object call() throws Exception {
        return MakeupCamInternal.access$35400(this.futureTask);
    }
}
