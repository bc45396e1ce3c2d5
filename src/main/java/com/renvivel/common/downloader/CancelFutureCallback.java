/*
 * Passes cancellation of the unknown-size report future on to the combined part future it waits
 * on. Success needs no action. On failure it cancels the upstream future only if the report task
 * was cancelled, not if it failed with an error. It interrupts when the thread running the
 * callback has its interrupt flag set.
 */
package com.renvivel.common.downloader;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

final class CancelFutureCallback implements FutureCallback {
    private MultiPartTaskManager owner;
    private ListenableFutureTask task;
    private ListenableFuture future;

    CancelFutureCallback(MultiPartTaskManager mgr, ListenableFutureTask task, ListenableFuture future) {
        this.owner = mgr;
        this.task = task;
        this.future = future;
    }

    @Override public final void onSuccess(Object result) {
    }

    @Override public final void onFailure(Throwable t) {
        if (this.task.isCancelled()) {
            this.future.cancel(Thread.currentThread().isInterrupted());
        }
    }
}
