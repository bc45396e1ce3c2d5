/*
 * Runs download tasks on a fixed pool of poolSize threads that take work from a TaskQueue, and
 * tracks which tasks are executing so the queue can pause or stop them on a key switch or cancel.
 * The running set and queue changes share the queue's monitor, and a task that ends paused goes
 * back into the queue.
 */
package com.renvivel.common.downloader;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class TaskExecutor extends ThreadPoolExecutor {
    private final TaskQueue queue;
    /**
     * Identity-backed, so an executing task is found by reference only.
     */
    private final Set<Runnable> running = Collections.newSetFromMap(new
            IdentityHashMap<Runnable, Boolean>());

    private TaskExecutor(int poolSize, TaskQueue queue, ThreadFactory threadFactory) {
        // Core and maximum sizes are equal, so the pool never grows past poolSize threads and the
        // zero keep-alive never applies.
        super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, (BlockingQueue)
                queue, threadFactory);
        this.queue = queue;
    }

    static TaskExecutor create(int poolSize, ThreadFactory threadFactory) {
        return new TaskExecutor(poolSize, new TaskQueue(poolSize), threadFactory);
    }

    public final TaskQueue getTaskQueue() {
        return queue;
    }

    final void switchKey(Object key) {
        synchronized (queue) {
            queue.updateKey(key, running);
        }
    }

    final void executeAll(Collection<Runnable> commands) {
        // The whole batch is submitted under the queue lock, so a concurrent switchKey or
        // cancelKey sees either none of it or all of it.
        synchronized (queue) {
            for (Runnable command : commands) {
                execute(command);
            }
        }
    }

    @Override
    protected final void afterExecute(Runnable r, Throwable throwable) {
        super.afterExecute(r, throwable);
        synchronized (queue) {
            running.remove(r);
            // The cast relies on every submitted runnable being an AbstractDownloadTask.
            AbstractDownloadTask task = (AbstractDownloadTask) r;
            // A paused task returns from run() with its future unset; run() clears the pause
            // flags, so re-queueing lets it resume later.
            if (task.isPaused()) {
                queue.addTask(task);
            }
        }
    }

    final Collection<Runnable> cancelKey(Object key) {
        synchronized (queue) {
            Objects.requireNonNull(key, "key == null");
            return queue.cancelByKey(key, running);
        }
    }

    @Override
    protected final void beforeExecute(Thread thread, Runnable r) {
        synchronized (queue) {
            // Registered before running so updateKey and cancelByKey can reach it through the
            // running set.
            running.add(r);
        }

        super.beforeExecute(thread, r);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        // Only AbstractDownloadTask runnables may reach the queue, since the queue and comparator cast to
        // it; wrapping would break that.
        throw new UnsupportedOperationException();
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final BlockingQueue getQueue() {
        return queue;
    }

}
