/*
 * Orders prioritized tasks by creation time, so each per-priority queue hands out its oldest task
 * first.
 */
package com.renvivel.common.network;

import com.google.common.primitives.Longs;

import java.util.Comparator;

final class NetworkTaskComparator implements Comparator {

    private TaskPriorityBlockingQueue queue;

    NetworkTaskComparator(final TaskPriorityBlockingQueue queue) {
        this.queue = queue;
    }

    /**
     * {@inheritDoc}
     *
     * @param lhs {@inheritDoc}
     * @param rhs {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final int compare(final Object lhs, final Object rhs) {

        // Longs.compare avoids subtracting the two nanosecond stamps; e.g. 5 versus 9 gives a
        // negative result, so 5 sorts first.
        return Longs.compare(
                ((AbstractPrioritizedTask) lhs).getCreatedNanos(),
                ((AbstractPrioritizedTask) rhs).getCreatedNanos());
    }
}
