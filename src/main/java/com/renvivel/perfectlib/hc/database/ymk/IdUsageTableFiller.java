/*
 * Copies look and SKU usage records from the IdUsageDatabase singleton into an IdUsage table of
 * the given SQLite database. The static factory returns a Runnable; run first creates the table
 * and its KeyId index if absent, then copies both record kinds, each through
 * IdUsageDao.addOrUpdate.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.database.mcsdk.IdUsageDatabase;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;

/**
 *
 * Creates the IdUsage table and fills it with the look and SKU usage records from the mcsdk database.
 *
 */

final class IdUsageTableFiller implements Runnable {
    private final SQLiteDatabase database;

    private IdUsageTableFiller(final SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * The database is only held here; nothing touches it until run is called.
     */
    public static Runnable create(final SQLiteDatabase database) {
        return new IdUsageTableFiller(database);
    }

    @Override
    public final void run() {
        // CREATE TABLE + INDEX
        {
            // KeyId is the primary key, so the table keeps one row per id.
            final String createTable = "CREATE TABLE IF NOT EXISTS IdUsage(" +
                    "KeyId TEXT PRIMARY KEY NOT NULL DEFAULT ''," +
                    "ValueTimestamp INTEGER DEFAULT 0," +
                    "ValueType TEXT NOT NULL DEFAULT ''," +
                    "ValueFolderPath TEXT NOT NULL DEFAULT ''," +
                    "ValueFolderSizeInByte INTEGER DEFAULT 0" +
                    ");";
            // IF NOT EXISTS lets run repeat on a database that already has the table or index
            // without failing.
            database.execSQL(createTable);

            final String createIndex = "CREATE INDEX IF NOT EXISTS 'index_id_usage' ON IdUsage(KeyId)";
            database.execSQL(createIndex);
        }

        // Look items are stored under the MAKEUP_LOOK type, with id, timestamp, folder path and
        // size copied unchanged.
        for (final IdUsageDatabase.IdUsageItem item : IdUsageDatabase.getInstance().getByType(IdUsageDatabase.ValueType.LOOK)) {
            IdUsageDao.addOrUpdate(database, new IdUsageDao.Row(item.getId(), item.getTimestamp(), IdUsageDao.Type.MAKEUP_LOOK, item.getFolderPath(), item.getFolderSizeInByte()));
        }

        // SKU items follow the looks and keep the SKU type.
        for (final IdUsageDatabase.IdUsageItem item : IdUsageDatabase.getInstance().getByType(IdUsageDatabase.ValueType.SKU)) {
            IdUsageDao.addOrUpdate(database, new IdUsageDao.Row(item.getId(), item.getTimestamp(), IdUsageDao.Type.SKU, item.getFolderPath(), item.getFolderSizeInByte()));
        }
    }
}
