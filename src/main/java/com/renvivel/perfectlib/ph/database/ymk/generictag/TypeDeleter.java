/*
 * Deletes from a generic tag table every row whose Type is in a given set, building one
 * placeholder per type so the types travel as bound arguments.
 */
package com.renvivel.perfectlib.ph.database.ymk.generictag;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;

import java.util.Collection;

/**
 * The generic tag tables' common delete: every row whose Type is one of the given types, the types
 * bound as arguments.
 */
final class TypeDeleter {

    private TypeDeleter() {
    }

    static void deleteByTypes(SQLiteDatabase db, String logTag, String tableName, Collection<String> types) {
        Threads.assertWorkerThread();

        // An empty set returns before any SQL, since "Type IN ()" would not be valid.
        if (types.isEmpty()) {
            return;
        }

        try {
            // For types ["a", "b"] this yields "Type IN (?,?)" with arguments a then b; a failure
            // is logged and rethrown unchecked.
            final String selection = "Type IN (" + Joiner.on(",").join(Collections2.transform(types, type -> "?")) + ")";
            final int deletedRows = db.delete(YMKDatabase.getMutableTableName(db, tableName), selection, types.toArray(new String[0]));
            Log.d(logTag, "[deleteByTypes] types=" + types + ", count=" + deletedRows);
        } catch (Throwable e) {
            Log.e(logTag, "[deleteByTypes] failed", e);
            throw Unchecked.of(e);
        }
    }
}
