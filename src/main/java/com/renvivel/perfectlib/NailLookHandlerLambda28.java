/*
 * Runnable bound to one list and one SQLiteDatabase through create; run passes both to
 * NailLookHandler.access$31800.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class NailLookHandlerLambda28 implements Runnable {

    /**
     * Both fields are final and set only by the constructor, so every run of a given instance
     * works on the same list and database.
     */
    private final List list;
    private final SQLiteDatabase database;

    private NailLookHandlerLambda28(List list, SQLiteDatabase database) {
        this.list = list;
        this.database = database;
    }

    public static Runnable create(List list, SQLiteDatabase database) {
        return new NailLookHandlerLambda28(list, database);
    }

    @Override
    public final void run() {
        NailLookHandler.access$31800(this.list, this.database);
    }
}
