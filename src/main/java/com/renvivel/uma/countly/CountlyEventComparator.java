/*
 * Orders events by ascending index, computed as the first index minus the second;
 * CountlyDatabase.getAllEvents sorts its loaded events with it.
 */
package com.renvivel.uma.countly;

import java.util.Comparator;

/**
 * A comparator for CountlyDatabase.
 */

final class CountlyEventComparator implements Comparator {
    private CountlyDatabase database;

    CountlyEventComparator(CountlyDatabase database) {
        this.database = database;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        final Event event1 = (Event) obj1;
        final Event event2 = (Event) obj2;
        return event1.index - event2.index;
    }

}
