/*
 * Runs the work that IdUsageTableFiller.create builds for the given database inside a transaction
 * on the readable IdUsageDatabase connection.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.mcsdk.IdUsageDatabase;

final class TransactionalUpgrade
{
    static void upgrade(final SQLiteDatabase db)
    {
        final SQLiteDatabase idUsageDb = IdUsageDatabase.getInstance().getReadableDatabase();

        DBUtility.runInTransaction(idUsageDb, IdUsageTableFiller.create(db));
    }
}
