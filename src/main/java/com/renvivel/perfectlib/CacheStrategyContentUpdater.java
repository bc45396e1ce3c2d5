/*
 * Builds a deferred Completable that reads every stored cache-strategy row, refreshes the content
 * of rows marked DOWNLOADED according to their type, and then clears the whole table. Nothing runs
 * until the Completable is subscribed, and no error ever reaches the subscriber.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ph.database.ymk.cachestrategy.CacheStrategyDao;
import io.reactivex.Completable;

import java.util.List;

final class CacheStrategyContentUpdater {
    static Completable updateCacheFirstThenUpdateContent(final Configuration.ImageSource imageSource) {
        // fromAction defers the work until subscription, so the rows are read then, not when this
        // method is called.
        return Completable.fromAction(() -> {
            final List<CacheStrategyDao.CacheStrategyRow> rows = CacheStrategyDao.getAll();
            Log.d(TAG, "[updateCacheFirstThenUpdateContent] start update rows.size=" + rows.size());
            for (final CacheStrategyDao.CacheStrategyRow row : rows) {
                // Each row has its own try block, so a failing or unsupported row is logged and
                // the loop moves on to the next one.
                try {
                    // Rows in any other status are skipped here, but the clear below still removes
                    // them.
                    if (row.status == CacheStrategyDao.Status.DOWNLOADED) {
                        switch (row.type) {
                            case LOOK:
                                ApplyEffectUtility.LookCacheFirstThenUpdateStrategy.updateDownloadedLook(row, imageSource);
                                break;
                            case SKU:
                                SkuCacheStrategyHelper.updateSkuOnSdkInit(row, imageSource);
                                break;
                            case SKU_SET:
                                SkuCacheStrategyHelper.updateSkuSetOnSdkInit(row);
                                break;
                            default:
                                // An unknown type lands in the catch below instead of stopping the
                                // loop.
                                throw new UnsupportedOperationException("type '" + row.type + "' is not supported");
                        }
                    }
                } catch (Throwable t) {
                    Log.e(TAG, "[updateCacheFirstThenUpdateContent] Error occurred while updating data. row=" + row, t);
                }
            }
            Log.d(TAG, "[updateCacheFirstThenUpdateContent] update finished");
            // This runs after the loop whether or not single rows failed, so failed rows are
            // dropped from the table as well.
            CacheStrategyDao.clear();
            Log.d(TAG, "[updateCacheFirstThenUpdateContent] CacheStrategyForCacheFirstThenUpdateDao.clear() done");
        }).onErrorResumeNext(throwable -> {
            Log.e(TAG, "[updateCacheFirstThenUpdateContent] failed.", throwable);
            return Completable.complete();
        });
    }

    private static final String TAG = "CacheStrategyContentUpdater";
}
