/*
 * Gives every thread it creates the same fixed name.
 */
package com.renvivel.common.concurrent;

final class SimpleThreadFactory extends NamedThreadFactory
{
    private String name;

    SimpleThreadFactory(String name)
    {
        this.name = name;
    }

    @Override
    protected final String threadName()
    {
        return this.name;
    }
}
