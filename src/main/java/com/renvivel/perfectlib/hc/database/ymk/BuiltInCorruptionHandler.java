/*
 * Recovers from a corrupt built-in content database by first clearing the stored built-in content
 * version, then deleting the database files at the app's database path.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import com.renvivel.perfectlib.ymk.Globals;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.QuickLaunchPreferenceHelper;

final class BuiltInCorruptionHandler extends DatabaseOpenHelper.CorruptionErrorHandler {
    @Override
    final void handleCorruption() {
        // The content version is cleared before the database is deleted.
        QuickLaunchPreferenceHelper.setBuiltInContentVersionString("");
        DatabaseOpenHelper.deleteDatabaseFiles(Globals.getInstance().getDatabasePath("youcammakeup.sqlite"));
    }
}
