/*
 * Runnable that binds an SQLiteDatabase and one payload entry, so that
 * SkuCacheStrategyHelper.access$31300 runs with both only when run() is called, not at creation.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;

final class SkuCacheStrategyHelperLambda21 implements Runnable {
    private final SQLiteDatabase database;
    private final PayloadListResponse.PayloadEntry payloadEntry;

    private SkuCacheStrategyHelperLambda21(SQLiteDatabase database, PayloadListResponse.PayloadEntry payloadEntry) {
        this.database = database;
        this.payloadEntry = payloadEntry;
    }

    public static Runnable create(SQLiteDatabase database, PayloadListResponse.PayloadEntry payloadEntry) {
        return new SkuCacheStrategyHelperLambda21(database, payloadEntry);
    }

    /**
     * Runnable.run declares no checked exceptions, so any failure from the helper can only surface
     * as an unchecked exception.
     */
    @Override
    public final void run() {
        SkuCacheStrategyHelper.access$31300(this.database, this.payloadEntry);
    }
}
