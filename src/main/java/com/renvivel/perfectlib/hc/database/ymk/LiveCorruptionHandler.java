/*
 * Handles a corrupted live database by deleting its files and then clearing the stored
 * status-modified dates in the SKU, look and nail-look preference stores.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import com.renvivel.perfectlib.hc.preferences.LookHandlerPreferences;
import com.renvivel.perfectlib.hc.preferences.NailLookHandlerPreferences;
import com.renvivel.perfectlib.hc.preferences.SkuHandlerPreferences;
import com.renvivel.perfectlib.ymk.Globals;

final class LiveCorruptionHandler extends DatabaseOpenHelper.CorruptionErrorHandler {

    @Override
    final void handleCorruption() {
        // Deletion runs before the preference resets; if it throws, the dates stay as they were.
        DatabaseOpenHelper.deleteDatabaseFiles(Globals.getInstance().getDatabasePath("youcammakeup-live.sqlite"));
        SkuHandlerPreferences.resetStatusModifiedDate();
        LookHandlerPreferences.resetStatusModifiedDate();
        NailLookHandlerPreferences.resetStatusModifiedDate();
    }

}
