/*
 * Static entry point to the library's internal SQLite database, handing the work to the
 * DatabaseOpenHelper.Union singleton. The readable and writable getters are synchronized on the
 * class, so opens never overlap. On any failure they log the helper's status and the error, then
 * rethrow it unchecked. initDbAndCleanUp opens the writable database first. Then, when
 * product-handler support is configured, it calls a cleanup method on a class looked up by name
 * and passes it the live helper's writable database.
 */
package com.renvivel.perfectlib.hc;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.ymk.DatabaseOpenHelper;
import com.renvivel.perfectlib.internal.ModuleConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** internal db for perfectLib. */
public final class YMKDatabase {

    private static final String TAG = "YMKDatabase";

    private YMKDatabase() {
    }

    /**
     * {@link com.renvivel.perfectlib.hc.database.ymk.DatabaseOpenHelper#qualifyTableName(SQLiteDatabase, String)}
     */
    public static String getMutableTableName(SQLiteDatabase db, String name) {
        return DatabaseOpenHelper.qualifyTableName(db, name);
    }

    /** @see DatabaseOpenHelper.Union#getReadableDatabase() */
    public static synchronized SQLiteDatabase getReadableDatabase() {
        try {
            return DatabaseOpenHelper.Union.INSTANCE.getReadableDatabase();
        } catch (Throwable e) {
            DatabaseOpenHelper.Union.INSTANCE.logStatus();
            Log.e(TAG, "getReadableDatabase()", e);
            // Catching Throwable covers errors as well as exceptions, and the rethrow is
            // unchecked, so callers need not declare anything.
            throw Unchecked.of(e);
        }
    }

    /** @see DatabaseOpenHelper.Union#getWritableDatabase() */
    public static synchronized SQLiteDatabase getWritableDatabase() {
        try {
            return DatabaseOpenHelper.Union.INSTANCE.getWritableDatabase();
        } catch (Throwable e) {
            DatabaseOpenHelper.Union.INSTANCE.logStatus();
            Log.e(TAG, "getWritableDatabase()", e);
            throw Unchecked.of(e);
        }
    }

    /**
     * 1. Initialize the db.
     * 2. Remove the marking deleted items.
     */
    public static void initDbAndCleanUp() {
        // The result is discarded. The call only makes sure the database opens, and a failure goes
        // through the logging path above.
        getWritableDatabase();

        final SQLiteDatabase db = DatabaseOpenHelper.Union.INSTANCE.getLiveDBHelper().getWritableDatabase();

        if (ModuleConfig.SUPPORT_PRODUCT_HANDLER) {
            try {
                // Reflection means this class needs no compile-time reference to the SKU helper. A
                // missing class or method, or an exception thrown inside the method, is rethrown
                // unchecked.
                final Class<?> skuDbHelper = Class.forName("com.renvivel.perfectlib.ph.database.ymk.sku.SkuDbHelper");
                final Method removeMarkDeletedContent = skuDbHelper.getDeclaredMethod("removeMarkDeletedContent", SQLiteDatabase.class);
                // The null receiver requires removeMarkDeletedContent to be static.
                removeMarkDeletedContent.invoke(null, db);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | ClassNotFoundException e) {
                throw Unchecked.of(e);
            }
        }
    }

}
