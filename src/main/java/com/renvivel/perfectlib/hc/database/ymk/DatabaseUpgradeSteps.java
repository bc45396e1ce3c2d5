/*
 * Defines an upgrade step as a target version paired with a schema change, plus a base class that
 * stores a packed version and only logs.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;

class DatabaseUpgradeSteps {

    interface UpgradeStep {
        int getVersion();

        void upgrade(SQLiteDatabase db);
    }

    static class VersionedUpgradeStep implements UpgradeStep {
        private final int version;

        /**
         * Major and minor numbers are packed once by DatabaseOpenHelper.packVersion; getVersion
         * returns that packed value, and it cannot be overridden.
         */
        VersionedUpgradeStep(int majorVersion, int minorVersion) {
            version = DatabaseOpenHelper.packVersion(majorVersion, minorVersion);
        }

        @Override
        public final int getVersion() {
            return version;
        }

        @Override
        public void upgrade(SQLiteDatabase db) {
            Log.d("DatabaseUpgradeHelper", "upgrade db to version: " + version);
        }
    }

}
