/*
 * Builds a ThreadFactory from a name, an optional counter and an optional Android thread priority.
 * build copies the settings into a PriorityThreadFactory, which leaves naming to a
 * NamedThreadFactory. When a priority was set, it also wraps each task so the new thread sets its
 * own priority before running it.
 */
package com.renvivel.common.concurrent;

import android.os.Process;

import java.util.Objects;
import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryBuilder
{
    static final class PriorityThreadFactory implements ThreadFactory
    {
        private final ThreadFactory delegate;
        private final boolean usePriority;
        private final int priority;

        private PriorityThreadFactory(ThreadFactoryBuilder builder)
        {
            this.usePriority = builder.usePriority;
            this.priority = builder.priority;
            boolean useCounter = builder.useCounter;
            String name = builder.name;
            // The naming choice is fixed at build time, so later builder changes do not affect a
            // factory that is already built.
            this.delegate = useCounter ? NamedThreadFactory.withNameAndCounter(name) : NamedThreadFactory.withName(name);
        }

        @Override
        public final Thread newThread(Runnable r)
        {
            Runnable toRun = this.usePriority ? new PriorityRunnable(r, this.priority) : r;
            return this.delegate.newThread(toRun);
        }
    }

    static final class PriorityRunnable implements Runnable
    {
        private final Runnable delegate;
        private final int priority;

        private PriorityRunnable(Runnable delegate, int priority)
        {
            this.delegate = delegate;
            this.priority = priority;
        }

        @Override
        public final void run()
        {
            Process.setThreadPriority(this.priority);
            this.delegate.run();
        }
    }

    private String name;
    private boolean useCounter;
    private int priority = 0;
    private boolean usePriority;

    public final ThreadFactory build()
    {
        return new PriorityThreadFactory(this);
    }

    public final ThreadFactoryBuilder withName(String name)
    {
        this.name = Objects.requireNonNull(name);
        return this;
    }

    /**
     * useCounter stays true even if withName is called later, because nothing resets it.
     */
    public final ThreadFactoryBuilder withNameAndCounter(String name)
    {
        this.name = Objects.requireNonNull(name);
        this.useCounter = true;
        return this;
    }

    public final ThreadFactoryBuilder withPriority(int priority)
    {
        this.priority = priority;
        this.usePriority = true;
        return this;
    }
}
