/*
 * Holds escalating connect and read timeout ladders, shared through a single instance. The raise
 * methods record the largest timeout seen so far. The getters return the first ladder step above
 * that recorded value, so each raise moves later requests one rung up. isAtMaxTimeout reports when
 * either recorded value has reached the top rung of its ladder.
 */
package com.renvivel.common.downloader;

import com.renvivel.common.utility.CapacityUnit;
import com.renvivel.common.utility.Log;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TimeoutConfig {

    public static final TimeoutConfig INSTANCE = new TimeoutConfig();

    public static final int MEGABYTE_BYTES = (int) CapacityUnit.MBS.toBytes(1L);
    public static final int HALF_MEGABYTE_BYTES = (MEGABYTE_BYTES >> 1);

    private volatile List<Integer> connectTimeoutsMs =
            ImmutableList.of(3000, 6000, 21000);

    private volatile List<Integer> readTimeoutsMs =
            ImmutableList.of(3000, 30000, 60000);

    /**
     * Both start at 0, so before any raise the getters return the lowest rungs, 3000 ms each.
     */
    private final AtomicInteger currentConnectTimeoutMs = new AtomicInteger(0);
    private final AtomicInteger currentReadTimeoutMs = new AtomicInteger(0);

    /**
     * Relies on the ladder being ascending. With connect rungs 3000, 6000, 21000 and a current
     * value of 6000, the first larger rung is 21000. At 21000 or above nothing is larger, so the
     * last rung, 21000, is returned.
     */
    private static int pickTimeout(final List<Integer> timeouts, int oldTimeoutMs) {
        for (final Integer item : timeouts) {
            if (item > oldTimeoutMs)
                return item;
        }
        return timeouts.get(timeouts.size() - 1);
    }

    final synchronized int getConnectTimeoutMs() {
        return pickTimeout(connectTimeoutsMs, currentConnectTimeoutMs.get());
    }

    final void raiseConnectTimeoutMs(int timeoutMs) {
        if (timeoutMs > currentConnectTimeoutMs.get()) {
            Log.d("Config","timeoutMs:"+timeoutMs);
            currentConnectTimeoutMs.set(timeoutMs);
        }
    }

    final synchronized int getReadTimeoutMs() {
        return pickTimeout(readTimeoutsMs, currentReadTimeoutMs.get());
    }

    final void raiseReadTimeoutMs(int timeoutMs) {
        if (timeoutMs > currentReadTimeoutMs.get()) {
            Log.d("Config","timeoutMs:"+timeoutMs);
            currentReadTimeoutMs.set(timeoutMs);
        }
    }

    final boolean isAtMaxTimeout() {
        return currentConnectTimeoutMs.get() >= connectTimeoutsMs.get(connectTimeoutsMs.size() - 1) ||
                currentReadTimeoutMs.get() >= readTimeoutsMs.get(readTimeoutsMs.size() - 1);
    }

}
