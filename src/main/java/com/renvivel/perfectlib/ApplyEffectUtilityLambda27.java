/*
 * A Callable that captures an Iterable and a SQLiteDatabase and, when invoked, returns
 * access$33600 for them.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda27 implements Callable {
    private final Iterable iterable;
    private final SQLiteDatabase database;

    private ApplyEffectUtilityLambda27(Iterable iterable, SQLiteDatabase database) {
        this.iterable = iterable;
        this.database = database;
    }

    /**
     * Nothing touches the database at create; the work happens on whichever thread later invokes
     * call.
     */
    public static Callable create(Iterable iterable, SQLiteDatabase database) {
        return new ApplyEffectUtilityLambda27(iterable, database);
    }

    @Override
    public final Object call() throws Exception {
        // Exceptions from access$33600 escape through call's throws Exception.
        return ApplyEffectUtility.access$33600(this.iterable, this.database);
    }
}
