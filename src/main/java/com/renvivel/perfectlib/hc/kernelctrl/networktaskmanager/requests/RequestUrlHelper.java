/*
 * Builds a comma-separated query value from a collection of strings, e.g. ["a","b","c"] becomes
 * "a,b,c".
 */
package com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.requests;

import com.renvivel.common.utility.MoreCollections;

import java.util.Collection;
import java.util.Iterator;

public final class RequestUrlHelper {
    private RequestUrlHelper() {
    }


    /**
     * @param collection collection of string
     * @return query string that separated by ","
     */
    public static String getQueryString(final Collection<String> collection) {
        // Rejecting an empty collection also guarantees that the first iterator.next() below
        // succeeds.
        if (MoreCollections.isEmpty(collection)) {
            throw new IllegalArgumentException("collection is empty!");
        }

        final Iterator<String> iterator = collection.iterator();
        final StringBuilder queryStringBuilder = new StringBuilder();

        for (; ; ) {
            final String id = iterator.next();

            queryStringBuilder.append(id);
            // A separator is written only when another element follows, so there is no trailing
            // comma; a null element appears as the text null.
            if (iterator.hasNext()) {
                queryStringBuilder.append(",");
            } else {
                break;
            }
        }

        return queryStringBuilder.toString();
    }
}
