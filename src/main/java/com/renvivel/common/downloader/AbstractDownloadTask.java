package com.renvivel.common.downloader;

import android.os.Process;

import com.renvivel.common.utility.Log;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.net.URI;
import java.util.Objects;
import java.util.concurrent.Future;

/**
 * A set of state to define downloading process.
 */
abstract class AbstractDownloadTask extends ForwardingListenableFuture<File> implements Runnable {
    /**
     * Reference point for sort keys, so later-created tasks of the same priority sort after
     * earlier ones.
     */
    private static final long startNanos = System.nanoTime();

    private final long createdNanos;
    private final Object key;
    private final URI downloadUri;
    private final File downloadTarget;
    private final DownloadPriority priority;
    /**
     * Every future method is delegated to this one future, so completion is set only here.
     */
    private final SettableFuture<File> result = SettableFuture.create();
    private final Object lock = new Object();

    /**
     * Volatile fields are written by control calls on other threads and read by the download
     * thread in checkState.
     */
    private volatile double progress;
    private volatile boolean pauseRequested;
    private volatile boolean paused;
    private volatile boolean stopRequested;
    /**
     * Not final, but it is only assigned in the constructor.
     */
    private int threadPriority;

    /**
     * A task must have the chance to report its progress and to respond to its control by {@link
     * #checkState()}.
     */
    AbstractDownloadTask(Builder builder) {
        this.createdNanos = System.nanoTime();
        this.key = builder.key;
        this.downloadUri = builder.downloadUri;
        this.downloadTarget = builder.downloadTarget;
        this.priority = builder.priority;
        this.threadPriority = builder.threadPriority;
    }

    /**
     * The underline download method.
     */
    abstract void download(URI downloadUri, File downloadTarget) throws Exception;

    /**
     * How many download attempts the task has made.
     */
    abstract int getAttemptCount();

    /**
     * Called before the download starts.
     */
    void prepare() throws Exception {
        // do nothing
    }

    final void setProgress(double progress) {
        this.progress = progress;
    }

    /**
     * Download process must invoke this method. Otherwise it can't be cancelled.
     */
    final void checkState() {
        // Pause is checked before stop, so a task with both flags set ends as paused and run()
        // marks it resumable.
        if (pauseRequested) {
            throw new PausedException();
        }
        if (stopRequested) {
            throw new StoppedException();
        }
        // Lets a download loop bail out once the future was completed elsewhere, such as by
        // cancellation.
        if (isDone()) {
            throw new AlreadyDoneException();
        }
    }

    @Override
    protected ListenableFuture<File> delegate() {
        return result;
    }

    /**
     * Returns download progress.
     *
     * @return the download progress.
     */
    public final double getProgress() {
        return progress;
    }

    /**
     * The sort key is used to determinate the execution order.
     */
    final long getSortKey() {
        // Priority offset plus the time elapsed between class loading and task creation.
        return priority.sortKeyOffset + (createdNanos - startNanos);
    }

    /**
     * Pause the task by setting flag. The task will be actually paused as soon as it checks state.
     */
    final void pause() {
        pauseRequested = true;
    }

    final boolean isPaused() {
        return paused;
    }

    final Object getKey() {
        return key;
    }

    /**
     * Stop the task by setting flag. The task will be actually stopped as soon as it checks state.
     */
    final void stop() {
        stopRequested = true;
    }

    @Override
    public final synchronized void run() {
        // Both the instance monitor and the lock object are held, so two threads never run the
        // same task at once.
        synchronized (lock) {
            // A completed task is never downloaded again, even if it is re-queued after a pause.
            if (isDone()) {
                return;
            }

            int originalThreadPriority = Process.getThreadPriority(Process.myTid());
            // The thread priority is changed only when it differs, and the finally block reverts
            // it with the same test.
            if (originalThreadPriority != threadPriority) {
                Log.d("Task", "Change thread priority to " + threadPriority);
                Process.setThreadPriority(threadPriority);
            }

            // Flags are cleared on each run so a resumed task does not pause or stop at once from
            // the old request.
            pauseRequested = false;
            paused = false;
            stopRequested = false;

            // Download. Set future.
            try {
                prepare();
                download(downloadUri, downloadTarget);
                result.set(downloadTarget);
            } catch (AlreadyDoneException e) {
                Log.d("Task", "Task already done. key=" + key);
            } catch (PausedException e) {
                Log.d("Task", "Task paused. key=" + key);
                // The future stays unset; the executor's afterExecute sees isPaused() and puts the
                // task back in the queue.
                paused = true;
            } catch (StoppedException e) {
                // A stopped task leaves its future unset here.
                Log.d("Task", "Task stopped. key=" + key);
            } catch (FinishedException e) {
                Log.d("Task", "Task finished. key=" + key);
                // FinishedException lets the download end early and still count as success.
                result.set(downloadTarget);
            } catch (Throwable t) {
                Log.d("Task", "Task failed. key=" + key + ", downloadUri=" + downloadUri, t);
                result.setException(t);
            } finally {
                if (originalThreadPriority != threadPriority) {
                    Log.d("Task", "Revert thread priority to " + originalThreadPriority);
                    Process.setThreadPriority(originalThreadPriority);
                }
            }
        }
    }

    static final class Builder {
        /**
         * Stands in for a null key, so keys compared by identity are never null.
         */
        private static final Object NULL_KEY = new Object();

        private final URI downloadUri;
        private final File downloadTarget;

        private Object key = NULL_KEY;
        private DownloadPriority priority = DownloadPriority.FOREGROUND;
        /**
         * Zero is the default thread priority.
         */
        private int threadPriority = Process.THREAD_PRIORITY_DEFAULT;

        Builder(URI downloadUri, File downloadTarget) {
            this.downloadUri = Objects.requireNonNull(downloadUri, "downloadUri == null");
            this.downloadTarget = Objects.requireNonNull(downloadTarget, "downloadTarget == null");
        }

        public final Builder setThreadPriority(int threadPriority) {
            this.threadPriority = threadPriority;
            return this;
        }

        /**
         * Priority is used to determinate execution order.
         */
        final Builder setPriority(DownloadPriority priority) {
            this.priority = Objects.requireNonNull(priority, "priority == null");
            return this;
        }

        final Builder setKey(Object key) {
            // A null key maps to NULL_KEY, so every keyless task shares one group.
            this.key = (key == null ? NULL_KEY : key);
            return this;
        }
    }

    /**
     * Used internally only.
     */
    static class ControlException extends RuntimeException {
    }

    /**
     * Used internally only.
     */
    static final class AlreadyDoneException extends ControlException {
    }

    /**
     * Used internally only.
     */
    static final class PausedException extends ControlException {
    }

    /**
     * Used internally only.
     */
    static final class StoppedException extends ControlException {
    }

    /**
     * Used internally only.
     */
    static final class FinishedException extends ControlException {
    }
}
