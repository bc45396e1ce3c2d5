/*
 * Base class for one-shot work items whose outcome is delivered through a Guava SettableFuture.
 * run calls checkCancelled, then compute, and stores either the result or the thrown error in the
 * future. Subclasses call checkCancelled between their own steps so that cancel or suspend can
 * take effect partway through the work. A suspension leaves the future pending and marks the task
 * as suspended. resetState clears both flags so the same task and future can run again.
 */
package com.renvivel.common.network;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Objects;

abstract class AbstractPrioritizedTask<Result> implements Runnable
{
    private final SettableFuture<Result> future = SettableFuture.create();
    private final NetworkTaskManager.TaskPriority priority;
    /**
     * Volatile because suspend and resetState may be called from a thread other than the worker
     * that reads these flags in checkCancelled and run.
     */
    private volatile boolean suspendRequested;
    private volatile boolean suspended;
    /**
     * nanoTime has no fixed origin, so this value is only useful for comparing creation order or
     * measuring elapsed time.
     */
    private final long createdNanos = System.nanoTime();

    AbstractPrioritizedTask(NetworkTaskManager.TaskPriority aPriority)
    {
        this.priority = Objects.requireNonNull(aPriority, "priority must not be null");
    }

    protected abstract Result compute();

    final boolean setFailure(Throwable aThrowable)
    {
        return future.setException(aThrowable);
    }

    final NetworkTaskManager.TaskPriority getPriority()
    {
        return priority;
    }

    final void checkCancelled()
    {
        // Cancellation is checked first, so a task that is both cancelled and asked to suspend
        // stops as cancelled.
        if (future.isCancelled())
        {
            throw new CancelledException();
        }
        if (suspendRequested)
        {
            throw new SuspendedException();
        }
    }

    public final boolean cancel(boolean aBoolean)
    {
        return this.future.cancel(aBoolean);
    }

    final void suspend()
    {
        suspendRequested = true;
    }

    final boolean isSuspended()
    {
        return suspended;
    }

    final void resetState()
    {
        suspendRequested = false;
        suspended = false;
    }

    final long getCreatedNanos()
    {
        return createdNanos;
    }

    public final ListenableFuture<Result> getFuture()
    {
        return this.future;
    }

    public final boolean isCancelled()
    {
        return this.future.isCancelled();
    }

    public final boolean isDone()
    {
        return this.future.isDone();
    }


    static class ControlException extends RuntimeException
    {
    }

    static final class CancelledException extends ControlException
    {
    }

    static final class SuspendedException extends ControlException
    {
    }

    @Override
    public final void run()
    {
        try
        {
            checkCancelled();
            future.set(compute());
        }
        catch (SuspendedException s)
        {
            // The future is left unset here, which is why catching SuspendedException before
            // Throwable matters; otherwise a suspension would fail the future.
            suspended = true;
        }
        catch (Throwable e)
        {
            // A CancelledException also lands here, but setException on an already cancelled
            // future returns false, so the cancellation stands.
            future.setException(e);
        }
    }
}
