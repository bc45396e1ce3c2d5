/*
 * Downloads one URI to a file as a prioritized task whose compute step drives a multi-part
 * downloader session and polls it until the transfer ends. The constructor builds the session
 * tagged with the task's own future. It also registers a part-start signal that reports a start or
 * an abort to the monitor. runDownload starts the session on the first run, or after a suspension
 * hands the saved executor tasks back. It then polls progress in 100 ms steps, passes each value
 * to a copy of the callback list, and checks for cancellation between polls. Suspension,
 * cancellation and failure are each reported to the monitor before the exception is rethrown.
 */
package com.renvivel.common.network;

import com.renvivel.common.downloader.DownloadPriority;
import com.renvivel.common.downloader.DownloadRequestBuilder;
import com.renvivel.common.downloader.MultiPartTaskManager;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.utility.Unchecked;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DownloadTask extends AbstractPrioritizedTask {
    /**
     * Null until the first run starts the session. A non-null value on a later run marks a resume
     * after suspension, so the session is not started a second time.
     */
    private volatile ListenableFuture<?> transferFuture;
    /**
     * Last polled fraction, read from other threads by getProgress. The polling loop ends when it
     * equals 1.0.
     */
    private volatile double progress;
    /**
     * Executor tasks tagged with this task's future, saved when a run is suspended and cleared
     * once they are handed back on resume.
     */
    private volatile Collection<Runnable> suspendedTasks;

    /**
     * Guarded by this object's lock and only iterated through copies, so callbacks may be added
     * while the polling loop runs.
     */
    private final List<ProgressCallback> progressCallbacks = new ArrayList<>();

    private final File file;
    private final Key key;
    private final MultiPartTaskManager transferSession;
    final DownloadStateMonitor monitor;

    private DownloadTask(Builder builder) {
        super(builder.priority);
        this.file = builder.file;
        this.key = builder.key;
        // The session is tagged with getFuture(), so a suspended run can look up this download's
        // executor tasks by that same future.
        DownloadRequestBuilder sessionBuilder = DownloadExecutors.getDownloader()
                .setTag(getFuture())
                .setPriority(DownloadPriority.BACKGROUND)
                .setDestination(builder.uri, builder.file);
        // Integer.MAX_VALUE means "not set", so the downloader keeps its own thread priority.
        if (builder.threadPriority != Integer.MAX_VALUE) {
            sessionBuilder.setThreadPriority(builder.threadPriority);
        }
        // Completed by the downloader when parts start. On success it checks whether this task was
        // cancelled or suspended in the meantime and reports onAbort if so, then reports
        // onDownloadStart.
        SettableFuture<Void> partStartSignal = SettableFuture.create();
        MoreFutures.addCallback(partStartSignal, new FutureCallback<Void>() {

            @Override
            public void onFailure(final Throwable thr) {
            }

            @Override
            public void onSuccess(final Void result) {
                try {
                    checkCancelled();
                } catch (SuspendedException | CancelledException e) {
                    monitor.onAbort();
                } catch (Throwable e) {
                    throw Unchecked.of(e);
                } finally {
                    monitor.onDownloadStart();
                }
            }
        });

        sessionBuilder.setPartStartFuture(partStartSignal);
        this.transferSession = sessionBuilder.build();
        this.monitor = builder.monitor;
        // Reported once, when the task is built and before any download runs.
        monitor.onUIClick();
    }

    private File runDownload() {
        try {
            // Checked before starting, so a task that was cancelled or suspended while queued
            // never opens the session.
            checkCancelled();

            if (transferFuture == null) {
                transferFuture = this.transferSession.start();
            } else {
                DownloadExecutors.retainTasks(suspendedTasks);
                suspendedTasks = null;
            }

            // Seeds the field, so a session that has already finished skips the loop.
            progress = transferSession.getAverageProgress();
            // The exact comparison works because pollProgress returns the literal 1.0 once the
            // transfer future completes. For example, if the future finishes during one 100 ms
            // wait, the loop stops after that round.
            while (progress != 1.0) {
                progress = pollProgress();
                // Local copy, so every callback in this round sees the same value even if the
                // field changes.
                double progress = this.progress;
                // Stops notifying once the task's own future is already cancelled or completed.
                if (!getFuture().isCancelled() && !getFuture().isDone()) {
                    for (ProgressCallback progressCallback : copyProgressCallbacks()) {
                        progressCallback.onProgressChange(progress);
                    }
                }
                checkCancelled();
            }

            // Surfaces any transfer failure as an ExecutionException, handled below. This is
            // needed because the loop can also end when the average progress alone reaches 1.0.
            transferFuture.get();
            monitor.onDownloadComplete();
            return file;
        } catch (SuspendedException e) {
            monitor.onAbort();
            // Saves this download's executor tasks, found by the future tag, so the next run
            // resumes them instead of restarting. This is skipped if the session never started or
            // the tasks are already saved.
            if (transferFuture != null && suspendedTasks == null) {
                suspendedTasks = DownloadExecutors.getTasks(getFuture());
            }
            throw Unchecked.of(e);
        } catch (CancelledException e) {
            monitor.onAbort();
            // Unlike suspension, cancellation also cancels the transfer itself, with interruption.
            if (transferFuture != null) {
                transferFuture.cancel(true);
            }
            throw Unchecked.of(e);
        } catch (ExecutionException e) {
            // Reports and rethrows the underlying cause, falling back to the wrapper when it has
            // no cause.
            final Throwable cause = e.getCause();
            monitor.onFailed(cause != null ? cause : e);
            throw Unchecked.of(cause != null ? cause : e);
        } catch (Throwable e) {
            monitor.onFailed(e);
            throw Unchecked.of(e);
        }
    }

    /**
     * Waits up to 100 ms for the transfer. Completion yields exactly 1.0, a timeout yields the
     * session's current average, and a failure is rethrown with its cause unwrapped.
     */
    private double pollProgress() {
        try {
            transferFuture.get(100, TimeUnit.MILLISECONDS);
            return 1.0;

        } catch (TimeoutException e) {
            return transferSession.getAverageProgress();

        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
            throw Unchecked.of(cause != null ? cause : e);
        } catch (Throwable e) {
            throw Unchecked.of(e);
        }
    }

    /**
     * Takes the copy under the same lock as addProgressCallback, so iteration never races with
     * additions.
     */
    private List<ProgressCallback> copyProgressCallbacks() {
        synchronized (this) {
            return new ArrayList<>(progressCallbacks);
        }
    }

    @Override
    protected final Object compute() {
        return runDownload();
    }

    public final void addProgressCallback(ProgressCallback progressCallback) {
        synchronized (this) {
            progressCallbacks.add(progressCallback);
        }
    }

    public final File getFile() {
        return this.file;
    }

    public final Key getKey() {
        return this.key;
    }

    public final double getProgress() {
        return progress;
    }

    /**
     * Identity of a download. Subclasses must define value equality, a hash and a text form;
     * DownloadTaskHelper also puts the text form into temporary folder names.
     */
    public abstract static class Key {

        @Override
        public abstract boolean equals(Object obj);

        @Override
        public abstract int hashCode();

        @Override
        public abstract String toString();

    }

    /**
     * Defaults are NORMAL priority, DownloadKey.NULL, the NOP monitor and Integer.MAX_VALUE as the
     * unset thread priority. The uri and file are required and checked for null at construction.
     */
    public static final class Builder {
        private int threadPriority = Integer.MAX_VALUE;
        private NetworkTaskManager.TaskPriority priority = NetworkTaskManager.TaskPriority.NORMAL;
        private Key key = DownloadKey.NULL;
        private DownloadStateMonitor monitor = DownloadStateMonitor.NOP;
        private final URI uri;
        private final File file;

        public Builder(URI uri, File file) {
            this.uri = Objects.requireNonNull(uri, "uri can't be null");
            this.file = Objects.requireNonNull(file, "file can't be null");
        }

        public final DownloadTask build() {
            return new DownloadTask(this);
        }

        public final Builder setKey(Key key) {
            this.key = Objects.requireNonNull(key, "key can't be null");
            return this;
        }

        public final Builder setMonitor(DownloadStateMonitor monitor) {
            this.monitor = monitor;
            return this;
        }

        public final Builder setPriority(NetworkTaskManager.TaskPriority priority) {
            this.priority = Objects.requireNonNull(priority, "priority can't be null");
            return this;
        }

        public final Builder setThreadPriority(int threadPriority) {
            this.threadPriority = threadPriority;
            return this;
        }
    }
}
