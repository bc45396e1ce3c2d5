package com.renvivel.uma.countly;

import java.util.TimeZone;

/**
 * Clock readings stamped on each event when it is recorded.
 */
final class CountlyUtil
{
    /**
     * Now, in whole seconds since the epoch.
     */
    int currentTimestamp()
    {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /**
     * The default time zone's current offset from UTC, in minutes.
     */
    String timezoneOffsetString()
    {
        return String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
    }
}
