/*
 * Runs one file download as one or more part tasks on a shared TaskExecutor and reports the
 * outcome as a future of DownloadResult. start() may run once; it builds the task builder and
 * picks a path by fileSize. A positive size splits the file into range parts, run through
 * AttemptDownloadCallable rounds with retries; otherwise a single unknown-size part is submitted
 * directly with no retry. Either path ends in FinalReportCallable, run as a listener once the
 * awaited future completes. The parts and partTasks lists are shared with AttemptResultCallback
 * and are changed only while holding the executor's task queue monitor.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Used for managing DownloadTasks */
public final class MultiPartTaskManager {
    /**
     * Shared by every manager; each job on it only submits a round and registers a callback, so
     * its threads are busy only briefly.
     */
    static final ExecutorService attemptExecutor;
    private static final AtomicInteger idCounter = new AtomicInteger();
    /**
     * Distinct for each manager in this process because it comes from a static counter; it is used
     * to tag log lines.
     */
    final int taskId = idCounter.getAndIncrement();
    /**
     * Every part task currently counted for progress and cancellation; a retried part is removed
     * and its replacement appended.
     */
    final List<AbstractDownloadTask> parts = new ArrayList<>();
    /**
     * Gets the same task objects as parts, added in pairs; FinalReportCallable builds one
     * PartReport per entry.
     */
    final List<PartTask> partTasks = new ArrayList<>();
    final TaskExecutor executor;
    final URI downloadUri;
    final int fileSize;
    /**
     * Taken from the request's partStartFuture and set by each part's prepare, so it completes
     * when the first part prepares; it may be null.
     */
    final SettableFuture<Void> completionFuture;
    /**
     * Null until start() runs; every part and every retry replacement is created from it.
     */
    AbstractDownloadTask.Builder builder;
    private final File downloadTarget;
    private final Object owner;
    private final DownloadPriority priority;
    private final int threadPriority;
    /**
     * 0 before start() and 1 after; start() refuses to run in any other state.
     */
    private int status = 0;

    static {
        // Up to eight attempt rounds run at once; the queue is unbounded, so further submissions
        // wait instead of being rejected.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(8, 8, 1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), NamedThreadFactory.withName("AttemptDownloadExecutor"));
        // Lets even core threads end after one idle second, so the pool keeps no threads while no
        // round is pending.
        executor.allowCoreThreadTimeOut(true);
        attemptExecutor = executor;
    }

    /**
     * A null executor, URI or target file fails at once with a NullPointerException naming the
     * field; tag, priority and thread priority are copied as given.
     */
    MultiPartTaskManager(DownloadRequestBuilder request) {
        this.executor = Objects.requireNonNull(request.owner, "executor == null");
        this.downloadUri = Objects.requireNonNull(request.uri, "downloadUri == null");
        this.downloadTarget = Objects.requireNonNull(request.file, "downloadTarget == null");
        this.fileSize = 0;
        this.owner = request.tag;
        this.priority = request.priority;
        this.completionFuture = request.partStartFuture;
        this.threadPriority = request.threadPriority;
    }

    /**
     * Known-size path. The first round runs on attemptExecutor and settles attemptCallbackFuture,
     * possibly after retry rounds. reportFuture runs as a listener of that future, so the report
     * is built only once every round has finished. CancelTasksCallback carries a cancel of the
     * returned future back to the attempt future and the first round's parts.
     */
    private ListenableFuture<DownloadResult> executeDownloadTasks(final List<AbstractDownloadTask> tasks) {
        Log.d("MultiPartTaskManager", "[executeDownloadTaskV2#" + this.taskId + "] task count:" + tasks.size());
        SettableFuture<File> attemptCallbackFuture = SettableFuture.create();
        attemptExecutor.submit(new AttemptDownloadCallable(tasks, attemptCallbackFuture, true));
        final ListenableFutureTask<DownloadResult> reportFuture = ListenableFutureTask
                .create(new FinalReportCallable(attemptCallbackFuture));
        attemptCallbackFuture.addListener(reportFuture, CallingThread.ANY);
        Futures.addCallback(reportFuture, new CancelTasksCallback(this, reportFuture,
                attemptCallbackFuture, tasks), CallingThread.ANY);
        return reportFuture;
    }

    /**
     * Uses the task queue monitor as the lock for partTasks, as every other change to it does.
     */
    void addPartTask(PartTask task) {
        synchronized (this.executor.getTaskQueue()) {
            this.partTasks.add(task);
        }
    }

    /**
     * The attached callback only logs the part's end or failure; taskNumber is used for logging
     * only.
     */
    private void addPartCallback(PartTask task, int taskNumber) {
        MoreFutures.addCallback(task, new PartFutureCallback(this, taskNumber),
                CallingThread.ANY);
    }

    void addPart(AbstractDownloadTask task) {
        synchronized (this.executor.getTaskQueue()) {
            this.parts.add(task);
        }
    }

    private void submitParts(final List<AbstractDownloadTask> tasks, boolean assignExecutorKey) {
        Log.d("MultiPartTaskManager", "[submitToExecutor#" + this.taskId + "] task count:" + tasks.size());
        // Queues the tasks while holding the task queue monitor, so no other holder of that lock
        // runs between them. When assignExecutorKey is true and a tag was given, switchKey is
        // called with the tag after the tasks are queued.
        synchronized (this.executor.getTaskQueue()) {
            for (AbstractDownloadTask task : tasks) {
                this.executor.execute(task);
            }
            if (assignExecutorKey && this.owner != null) {
                this.executor.switchKey(this.owner);
            }
        }
    }

    /**
     * Splits fileSize into parts of MEGABYTE_BYTES each, and counts a trailing remainder as a part
     * only when it reaches HALF_MEGABYTE_BYTES.
     */
    private ListenableFuture<DownloadResult> addDownloadTasks() {
        int remaining = this.fileSize;
        int fileSizeParts;
        // Let M be MEGABYTE_BYTES and H be HALF_MEGABYTE_BYTES, with H below M. A size under M + H
        // gives one part. A size of 2M + H gives 3 parts (M, M, then H). A size of 2M + H - 1
        // gives 2 parts, because the short tail is not counted.
        if (remaining >= TimeoutConfig.MEGABYTE_BYTES + TimeoutConfig.HALF_MEGABYTE_BYTES) {
            fileSizeParts = 0;
            while (remaining > 0) {
                if (remaining >= TimeoutConfig.MEGABYTE_BYTES) {
                    remaining -= TimeoutConfig.MEGABYTE_BYTES;
                    fileSizeParts++;
                } else {
                    if (remaining >= TimeoutConfig.HALF_MEGABYTE_BYTES) {
                        fileSizeParts++;
                    }
                    remaining = 0;
                }
            }
        } else {
            fileSizeParts = 1;
        }
        Log.d("MultiPartTaskManager", "[addDownloadTasks#" + this.taskId + "] File size=" + this.fileSize + ", parts=" + fileSizeParts);
        List<AbstractDownloadTask> partList;
        // One part uses SinglePartTask with no byte range; several parts use RangePartTask, each
        // given its 0-based index and the total count.
        if (fileSizeParts == 1) {
            PartTask partTask = new SinglePartTask(this, this.builder, 1);
            addPart(partTask);
            addPartTask(partTask);
            addPartCallback(partTask, 1);
            // A copy of parts is passed on, so later retries that edit parts leave the first
            // round's list, and CancelTasksCallback's list, unchanged.
            partList = new ArrayList<>(this.parts);
        } else {
            for (int partId = 0; partId < fileSizeParts; partId++) {
                PartTask partTask = new RangePartTask(this, this.builder,
                        1, partId, fileSizeParts);
                addPart(partTask);
                addPartTask(partTask);
                addPartCallback(partTask, partId);
            }
            partList = new ArrayList<>(this.parts);
        }
        return executeDownloadTasks(partList);
    }

    /**
     * Unknown-size path. One UnknownSizePartTask is submitted at once with no
     * AttemptDownloadCallable round, so its failure is not retried. allAsList fails when the part
     * fails, and that failure reaches the report.
     */
    private ListenableFuture<DownloadResult> addDownloadTasksWithoutKnownSize() {
        Log.d("MultiPartTaskManager", "[addDownloadTasksWithoutKnownSize#" + this.taskId + "] start");
        PartTask partTask = new UnknownSizePartTask(this, this.builder, 2);
        addPart(partTask);
        addPartTask(partTask);
        addPartCallback(partTask, 1);
        // Here the live parts list is passed on, not a copy.
        List<AbstractDownloadTask> partList = this.parts;
        Log.d("MultiPartTaskManager", "[executeDownloadTask#" + this.taskId + "] task count:" + partList.size());
        submitParts(partList, true);
        ListenableFuture<List<File>> allFuture = Futures.allAsList(partList);
        ListenableFutureTask<DownloadResult> reportFuture = ListenableFutureTask
                .create(new FinalReportCallable(allFuture));
        allFuture.addListener(reportFuture, CallingThread.ANY);
        // CancelFutureCallback passes a cancel of the returned future on to allFuture.
        Futures.addCallback(reportFuture,
                new CancelFutureCallback(this, reportFuture, allFuture), CallingThread.ANY);
        return reportFuture;
    }

    public final ListenableFuture<DownloadResult> start() {
        // A second call throws IllegalStateException because status is already 1.
        if (this.status != 0) {
            throw new IllegalStateException("current status is" + this.status);
        }
        this.status = 1;
        // The builder's key is the request tag, or this manager when no tag was given.
        this.builder = new AbstractDownloadTask.Builder(this.downloadUri, this.downloadTarget)
                .setKey(this.owner == null ? this : this.owner)
                .setPriority(this.priority)
                .setThreadPriority(this.threadPriority);
        Log.d("MultiPartTaskManager", "[start#" + this.taskId + "] builder downloadUri=" + this.downloadUri);
        long timeBeforeStart = System.nanoTime();
        // A size above zero takes the split, retrying path; zero or less takes the single
        // unknown-size part.
        ListenableFuture<DownloadResult> reportFuture = this.fileSize > 0 ? addDownloadTasks() : addDownloadTasksWithoutKnownSize();
        // StartTimingCallback logs the time from just before part creation to the report's
        // completion.
        return MoreFutures.addCallback(reportFuture, new StartTimingCallback(this, timeBeforeStart), CallingThread.ANY);
    }

    /**
     * Returns the mean of getProgress over the current parts, for example 40 and 60 give 50, and
     * 0.0 before any part exists. A replaced part is removed, so only its replacement's progress
     * counts.
     */
    public final double getAverageProgress() {
        if (parts.isEmpty()) {
            return 0.0;
        }
        // Locked so the sum and the size come from the same list contents while retries add and
        // remove parts.
        synchronized (executor.getTaskQueue()) {
            double sum = 0.0;
            for (AbstractDownloadTask task : parts) {
                sum += task.getProgress();
            }
            return sum / parts.size();
        }
    }

    /**
     * Builds the final DownloadResult once the awaited future is done. It runs as a listener of
     * that future, so getUninterruptibly in call() does not wait.
     */
    final class FinalReportCallable implements Callable<DownloadResult> {
        private final Future<?> attemptFuture;
        private MultiPartTaskManager manager;

        private FinalReportCallable(Future<?> finishFuture) {
            this.manager = MultiPartTaskManager.this;
            this.attemptFuture = finishFuture;
        }

        @Override public final DownloadResult call() throws Exception {
            // Any part still running, such as a sibling of a part that failed, is cancelled
            // without interruption; parts already done are unaffected.
            for (ListenableFuture<File> f : this.manager.parts) {
                f.cancel(false);
            }
            try {
                Uninterruptibles.getUninterruptibly(this.attemptFuture);
                URI finalUri = this.manager.downloadUri;
                File targetFile = this.manager.downloadTarget;
                List<PartReport> partReports = new ArrayList<>();
                int partId = 0;
                // Report indexes follow partTasks order, not the parts' byte ranges.
                for (PartTask task : this.manager.partTasks) {
                    partReports.add(new PartReport(partId++, task));
                }
                return DownloadResult.create(finalUri, targetFile, partReports);
            } catch (ExecutionException executionEx) {
                Log.e("MultiPartTaskManager", "[FinalReportCallable#" + this.manager.taskId + "] call", executionEx.getCause());
                this.manager.downloadTarget.delete();
                throw Unchecked.of(executionEx.getCause());
            } catch (Throwable t) {
                Log.e("MultiPartTaskManager", "[FinalReportCallable#" + this.manager.taskId + "] call", t);
                this.manager.downloadTarget.delete();
                throw Unchecked.of(t);
            }
        }
    }

    /**
     * Per-part statistics, captured when the final report is built.
     */
    public static final class PartReport {
        private int index;
        private int attemptCount;
        private long responseMillis;
        private long bytesDownloaded;
        private long copyMillis;
        private int retryCount;
        private String settingHeader;
        private long bytesCopied;
        private List<Integer> connectTimeouts;
        private List<Integer> readTimeouts;
        private Throwable error;

        PartReport(int index, PartTask task) {
            this.index = index;
            PartTask.TaskStats stats = task.getStats();
            this.attemptCount = stats.attemptCount;
            this.responseMillis = stats.responseMillis;
            this.bytesDownloaded = this.responseMillis;
            this.copyMillis = stats.copyMillis;
            this.retryCount = stats.retryCount;
            this.settingHeader = stats.settingHeader;
            this.bytesCopied = stats.bytesCopied;
            this.connectTimeouts = stats.connectTimeouts;
            this.readTimeouts = stats.readTimeouts;
            Throwable error = null;
            // Records the part's own outcome: null on success, the cause for a failed part, and
            // the CancellationException for a cancelled one.
            try {
                Uninterruptibles.getUninterruptibly(task);
            } catch (ExecutionException e) {
                error = e.getCause();
            } catch (Throwable th) {
                error = th;
            }
            this.error = error;
        }
    }

    public static final class DownloadResult {
        private URI uri;
        private File file;
        private List<PartReport> reports;
        private boolean valid;

        private DownloadResult(URI finalUri, File target, List<PartReport> partReports) {
            this.uri = finalUri;
            this.file = target;
            this.reports = partReports;
            // valid is false when there is no target file or no part reports.
            this.valid = (target == null || MoreCollections.isEmpty(partReports)) ? false : true;
        }

        public static DownloadResult create(URI finalUri, File target, List<PartReport> partReports) {
            return new DownloadResult(finalUri, target, partReports);
        }
    }

    /**
     * One attempt round over a list of parts. Every round of a download shares resultFuture, which
     * only AttemptResultCallback completes.
     */
    final class AttemptDownloadCallable implements Callable {
        final MultiPartTaskManager manager = MultiPartTaskManager.this;
        final List<AbstractDownloadTask> parts;
        final SettableFuture<File> resultFuture;

        private final boolean firstAttempt;

        AttemptDownloadCallable(List<AbstractDownloadTask> retryParts, SettableFuture<File> resultFuture, boolean firstAttempt) {
            this.parts = retryParts;
            this.resultFuture = resultFuture;
            this.firstAttempt = firstAttempt;
        }

        @Override public final Object call() throws Exception {
            // The combined future is created before the parts are submitted. It yields null in
            // place of each failed or cancelled part instead of failing, which lets the callback
            // see which parts to retry.
            ListenableFuture<List<File>> resultList = Futures.successfulAsList(this.parts);
            // Only the first round passes true, so the executor key is switched once per download.
            this.manager.submitParts(this.parts, this.firstAttempt);
            MoreFutures.addCallback(resultList, new AttemptResultCallback(this), CallingThread.ANY);
            // The round's outcome travels through resultFuture, not through this return value.
            return null;
        }
    }
}
