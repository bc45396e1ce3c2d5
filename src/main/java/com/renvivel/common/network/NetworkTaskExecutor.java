package com.renvivel.common.network;

import com.renvivel.common.network.NetworkTaskManager.TaskPriority;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DebugConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Customized ThreadPoolExecutor,
 * it only run the most prior network tasks.
 * Less prior network tasks will be paused,
 * currently running task with lower priority will be suspended too.
 */
final class NetworkTaskExecutor extends ThreadPoolExecutor {

    private static final String LogTag = "NetworkTaskExecutor";

    /**
     * The same queue instance is passed to the superclass, so this executor and its workers share
     * one queue and can tell it which priority to serve.
     */
    private final TaskPriorityBlockingQueue taskQueue;
    /**
     * Starts at LOW so that the first task with a higher priority raises it; the constructor sends
     * this starting value to the queue.
     */
    private TaskPriority runningPriority = TaskPriority.LOW;
    /**
     * Guards runningTasks and runningPriority across execute, afterExecute and cancelRunningTasks,
     * so promotion, suspension and demotion never interleave.
     */
    private final ReentrantLock runningLock = new ReentrantLock();
    /**
     * Holds every task that was submitted and is not yet finished, including tasks waiting in the
     * queue and suspended tasks waiting to be requeued. The set is not only the tasks on worker
     * threads.
     */
    private final Set<Runnable> runningTasks = new HashSet<Runnable>();

    private NetworkTaskExecutor(final int corePoolSize, final int maximumPoolSize, final long keepAliveTime, final TimeUnit unit, final TaskPriorityBlockingQueue taskQueue, final ThreadFactory threadFactory) {

        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, taskQueue, threadFactory);

        this.taskQueue = taskQueue;

        // update running priority for task queue
        taskQueue.setRunningPriority(this.runningPriority);
    }

    /**
     * create a NetworkTaskExecutor
     *
     * @param corePoolSize    corePoolSize
     * @param maximumPoolSize maximumPoolSize
     * @param keepAliveTime   keepAliveTime
     * @param unit            unit
     * @param threadFactory   threadFactory
     * @return a NetworkTaskExecutor
     * @throws IllegalArgumentException if corePoolSize < 0
     *                                  or keepAliveTime < 0
     *                                  or maximumPoolSize <= 0
     *                                  or maximumPoolSize < corePoolSize
     * @throws NullPointerException     if threadFactory is null
     */
    public static NetworkTaskExecutor create(
            final int corePoolSize,
            final int maximumPoolSize,
            final long keepAliveTime,
            final TimeUnit unit,
            final ThreadFactory threadFactory) {

        return new NetworkTaskExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveTime,
                unit,
                new TaskPriorityBlockingQueue(),
                threadFactory);
    }

    /**
     * update runningPriority and notify queue
     *
     * @param priority task priority
     */
    private void setRunningPriority(final TaskPriority priority) {
        LogHelper.debug(LogTag, "[setRunningPriority] start. priority=" + priority);

        // The queue is updated before the field, so workers blocked in take() are woken and switch
        // to the new queue at once.
        taskQueue.setRunningPriority(priority);
        LogHelper.debug(LogTag, "[setRunningPriority] priority of queue updated");
        this.runningPriority = priority;

        LogHelper.debug(LogTag, "[setRunningPriority] end");
    }

    /**
     * {@inheritDoc}
     *
     * @param r the network task to execute
     */
    @Override
    public final void execute(final Runnable r) {

        LogHelper.debug(LogTag, "[execute] start. r=" + r + ", runningTasks.size()=" + runningTasks.size() + ", taskQueue.size()=" + taskQueue.size());

        // Every other path casts to AbstractPrioritizedTask without checking, so other runnables
        // are rejected here before they reach the set or the queue.
        if (!(r instanceof AbstractPrioritizedTask)) {
            throw new IllegalArgumentException("Runnable must be NetworkTask instance");
        }

        final ReentrantLock lock = runningLock;
        lock.lock();
        try {
            final AbstractPrioritizedTask networkTask = (AbstractPrioritizedTask) r;

            LogHelper.debug(LogTag, "[execute] add to runningTasks");
            // The task is recorded before super.execute, so a promotion or a demotion computed in
            // afterExecute already counts it.
            runningTasks.add(networkTask);

            LogHelper.debug(LogTag, "[execute] check priority. runningPriority=" + runningPriority + ", task.getPriority()=" + networkTask.getPriority());
            // This only promotes. A task with equal or lower priority leaves runningPriority
            // unchanged. For example, with LOW running, a higher task raises it, and a later LOW
            // task just waits in its own queue.
            if (runningPriority.compareTo(networkTask.getPriority()) < 0) {
                LogHelper.debug(LogTag, "[execute] need to promote priority");

                // update the priority of queue and running tasks
                setRunningPriority(networkTask.getPriority());

                // one or more running tasks may lower than required priority, need to suspend
                pauseRunningTasks();
            }

            LogHelper.debug(LogTag, "[execute] super.execute()");
            // This runs inside the lock, so the task is queued or started only after the new
            // priority and any suspensions are in place.
            super.execute(networkTask);

        } finally {
            lock.unlock();
        }

        LogHelper.debug(LogTag, "[execute] end. r=" + r + ", runningTasks.size()=" + runningTasks.size() + ", taskQueue.size()=" + taskQueue.size());
    }

    /**
     * suspend the running tasks which has lower priority than running priority
     */
    private void pauseRunningTasks() {
        LogHelper.debug(LogTag, "[pauseRunningTasks] start");

        // The caller holds runningLock. Every tracked task below the new priority is suspended,
        // whether it is on a thread or still queued.
        for (final Runnable runningTask : runningTasks) {
            final AbstractPrioritizedTask networkTask = (AbstractPrioritizedTask) runningTask;
            if (networkTask.getPriority().compareTo(runningPriority) < 0) {
                networkTask.suspend();
            }
        }

        LogHelper.debug(LogTag, "[pauseRunningTasks] end");
    }

    /**
     * cancel all tasks running by this executor
     */
    final void cancelRunningTasks() {
        LogHelper.debug(LogTag, "[cancelRunningTasks] start");

        final ReentrantLock lock = runningLock;
        lock.lock();
        try {
            for (final Runnable runningTask : runningTasks) {
                final AbstractPrioritizedTask networkTask = (AbstractPrioritizedTask) runningTask;
                // This cancels tracked tasks but leaves them in runningTasks. They are removed
                // later, in afterExecute, when they finish.
                networkTask.cancel(true);
            }
        } finally {
            lock.unlock();
        }

        LogHelper.debug(LogTag, "[cancelRunningTasks] end");
    }

    /**
     * {@inheritDoc}
     *
     * @param r {@inheritDoc}
     *
     * @param t {@inheritDoc}
     */
    @Override
    protected final void afterExecute(final Runnable r, final Throwable t) {
        // The sizes in this log line are read without holding the lock, so they may be stale.
        LogHelper.debug(LogTag, "[afterExecute] start. runningTasks.size()=" + runningTasks.size() + ", taskQueue.size()=" + taskQueue.size());

        super.afterExecute(r, t);

        final ReentrantLock lock = runningLock;
        lock.lock();
        try {
            final AbstractPrioritizedTask networkTask = (AbstractPrioritizedTask) r;

            // this task is paused by other more prior task, don't remove it from runningTasks
            if (!networkTask.isSuspended()) {
                LogHelper.debug(LogTag, "[afterExecute] remove from runningTasks");

                runningTasks.remove(r);
            }

            LogHelper.debug(LogTag, "[afterExecute] checking priority. runningTasks.size()=" + runningTasks.size());
            // Scans the remaining tasks. hasSamePriorityTask ends false when any task still has
            // the current priority. nextPriority becomes the highest priority among the other
            // tasks, or LOW when there are none.
            TaskPriority nextPriority = TaskPriority.LOW;
            boolean hasSamePriorityTask = true;
            for (final Runnable rr : runningTasks) {
                final AbstractPrioritizedTask runningNetworkTask = (AbstractPrioritizedTask) rr;
                if (runningNetworkTask.getPriority() == runningPriority) {
                    LogHelper.debug(LogTag, "[afterExecute] has same priority task");

                    hasSamePriorityTask = false;
                } else {
                    LogHelper.debug(LogTag, "[afterExecute] higher priority found");

                    if (nextPriority.compareTo(runningNetworkTask.getPriority()) <= 0) {
                        nextPriority = runningNetworkTask.getPriority();
                    }
                }
            }

            LogHelper.debug(LogTag, "[afterExecute] " +
                    "resetPriority=" + hasSamePriorityTask +
                    ", nextPriority=" + nextPriority +
                    ", runningPriority=" + runningPriority);
            // Changes priority only when no task at the current level remains. For example, if
            // HIGH finished and only LOW tasks are left, the priority drops to LOW and the
            // suspended LOW tasks can run again.
            if (hasSamePriorityTask && nextPriority != runningPriority) {
                LogHelper.debug(LogTag, "[afterExecute] update priority to " + nextPriority);

                // one of the running task completed, update running priority
                setRunningPriority(nextPriority);
            }

            // a suspended task is reset and put back to the queue
            if (networkTask.isSuspended()) {

                LogHelper.debug(LogTag, "[afterExecute] networkTask resume start");

                // The state is reset before the offer, so when a worker takes the task again it
                // runs from the beginning and is not treated as suspended.
                networkTask.resetState();

                // offer back to queue to run new schedule
                if (!taskQueue.offerTask(networkTask)) {
                    LogHelper.debug(LogTag, "[afterExecute] networkTask offer failed");
                    // The task's failure is set instead of throwing, because throwing from
                    // afterExecute would end the worker thread.
                    networkTask.setFailure(new RejectedExecutionException("offer task queue failed"));
                }

                LogHelper.debug(LogTag, "[afterExecute] networkTask resume end");

            }

        } finally {
            lock.unlock();
        }

        LogHelper.debug(LogTag, "[afterExecute] end. runningTasks.size()=" + runningTasks.size() + ", taskQueue.size()=" + taskQueue.size());
    }

    /**
     * logging helper
     */
    final static class LogHelper {
        @SuppressWarnings("all")
        public static int debug(final String tag, final String msg) {
            // Logging happens only when requestScheduling is on; otherwise this returns 0 and logs
            // nothing.
            if (DebugConfig.current.requestScheduling) {
                return Log.d(tag, msg);
            }
            return 0;
        }
    }
}
