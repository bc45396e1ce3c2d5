/*
 * Serves as the work queue of a thread pool that runs tasks of one priority at a time, keeping a
 * separate PriorityBlockingQueue for each TaskPriority value, each ordered oldest-first by
 * NetworkTaskComparator. Inserts (offer, add, put) route a task to the queue matching its own
 * priority, while take, poll, peek, remove and element only see the queue of runningPriority.
 * setRunningPriority switches that queue and wakes every blocked taker so it re-reads the new one.
 * One ReentrantLock guards runningPriority, currentQueue and notEmpty, and size, contains,
 * toArray, drainTo and clear span every priority under it.
 */
package com.renvivel.common.network;

import com.renvivel.common.network.NetworkTaskManager.TaskPriority;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DebugConfig;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implementation of a BlockingQueue,
 * which keeps one priority queue per task priority.
 * <p/>
 * take/poll will only return items of the running priority.
 * put/offer will put the item into the queue which conforms to its priority.
 */
final class TaskPriorityBlockingQueue implements BlockingQueue {

    /**
     * Awaited by take and the timed poll; signalled for one waiter when a task of the running
     * priority is offered, and broadcast when the running priority changes.
     */
    private final Condition notEmpty;

    /**
     * Filled once in the constructor with an entry for every TaskPriority value and never altered
     * afterwards, so queueFor finds a queue for any priority value.
     */
    private final Map<TaskPriority, BlockingQueue<Runnable>> queues;
    /**
     * Guards runningPriority, currentQueue and notEmpty; each inner PriorityBlockingQueue still
     * has its own lock, so this one keeps multi-step and cross-queue operations consistent.
     */
    private final ReentrantLock lock;
    /**
     * The one priority whose queue take, poll, peek, remove() and element can see; tasks of other
     * priorities wait in their queues until it is switched to them.
     */
    private TaskPriority runningPriority;
    private BlockingQueue<Runnable> currentQueue;

    TaskPriorityBlockingQueue() {
        this.runningPriority = TaskPriority.LOW;
        this.queues = new HashMap<TaskPriority, BlockingQueue<Runnable>>();
        for (final TaskPriority priority : TaskPriority.values()) {
            // The first argument is only an initial capacity; PriorityBlockingQueue grows without
            // bound, so offers are not refused for lack of room.
            queues.put(priority,
                    new PriorityBlockingQueue<Runnable>(11,
                            new NetworkTaskComparator(this)));
        }
        this.lock = new ReentrantLock();
        // notEmpty must come from this same lock, since await and signal are only legal while it
        // is held.
        this.notEmpty = lock.newCondition();
        // Runs last because queueFor reads the map filled above; a new queue therefore starts by
        // reading LOW tasks.
        this.currentQueue = queueFor(runningPriority);
    }

    /**
     * update the priority for queue to accept
     *
     * @param runningPriority the priority of running tasks
     */
    final void setRunningPriority(final TaskPriority runningPriority) {

        LogHelper.debug(LOG_TAG, "[setRunningPriority] start. priority=" + runningPriority);

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.runningPriority = runningPriority;
            this.currentQueue = queueFor(runningPriority);
            LogHelper.debug(LOG_TAG, "[setRunningPriority] signalAll");
            // signalAll rather than signal: offers of a non-running priority signal nobody, so the
            // newly current queue may already hold several tasks and every waiting taker must
            // re-check it.
            notEmpty.signalAll();
        } finally {
            lock.unlock();
        }

        LogHelper.debug(LOG_TAG, "[setRunningPriority] end");
    }

    /**
     * get queue by priority
     *
     * @param priority task priority
     * @return queue
     */
    private BlockingQueue<Runnable> queueFor(final TaskPriority priority) {
        return queues.get(priority);
    }

    /**
     * helper offer
     *
     * @param r runnable
     * @return boolean
     */
    public final boolean offerTask(Runnable r) {

        LogHelper.debug(LOG_TAG, "[offer] start. r=" + r);

        // The cast rejects any Runnable that is not an AbstractPrioritizedTask with a
        // ClassCastException before the lock is taken.
        AbstractPrioritizedTask networkTask = (AbstractPrioritizedTask) r;
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            LogHelper.debug(LOG_TAG, "[offer] offer");
            // Routed by the task's own priority, not runningPriority; the inner queue is
            // unbounded, so this yields true unless the offer throws.
            boolean offered = queueFor(networkTask.getPriority()).offer(r);

            LogHelper.debug(LOG_TAG, "[offer] " +
                    "offered=" + offered + ", " +
                    "task.getPriority()=" + networkTask.getPriority() + ", " +
                    "runningPriority=" + runningPriority);
            // Only a task landing in the readable queue wakes one taker; e.g. with runningPriority
            // LOW, a task of any other priority is stored silently and becomes visible only after
            // setRunningPriority switches to it.
            if (offered && networkTask.getPriority() == runningPriority) {
                LogHelper.debug(LOG_TAG, "[offer] signal");
                notEmpty.signal();
            }
            return offered;
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[offer] end");
        }
    }

    /**
     * helper poll
     *
     * @return runnable
     */
    private Runnable pollCurrent() {
        LogHelper.debug(LOG_TAG, "[poll] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Returns null when the running queue is empty, even if other priorities hold tasks.
            return currentQueue.poll();
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[poll] end");
        }
    }

    /**
     * helper poll
     *
     * @param timeout timeout
     * @param unit    unit
     * @return runnable
     * @throws InterruptedException if interrupted while waiting
     */
    private Runnable pollTimed(final long timeout, final TimeUnit unit) throws InterruptedException {
        LogHelper.debug(LOG_TAG, "[poll] start. timeout=" + timeout + ", unit=" + unit);

        // awaitNanos returns the time still left, so this budget shrinks with each wait; e.g. 2
        // seconds becomes 2,000,000,000 ns.
        long nanos = unit.toNanos(timeout);
        final ReentrantLock lock = this.lock;
        // Interruptible so a worker thread interrupted while waiting for the lock leaves with
        // InterruptedException instead of blocking.
        lock.lockInterruptibly();
        Runnable x;
        try {
            for (; ; ) {
                // runningPriority is re-read on every pass, so a switch made during a wait makes
                // the next poll look at the new queue.
                x = queueFor(runningPriority).poll();
                if (x == null) {
                    // A zero or negative timeout, or an exhausted budget, ends the loop with x
                    // null; a timeout of 0 thus acts like poll().
                    if (nanos <= 0) {
                        break;
                    } else {
                        LogHelper.debug(LOG_TAG, "[poll] awaitNanos");
                        // Releases the lock while waiting; a wakeup may find the queue empty again
                        // because another taker won or the wakeup was spurious, hence the loop.
                        nanos = notEmpty.awaitNanos(nanos);
                    }
                } else {
                    break;
                }
            }
        } finally {
            lock.unlock();
        }
        LogHelper.debug(LOG_TAG, "[poll] end. result=" + x);
        return x;
    }

    /**
     * helper offer
     *
     * @param r       runnable
     * @param timeout timeout
     * @param unit    unit
     * @return boolean
     * @throws InterruptedException if interrupted while waiting
     */
    private boolean offerTimed(final Runnable r, final long timeout, final TimeUnit unit) throws InterruptedException {

        LogHelper.debug(LOG_TAG, "[offer] start. r=" + r + ", timeout=" + timeout + ", unit=" + unit);

        boolean offered;
        AbstractPrioritizedTask networkTask = (AbstractPrioritizedTask) r;
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            LogHelper.debug(LOG_TAG, "[offer] offer");
            // This lock stays held during the timed offer, but the inner queue is unbounded and
            // never blocks, so timeout and unit have no effect.
            offered = queueFor(networkTask.getPriority()).offer(r, timeout, unit);

            LogHelper.debug(LOG_TAG, "[offer] " +
                    "offered=" + offered + ", " +
                    "task.getPriority()=" + networkTask.getPriority() + ", " +
                    "runningPriority=" + runningPriority);
            // Same signalling rule as offerTask: only a task of the running priority wakes a
            // waiting taker.
            if (offered && networkTask.getPriority() == runningPriority) {
                LogHelper.debug(LOG_TAG, "[offer] signal");

                notEmpty.signal();
            }
            return offered;
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[offer] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param r {@inheritDoc}
     */
    @Override
    public final boolean offer(Object r) {
        // offer, add and put all go through offerTask, so each routes by task priority and none
        // ever waits.
        return offerTask((Runnable) r);
    }

    /**
     * {@inheritDoc}
     *
     * @param e {@inheritDoc}
     */
    @Override
    public final boolean add(Object e) {
        LogHelper.debug(LOG_TAG, "[add]");
        return offerTask((Runnable) e);
    }

    /**
     * {@inheritDoc}
     *
     * @param r {@inheritDoc}
     */
    @Override
    public final void put(Object r) throws InterruptedException {
        LogHelper.debug(LOG_TAG, "[put]");
        // The result is dropped; put never waits since the target queue is unbounded.
        offerTask((Runnable) r);
    }

    /**
     * {@inheritDoc}
     *
     * @param r       {@inheritDoc}
     * @param timeout {@inheritDoc}
     * @param unit    {@inheritDoc}
     * @return {@inheritDoc}
     * @throws InterruptedException {@inheritDoc}
     */
    @Override
    public final boolean offer(Object r, long timeout, TimeUnit unit) throws InterruptedException {
        return offerTimed((Runnable) r, timeout, unit);
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final Object poll() {
        // Non-blocking; only the running priority's queue is consulted.
        return pollCurrent();
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     * @throws InterruptedException {@inheritDoc}
     */
    @Override
    public final Object take() throws InterruptedException {
        LogHelper.debug(LOG_TAG, "[take] start");

        final ReentrantLock lock = this.lock;
        // Acquired interruptibly so a pool worker blocked here can be stopped by interruption.
        lock.lockInterruptibly();
        try {
            for (; ; ) {
                // Looks only at the running priority's queue; a task of any other priority is
                // never returned here while the current priority differs.
                Runnable x = queueFor(runningPriority).poll();
                if (x != null) {
                    LogHelper.debug(LOG_TAG, "[take] end. result=" + x);
                    return x;
                } else {
                    LogHelper.debug(LOG_TAG, "[take] await");
                    // await releases the lock until offerTask, offerTimed or setRunningPriority
                    // signals; the loop then polls again, possibly from a different queue if the
                    // priority changed meanwhile.
                    notEmpty.await();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param timeout {@inheritDoc}
     * @param unit    {@inheritDoc}
     * @return {@inheritDoc}
     * @throws InterruptedException {@inheritDoc}
     */
    @Override
    public final Object poll(long timeout, TimeUnit unit) throws InterruptedException {
        return pollTimed(timeout, unit);
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final Object remove() {
        return removeCurrent();
    }

    /**
     * remove the head of the current queue
     *
     * @return runnable
     */
    private Runnable removeCurrent() {
        LogHelper.debug(LOG_TAG, "[remove] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Throws NoSuchElementException when the running queue is empty, regardless of what
            // the other priority queues hold.
            return currentQueue.remove();
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[remove] end");
        }
    }

    /**
     * helper peek
     *
     * @return runnable
     */
    private Runnable peekCurrent() {
        LogHelper.debug(LOG_TAG, "[peek] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Null when the running queue is empty; tasks of other priorities are not seen.
            return currentQueue.peek();
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[peek] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final Object peek() {
        return peekCurrent();
    }

    /**
     * {@inheritDoc}
     *
     * @param o {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean remove(Object o) {

        LogHelper.debug(LOG_TAG, "[remove] start. o=" + o);

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Non-task objects answer false instead of failing on the cast below.
            if (!(o instanceof AbstractPrioritizedTask)) {
                return false;
            }

            AbstractPrioritizedTask task = (AbstractPrioritizedTask) o;
            // Only the queue for the task's current getPriority() is searched, so the task is
            // found only if that priority equals the one it was queued under.
            return queueFor(task.getPriority()).remove(o);
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[remove] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param c {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean addAll(Collection c) {
        boolean result = false;
        for (final Object o : c) {
            // Each add locks separately, so the batch is not atomic; the result is true if any
            // element was added, e.g. [a, b] with one success gives true.
            result |= add(o);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     *
     * @param c {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean removeAll(Collection c) {
        LogHelper.debug(LOG_TAG, "[removeAll] start. c=" + c);

        final ReentrantLock lock = this.lock;
        lock.lock();
        // ReentrantLock lets the nested remove calls re-acquire this lock, and holding it across
        // the loop keeps other threads from interleaving with the batch.
        try {
            boolean result = false;
            for (final Object o : c) {
                result |= remove(o);
            }
            return result;
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[removeAll] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param c {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean retainAll(Collection c) {
        LogHelper.debug(LOG_TAG, "[retainAll] start. c=" + c);

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            boolean result = false;
            // Applied to every priority's queue; the result is true if any one of them dropped an
            // element.
            for (final TaskPriority priority : TaskPriority.values()) {
                result |= queueFor(priority).retainAll(c);
            }
            return result;
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[retainAll] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param c {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean containsAll(Collection c) {
        LogHelper.debug(LOG_TAG, "[containsAll] start. c=" + c);

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // contains re-acquires the lock reentrantly; an empty c returns true without checking
            // anything.
            for (final Object o : c) {
                if (!contains(o)) {
                    return false;
                }
            }
            return true;

        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[containsAll] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param o {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final boolean contains(Object o) {
        LogHelper.debug(LOG_TAG, "[contains] start. o=" + o);

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Searches all priorities, so contains sees tasks that poll and peek cannot reach.
            for (final TaskPriority priority : TaskPriority.values()) {
                if (queueFor(priority).contains(o)) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[contains] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final Object[] toArray() {
        LogHelper.debug(LOG_TAG, "[toArray] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            final Collection<Object> l = new ArrayList<Object>();

            // Concatenates queues in TaskPriority declaration order; within each block the order
            // is that of PriorityBlockingQueue.toArray, which is not sorted.
            for (final TaskPriority priority : TaskPriority.values()) {
                l.addAll(Lists.newArrayList(queueFor(priority).toArray()));
            }
            return l.toArray(new Object[0]);

        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[toArray] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param a {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final Object[] toArray(Object[] a) {
        LogHelper.debug(LOG_TAG, "[toArray(T[])] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            final Collection<Object> l = new ArrayList<Object>();

            for (final TaskPriority priority : TaskPriority.values()) {
                l.addAll(Lists.newArrayList(queueFor(priority).toArray()));
            }
            // Fills a when it is large enough, otherwise returns a new array of a's runtime type
            // holding all elements.
            return l.toArray(a);

        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[toArray(T[])] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final Iterator<Runnable> iterator() {
        LogHelper.debug(LOG_TAG, "[iterator] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Iterates over a snapshot copy taken under the lock, so later queue changes are not
            // seen and removal through the iterator only alters the copy.
            Object[] runnable = toArray();
            Collection<Runnable> c = new ArrayList<Runnable>();
            for (final Object o : runnable) {
                c.add((Runnable) o);
            }
            return c.iterator();
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[iterator] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final Object element() {
        return elementCurrent();
    }

    /**
     * Helper element
     *
     * @return runnable
     */
    private Runnable elementCurrent() {
        LogHelper.debug(LOG_TAG, "[element] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Like remove(), throws NoSuchElementException when the running queue is empty.
            return queueFor(runningPriority).element();
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[element] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param c {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final int drainTo(Collection c) {
        LogHelper.debug(LOG_TAG, "[drainTo] c=" + c);
        return drainTo(c, Integer.MAX_VALUE);
    }

    /**
     * {@inheritDoc}
     *
     * @param c           {@inheritDoc}
     * @param maxElements {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final int drainTo(Collection c, int maxElements) {
        LogHelper.debug(LOG_TAG, "[drainTo] strat" + ". c=" + c + ", maxElements=" + maxElements);

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            int result = 0;
            for (final TaskPriority priority : TaskPriority.values()) {
                // Each queue gets only the remaining budget, draining in TaskPriority declaration
                // order rather than starting from the running priority; e.g. maxElements 5 with 3
                // taken from the first queue leaves 2 for the rest.
                result += queueFor(priority).drainTo(c, maxElements - result);
            }
            return result;
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[drainTo] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final boolean isEmpty() {
        LogHelper.debug(LOG_TAG, "[isEmpty] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            for (TaskPriority priority : TaskPriority.values()) {
                // Empty only when every priority queue is empty, so isEmpty can be false while
                // poll and take find nothing in the running queue.
                if (!queueFor(priority).isEmpty()) {
                    return false;
                }
            }
            return true;
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[isEmpty] end");
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final int size() {

        LogHelper.debug(LOG_TAG, "[size] start");

        int size = 0;
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Counts tasks of all priorities, including those that cannot currently be taken.
            for (TaskPriority p : TaskPriority.values()) {
                size += queueFor(p).size();
            }

            LogHelper.debug(LOG_TAG, "[size] size=" + size);
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[size] end");
        }
        return size;
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    @Override
    public final int remainingCapacity() {
        LogHelper.debug(LOG_TAG, "[remainingCapacity] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Reports only the running queue, which as an unbounded PriorityBlockingQueue answers
            // Integer.MAX_VALUE.
            return queueFor(runningPriority).remainingCapacity();
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[remainingCapacity] end");
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public final void clear() {
        LogHelper.debug(LOG_TAG, "[clear] start");

        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            for (final TaskPriority priority : TaskPriority.values()) {
                queueFor(priority).clear();
            }
        } finally {
            lock.unlock();
            LogHelper.debug(LOG_TAG, "[clear] end");
        }
    }

    private static final String LOG_TAG = "TaskPriorityBlockingQueue";

    /**
     * logging helper
     */
    final static class LogHelper {
        @SuppressWarnings("all")
        public static int debug(final String tag, final String msg) {
            // Logs through Log.d only when the requestScheduling flag of DebugConfig.current is
            // set; otherwise returns 0 without logging.
            if (DebugConfig.current.requestScheduling) {
                return Log.d(tag, msg);
            }
            return 0;
        }
    }
}
