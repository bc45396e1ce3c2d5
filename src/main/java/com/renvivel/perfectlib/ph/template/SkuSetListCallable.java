/*
 * Loads the SKU sets whose ids are in the given list from the readable YMK database. The database
 * is fetched when call runs, not at creation, so the query runs on whichever thread invokes call.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetDao;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuSetListCallable implements Callable<List<SkuSet>> {
    private final List<String> guids;

    private SkuSetListCallable(final List<String> guids) {
        this.guids = guids;
    }

    public static Callable<List<SkuSet>> create(final List<String> guids) {
        return new SkuSetListCallable(guids);
    }

    @Override
    public List<SkuSet> call() {
        final List<String> guids_ = guids;
        return SkuSetDao.getSkuSetsByIds(YMKDatabase.getReadableDatabase(), guids_);
    }
}
