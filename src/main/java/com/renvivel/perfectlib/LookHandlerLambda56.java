/*
 * Runnable that carries a List and an SQLiteDatabase and passes both to LookHandler.access$34100
 * when run. This lets that call be handed to anything that accepts a Runnable.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class LookHandlerLambda56 implements Runnable {
    private final List list;
    private final SQLiteDatabase database;

    private LookHandlerLambda56(List list, SQLiteDatabase database) {
        this.list = list;
        this.database = database;
    }

    public static Runnable create(List list, SQLiteDatabase database) {
        return new LookHandlerLambda56(list, database);
    }

    @Override
    public final void run() {
        LookHandler.access$34100(list, database);
    }
}
