/*
 * Names threads with the given prefix followed by a number counting up from zero, so "worker"
 * yields worker0, worker1 and so on.
 */
package com.renvivel.common.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

final class CountingThreadFactory extends NamedThreadFactory
{
    private final AtomicInteger counter;
    private String prefix;

    CountingThreadFactory(String name)
    {
        this.counter = new AtomicInteger();
        this.prefix = name;
    }

    @Override
    protected final String threadName()
    {
        // getAndIncrement keeps the numbers distinct when threads are created concurrently.
        return this.prefix + this.counter.getAndIncrement();
    }
}
