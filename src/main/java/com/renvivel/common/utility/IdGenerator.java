package com.renvivel.common.utility;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out sequential IDs.
 */
public final class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Gets the next ID
     */
    public static int next() {
        // Starts at 0 and wraps to negative after Integer.MAX_VALUE calls.
        return counter.getAndIncrement();
    }
}
