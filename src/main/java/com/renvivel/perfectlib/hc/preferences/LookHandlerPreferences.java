/*
 * Keeps the look list's message digest in a database-backed preference store. getMessageDigest
 * returns "" until saveMessageDigest has written a digest, and resetStatusModifiedDate wipes it
 * again.
 */
package com.renvivel.perfectlib.hc.preferences;

import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.common.utility.DatabaseSharedPreferences;

public final class LookHandlerPreferences {
    private LookHandlerPreferences() {
    } // hide default constructor

    private static final BasicPreferences statusPreferences = new BasicPreferences(DatabaseSharedPreferences.create("LookHandlerStatusPreferences"));

    /**
     * A separate store that none of the methods here read or clear.
     */
    public static final BasicPreferences LOOK = new BasicPreferences(DatabaseSharedPreferences.create("LookHandlerLookModifiedDatePreferences"));

    private static final String LOOK_LIST_MESSAGE_DIGEST = "LOOK_LIST_MESSAGE_DIGEST";

    public static String getMessageDigest() {
        return statusPreferences.getString(LOOK_LIST_MESSAGE_DIGEST, "");
    }

    public static void resetStatusModifiedDate() {
        // Clears the whole status store, not only the digest key.
        statusPreferences.clear();
    }

    public static void saveMessageDigest(String messageDigest) {
        // Writes with commit and ignores its boolean result.
        statusPreferences.edit().putString(LOOK_LIST_MESSAGE_DIGEST, messageDigest).commit();
    }

}
