/*
 * Runnable that captures a list and an SQLiteDatabase when created and, when run, passes both to
 * ProductMaskHelper.access$31400.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class ProductMaskHelperLambda9 implements Runnable {
    private final SQLiteDatabase database;
    private final List list;

    private ProductMaskHelperLambda9(List list, SQLiteDatabase database) {
        this.list = list;
        this.database = database;
    }

    /**
     * Each call builds a new instance, so every Runnable keeps its own list and database until it
     * runs.
     */
    public static Runnable create(List list, SQLiteDatabase database) {
        return new ProductMaskHelperLambda9(list, database);
    }

    @Override
    public final void run() {
        ProductMaskHelper.access$31400(this.list, this.database);
    }
}
