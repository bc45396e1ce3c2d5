/*
 * Handles the outcome of one download attempt, which is the combined per-part result list from
 * Futures.successfulAsList; a failed part shows up as null at its position. Each failed part still
 * under the retry limit is replaced by a fresh PartTask in the manager's shared lists and queued
 * for another round on the static attempt executor. A part at the limit fails the whole download.
 * The attempt's resultFuture is shared by every round of one download and is completed only here,
 * with the first entry's file when no part failed.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.google.common.util.concurrent.FutureCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class AttemptResultCallback implements FutureCallback {
    private MultiPartTaskManager.AttemptDownloadCallable attemptCallable;

    AttemptResultCallback(MultiPartTaskManager.AttemptDownloadCallable attemptDownloadCallable) {
        this.attemptCallable = attemptDownloadCallable;
    }

    @Override public final void onSuccess(Object result) {
        List<File> results = (List) result;
        // If the download's result future is already cancelled, the attempt outcome is ignored and
        // nothing is retried.
        if (!this.attemptCallable.resultFuture.isCancelled()) {
            if (results == null) {
                this.attemptCallable.resultFuture.setException(new NullPointerException("result is null"));
                return;
            }
            Log.d("MultiPartTaskManager", "[AttemptDownloadCallable#" + this.attemptCallable.manager.taskId + "] Result list size:" + results.size());
            List<AbstractDownloadTask> retryPartList = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) {
                // successfulAsList keeps input order, so index i of results matches index i of
                // attemptCallable.parts.
                if (results.get(i) == null) {
                    AbstractDownloadTask task = this.attemptCallable.parts.get(i);
                    // A failed part whose attempt count is 3 or higher fails the whole download
                    // instead of being retried again.
                    if (task.getAttemptCount() >= 3) {
                        Log.d("MultiPartTaskManager", "[AttemptDownloadCallable#" + this.attemptCallable.manager.taskId + "] Exceed max retry!");
                        this.attemptCallable.resultFuture.setException(new RuntimeException("exceed max retry"));
                        return;
                    }
                    // The old task is removed from both manager lists under the task queue
                    // monitor, the same lock that addPart and addPartTask use. After this it no
                    // longer counts toward progress, cancellation or the final report.
                    synchronized (this.attemptCallable.manager.executor.getTaskQueue()) {
                        if (!this.attemptCallable.manager.parts.remove(task)) {
                            Log.d("MultiPartTaskManager", "[removeFromGlobalTaskList#" + this.attemptCallable.manager.taskId + "] NOT FOUND:" + task);
                        }
                    }
                    synchronized (this.attemptCallable.manager.executor.getTaskQueue()) {
                        if (!this.attemptCallable.manager.partTasks.remove(task)) {
                            Log.d("MultiPartTaskManager", "[removeFromGlobalErrorLoggingList#" + this.attemptCallable.manager.taskId + "] NOT FOUND:" + task);
                        }
                    }
                    // The replacement goes to the end of both lists, so report order shifts: with
                    // parts A, B, C and B failing, partTasks becomes A, C, B', and B' is reported
                    // with index 2.
                    PartTask newTask = PartTask.createFrom(task, this.attemptCallable.manager.builder);
                    retryPartList.add(newTask);
                    this.attemptCallable.manager.addPart(newTask);
                    this.attemptCallable.manager.addPartTask(newTask);
                }
            }
            // Checked again because the download may have been cancelled while failed parts were
            // being replaced.
            if (!this.attemptCallable.resultFuture.isCancelled()) {
                if (MoreCollections.isEmpty(retryPartList)) {
                    Log.d("MultiPartTaskManager", "[AttemptDownloadCallable#" + this.attemptCallable.manager.taskId + "] All part success:" + results.get(0));
                    // Completes the shared future with the file of the first entry in the list.
                    this.attemptCallable.resultFuture.set(results.get(0));
                    return;
                }
                // While the timeout is at its maximum, each retry round halves the worker pool and
                // never goes below one: 8 becomes 4, 3 becomes 1, and 1 stays 1 with no setter
                // called. Core size is lowered before maximum, so core never exceeds maximum
                // between the two calls.
                if (TimeoutConfig.INSTANCE.isAtMaxTimeout()) {
                    synchronized (this.attemptCallable.manager.executor.getTaskQueue()) {
                        int currentPoolSize = this.attemptCallable.manager.executor.getCorePoolSize();
                        int newPoolSize = Math.max(currentPoolSize / 2, 1);
                        if (currentPoolSize != newPoolSize) {
                            Log.d("MultiPartTaskManager", "[decreaseThreadPoolSizeIfNecessary#" + this.attemptCallable.manager.taskId + "] newPoolSize:" + newPoolSize);
                            this.attemptCallable.manager.executor.setCorePoolSize(newPoolSize);
                            this.attemptCallable.manager.executor.setMaximumPoolSize(newPoolSize);
                        }
                    }
                }
                Log.d("MultiPartTaskManager", "[AttemptDownloadCallable#" + this.attemptCallable.manager.taskId + "] Submit retryTasks:" + retryPartList);
                // The retry round reuses the same resultFuture and passes firstAttempt as false,
                // so submitParts does not switch the executor key again.
                MultiPartTaskManager.attemptExecutor.submit(this.attemptCallable.manager.new AttemptDownloadCallable(retryPartList, this.attemptCallable.resultFuture, false));
            }
        }
    }

    @Override public final void onFailure(Throwable t) {
        Log.d("MultiPartTaskManager", "[AttemptDownloadCallable#" + this.attemptCallable.manager.taskId + "] onFailure", t);
        // A failure of the combined list future itself is forwarded unchanged to the shared result
        // future.
        this.attemptCallable.resultFuture.setException(t);
    }
}
