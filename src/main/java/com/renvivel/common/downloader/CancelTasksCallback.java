/*
 * Passes cancellation of the known-size report future on to the attempt result future and to each
 * part task of the first round. It acts only on failure, and only when the report task itself was
 * cancelled; an ordinary failure changes nothing. Whether to interrupt is read once from the
 * interrupt flag of the callback's thread and used for every cancel call.
 */
package com.renvivel.common.downloader;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.Future;

final class CancelTasksCallback implements FutureCallback {
    private MultiPartTaskManager owner;
    private ListenableFutureTask task;
    private SettableFuture future;
    private List parts;

    CancelTasksCallback(MultiPartTaskManager mgr, ListenableFutureTask task, SettableFuture future, List tasks) {
        this.owner = mgr;
        this.task = task;
        this.future = future;
        this.parts = tasks;
    }

    @Override public final void onSuccess(Object result) {
    }

    @Override public final void onFailure(Throwable t) {
        if (this.task.isCancelled()) {
            boolean mayInterruptIfRunning = Thread.currentThread().isInterrupted();
            this.future.cancel(mayInterruptIfRunning);
            // parts is the list given to executeDownloadTasks, so replacement tasks created by
            // later retry rounds are not in it.
            for (Future part : (List<Future>) this.parts) {
                part.cancel(mayInterruptIfRunning);
            }
        }
    }
}
