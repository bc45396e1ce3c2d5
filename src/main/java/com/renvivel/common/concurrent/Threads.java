/*
 * Thread checks built on PfCommons.isMainThread. The assert methods throw AssertionError on the
 * wrong thread, and dispatchUncaughtException hands a throwable to the current thread's handler
 * instead of throwing it.
 */
package com.renvivel.common.concurrent;

import com.renvivel.common.PfCommons;

public final class Threads
{
    private Threads()
    {
    }

    public static void assertMainThread()
    {
        if (isWorkerThread()) throw new AssertionError("You must call this method on the main thread.");
    }

    public static void assertWorkerThread()
    {
        if (isMainThread()) throw new AssertionError("You must call this method on a worker thread.");
    }

    public static void dispatchUncaughtException(Throwable th)
    {
        Thread thread = Thread.currentThread();
        // Java returns the thread group when no handler was set on the thread, so null arises only
        // for a terminated thread.
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) handler.uncaughtException(thread, th);
    }

    public static boolean isMainThread()
    {
        return PfCommons.isMainThread();
    }

    public static boolean isWorkerThread()
    {
        return !isMainThread();
    }
}
