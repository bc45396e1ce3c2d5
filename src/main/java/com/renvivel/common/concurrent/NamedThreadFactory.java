/*
 * Base for factories that take each new thread's name from threadName, called once per thread. The
 * static helpers choose a fixed name or a counted one.
 */
package com.renvivel.common.concurrent;

import java.util.concurrent.ThreadFactory;

public abstract class NamedThreadFactory implements ThreadFactory
{
    @Override
    public Thread newThread(Runnable r)
    {
        return new Thread(r, threadName());
    }

    protected abstract String threadName();

    public static ThreadFactory withName(String name)
    {
        return new SimpleThreadFactory(name);
    }

    public static ThreadFactory withNameAndCounter(String name)
    {
        return new CountingThreadFactory(name);
    }
}
