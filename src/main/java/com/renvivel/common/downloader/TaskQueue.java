/*
 * Presents two queues as one BlockingQueue for the executor: a bounded FIFO holding tasks of the
 * active key and a priority queue ordering the rest by sort key. Reads always drain the bounded
 * queue first, while every insertion goes to the priority queue, and setActiveKey later moves
 * matching tasks across. Public operations synchronize on this object, and take() waits on its
 * monitor, woken by notifyAll from the add, offer and put paths. Key switches and cancels also act
 * on the executing tasks the caller passes in, pausing or stopping them through their flags.
 */
package com.renvivel.common.downloader;

import com.google.common.collect.Iterators;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * For each key,  we maximize the executing tasks of the active key, while temporarily pause
 * the executing tasks not of the active key.
 */
final class TaskQueue implements BlockingQueue {
    private final BlockingQueue<Runnable> priorityQueue;
    private final BlockingQueue<Runnable> boundedQueue;
    private Object activeKey;

    /**
     * Throws NoSuchElementException from the priority queue when both queues are empty.
     */
    private synchronized Runnable removeTask() {
        if (!boundedQueue.isEmpty()) {
            return boundedQueue.remove();
        }
        return priorityQueue.remove();
    }

    private synchronized Runnable pollTimed(long timeout, TimeUnit unit) throws InterruptedException {
        // Only the bounded queue is waited on; if it yields nothing within the timeout, the
        // priority queue is polled without waiting.
        Runnable runnable = boundedQueue.poll(timeout, unit);
        if (runnable != null) {
            return runnable;
        }
        return priorityQueue.poll();
    }

    private synchronized boolean offerTimed(Runnable runnable, long timeout, TimeUnit unit) throws
            InterruptedException {
        // The priority queue is unbounded, so this offer does not block on capacity.
        boolean offered = priorityQueue.offer(runnable, timeout, unit);
        if (offered) {
            // Wakes threads waiting in takeTask.
            notifyAll();
        }
        return offered;
    }

    private synchronized Runnable pollTask() {
        Runnable runnable = boundedQueue.poll();
        if (runnable != null) {
            return runnable;
        }
        return priorityQueue.poll();
    }

    private synchronized boolean offerTask(Runnable runnable) {
        boolean offered = priorityQueue.offer(runnable);
        if (offered) {
            notifyAll();
        }
        return offered;
    }

    /**
     * Throws NoSuchElementException when both queues are empty; peekTask turns that into null.
     */
    private synchronized Runnable firstTask() {
        if (!boundedQueue.isEmpty()) {
            return boundedQueue.element();
        }
        return priorityQueue.element();
    }

    private synchronized void setActiveKey(Object key,
            Iterable<Runnable> executingTasks) {
        Objects.requireNonNull(key, "key == null");
        // Keys are compared by reference, so two equal but distinct key objects count as different
        // keys.
        if (key != activeKey) {
            activeKey = key;

            // Move all tasks back to the priority queue
            boundedQueue.drainTo(priorityQueue);

            // Move tasks with active key to bounded queue
            for (Iterator<Runnable> iterator = priorityQueue.iterator(); iterator.hasNext(); ) {
                AbstractDownloadTask task = (AbstractDownloadTask) iterator.next();
                // Tasks reach the bounded queue in the priority queue's iteration order.
                if (task.getKey() == key) {
                    boundedQueue.add(task);
                    iterator.remove();
                }
            }

            // Pause executing tasks with non-active key
            for (Runnable executingTask : executingTasks) {
                AbstractDownloadTask task = (AbstractDownloadTask) executingTask;
                if (task.getKey() != key) {
                    // Only sets a flag; the task halts at its next checkState, and the executor
                    // re-queues it because it ends paused.
                    task.pause();
                }
            }
        }
    }

    private synchronized void putTask(Runnable r) throws InterruptedException {
        // put cannot block here because the priority queue is unbounded.
        priorityQueue.put(r);
        notifyAll();
    }

    private synchronized Runnable peekTask() {
        try {
            return firstTask();
        } catch (NoSuchElementException e) {
            return null;
        }
    }

    private synchronized Runnable takeTask() throws InterruptedException {
        // The loop rechecks after each wake-up, since another taker may have taken the task; wait
        // releases this monitor so producers can add.
        while (isEmpty()) {
            wait();
        }

        return pollTask();
    }

    // Tasks that have been dequeued but haven't been executed will
    // not be included.
    private List<Runnable> snapshot() {
        // Bounded tasks come first to match read order; callers hold this monitor.
        List<Runnable> snapshot = new ArrayList<Runnable>();
        snapshot.addAll(boundedQueue);
        snapshot.addAll(priorityQueue);
        return snapshot;
    }

    TaskQueue(int size) {
        boundedQueue = new ArrayBlockingQueue<Runnable>(size);
        // The comparator orders by each task's sort key; the initial capacity is only a hint
        // because the priority queue grows.
        priorityQueue = new PriorityBlockingQueue<Runnable>(size, new TaskPriorityComparator(
                this));
    }

    final synchronized void updateKey(Object key, Iterable<Runnable>
            executingTasks) {
        // Only proceeds when the key differs from activeKey, so setActiveKey always sees a new
        // key from here.
        if (key == activeKey) {
            return;
        } else {
            setActiveKey(key, executingTasks);
            return;
        }
    }

    public final synchronized boolean addTask(Runnable runnable) {
        boolean added = priorityQueue.add(runnable);
        if (added) {
            // Wakes threads blocked in takeTask.
            notifyAll();
        }
        return added;
    }

    @Override
    public final boolean add(Object obj) {
        return addTask((Runnable) obj);
    }

    @Override
    public final synchronized boolean addAll(Collection collection) {
        boolean changed = priorityQueue.addAll(collection);
        if (changed) {
            notifyAll();
        }
        return changed;
    }

    final synchronized Collection<Runnable> cancelByKey(Object
            key, Iterable<Runnable> activeTasks) {
        // A set, so a task met more than once is returned once.
        Collection<Runnable> tasks = new HashSet<Runnable>();
        Iterator<Runnable> iterator = priorityQueue.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            AbstractDownloadTask task = (AbstractDownloadTask) iterator.next();
            if (task.getKey() == key) {
                tasks.add(task);
                iterator.remove();
            }
        } while (true);

        for (iterator = boundedQueue.iterator(); iterator.hasNext(); ) {
            AbstractDownloadTask task = (AbstractDownloadTask) iterator.next();
            if (task.getKey() == key) {
                tasks.add(task);
                iterator.remove();
            }
        }

        // Executing tasks with the key only get a stop flag; those already done are left out, so
        // the result holds removed queued tasks plus unfinished running ones.
        for (Runnable activeTask : activeTasks) {
            AbstractDownloadTask task = (AbstractDownloadTask) activeTask;
            if (task.getKey() == key) {
                task.stop();
                if (!task.isDone()) {
                    tasks.add(task);
                }
            }
        }
        return tasks;
    }

    @Override
    public final synchronized void clear() {
        boundedQueue.clear();
        priorityQueue.clear();
    }

    @Override
    public final synchronized boolean contains(Object obj) {
        return boundedQueue.contains(obj) || priorityQueue.contains(obj);
    }

    @Override
    public final synchronized boolean containsAll(Collection collection) {
        return snapshot().containsAll(collection);
    }

    @Override
    public final synchronized int drainTo(Collection collection) {
        // Returns the total moved from both queues, bounded queue first.
        return boundedQueue.drainTo(collection) + priorityQueue.drainTo(collection);
    }

    @Override
    public final synchronized int drainTo(Collection collection, int maxElements) {
        // Example: with maxElements 5 and 2 drained from the bounded queue, at most 3 come from
        // the priority queue.
        int drained = boundedQueue.drainTo(collection, maxElements);
        // The limit is shared: the priority queue gets only what the bounded queue left.
        return drained + priorityQueue.drainTo(collection, maxElements - drained);
    }

    @Override
    public final Object element() {
        return firstTask();
    }

    @Override
    public final synchronized boolean isEmpty() {
        return boundedQueue.isEmpty() && priorityQueue.isEmpty();
    }

    @Override
    public final synchronized Iterator<Runnable> iterator() {
        // Iterates the live queues rather than a copy, bounded tasks first.
        return Iterators.concat(boundedQueue.iterator(), priorityQueue
                .iterator());
    }

    @Override
    public final boolean offer(Object obj) {
        return offerTask((Runnable) obj);
    }

    @Override
    public final boolean offer(Object obj, long timeout, TimeUnit unit) throws InterruptedException {
        return offerTimed((Runnable) obj, timeout, unit);
    }

    @Override
    public final Object peek() {
        return peekTask();
    }

    @Override
    public final Object poll() {
        return pollTask();
    }

    @Override
    public final Object poll(long timeout, TimeUnit unit) throws InterruptedException {
        return pollTimed(timeout, unit);
    }

    @Override
    public final void put(Object obj) throws InterruptedException {
        putTask((Runnable) obj);
    }

    @Override
    public final synchronized int remainingCapacity() {
        // Fixed at the maximum because every insertion goes to the unbounded priority queue.
        return Integer.MAX_VALUE;
    }

    @Override
    public final Object remove() {
        return removeTask();
    }

    @Override
    public final synchronized boolean remove(Object obj) {
        // The priority queue is searched only when the bounded queue held no match.
        return boundedQueue.remove(obj) || priorityQueue.remove(obj);
    }

    @Override
    public final synchronized boolean removeAll(Collection collection) {
        // Non-short-circuit OR, so both queues are processed even when the first one changed.
        return boundedQueue.removeAll(collection) | priorityQueue.removeAll(collection);
    }

    @Override
    public final synchronized boolean retainAll(Collection collection) {
        // Both queues are always processed, as in removeAll.
        return boundedQueue.retainAll(collection) | priorityQueue.retainAll(collection);
    }

    @Override
    public final synchronized int size() {
        // Counts tasks in both queues, not executing ones.
        return boundedQueue.size() + priorityQueue.size();
    }

    @Override
    public final Object take() throws InterruptedException {
        return takeTask();
    }

    @Override
    public final synchronized Object[] toArray() {
        return snapshot().toArray();
    }

    @Override
    public final synchronized Object[] toArray(Object array[]) {
        return snapshot().toArray(array);
    }
}
