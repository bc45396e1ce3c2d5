/*
 * Keeps one message digest per store code in a single preference store, under
 * KEY_LIST_MESSAGE_DIGEST_ followed by the code; e.g. code US uses KEY_LIST_MESSAGE_DIGEST_US.
 */
package com.renvivel.perfectlib.hc.preferences;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.SharedPreferences;

import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.common.utility.DatabaseSharedPreferences;

import java.util.Map;
import java.util.Map.Entry;

public final class SkuHandlerPreferences {
    private SkuHandlerPreferences() {
    } // hide default constructor

    private static final BasicPreferences statusPreferences = new BasicPreferences(DatabaseSharedPreferences.create("SKU_HANDLER_STATUS_PREFERENCES"));

    public static String getMessageDigest(final String storeCode) {
        checkNotNull(storeCode);
        // Returns "" for a store code that was never saved.
        return statusPreferences.getString(
                "KEY_LIST_MESSAGE_DIGEST_" + storeCode, "");
    }

    public static void resetStatusModifiedDate() {
        // Drops the digests of every store code at once.
        statusPreferences.clear();
    }

    public static void saveMessageDigest(final Map<String, String> storeCodeToDigestMap) {
        checkNotNull(storeCodeToDigestMap);
        final SharedPreferences.Editor editor = statusPreferences.edit();
        // All entries go through one editor and one commit; codes missing from the map keep their
        // old digests.
        for (final Entry<String, String> entry : storeCodeToDigestMap.entrySet()) {
            editor.putString("KEY_LIST_MESSAGE_DIGEST_" + entry.getKey(), entry.getValue());
        }
        editor.commit();
    }

}
