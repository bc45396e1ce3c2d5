/*
 * Persists the nail look tree as a JSON string, together with its message digest, in one status
 * store; a second store, LOOK, is touched here only by clearAll. saveLookTree writes both keys in
 * a single commit so that they stay paired.
 */
package com.renvivel.perfectlib.hc.preferences;

import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.common.utility.DatabaseSharedPreferences;

public final class NailLookHandlerPreferences {
    private NailLookHandlerPreferences() {
    } // hide default constructor

    private static final BasicPreferences statusPreferences = new BasicPreferences(DatabaseSharedPreferences.create("NailLookTreePreferences"));

    public static final BasicPreferences LOOK = new BasicPreferences(DatabaseSharedPreferences.create("NailLookHandlerLookModifiedDatePreferences"));

    private static final String LOOK_LIST_MESSAGE_DIGEST = "LOOK_LIST_MESSAGE_DIGEST";
    private static final String LOOK_LIST_ITEMS = "LOOK_LIST_ITEMS";

    public static void clearAll() {
        // Wipes both stores, unlike resetStatusModifiedDate, which drops only the digest.
        statusPreferences.clear();
        LOOK.clear();
    }

    public static String getMessageDigest() {
        return statusPreferences.getString(LOOK_LIST_MESSAGE_DIGEST, "");
    }

    /**
     * Returns null rather than "" when no tree has been saved.
     */
    public static String getNailLookList() {
        return statusPreferences.getString(LOOK_LIST_ITEMS, null);
    }

    public static void resetStatusModifiedDate() {
        // Removes only the digest and keeps the saved tree, so getMessageDigest returns "" while
        // getNailLookList still returns the old JSON.
        statusPreferences.remove(LOOK_LIST_MESSAGE_DIGEST);
    }

    public static void saveLookTree(String messageDigest, String jsonStringNailLookTree) {
        statusPreferences.edit()
                .putString(LOOK_LIST_MESSAGE_DIGEST, messageDigest)
                .putString(LOOK_LIST_ITEMS, jsonStringNailLookTree)
                .commit();
    }

}
