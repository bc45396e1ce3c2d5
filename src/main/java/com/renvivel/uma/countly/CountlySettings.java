package com.renvivel.uma.countly;

/**
 * Settings of the Countly event queue, given by the SDK's configuration.
 */
public final class CountlySettings
{
    /**
     * How many events are queued before they are sent together.
     */
    public static volatile int eventQueueSize;

    private CountlySettings()
    {
    }
}
