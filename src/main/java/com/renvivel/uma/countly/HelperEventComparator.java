/*
 * Orders events by ascending index (first minus second); DatabaseHelper.parseEvents sorts migrated
 * events with it, so they are inserted and get ids in index order.
 */
package com.renvivel.uma.countly;

import java.util.Comparator;

/**
 * A comparator for DatabaseHelper.
 */

final class HelperEventComparator implements Comparator {
    private CountlyDatabase.DatabaseHelper helper;

    HelperEventComparator(CountlyDatabase.DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        final Event event1 = (Event) obj1;
        final Event event2 = (Event) obj2;
        return event1.index - event2.index;
    }

}
