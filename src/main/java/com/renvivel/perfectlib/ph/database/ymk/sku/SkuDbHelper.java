/*
 * Coordinates changes that span the Sku and SkuItem tables and pattern palette data, running the
 * steps of each public write through DBUtility.runInTransaction. Saving a SkuMetadata first
 * soft-deletes the old SKU, its items and their palette data, then deletes the old Sku row and
 * writes the new SKU plus one SkuItem row per item. Soft-deleted content stays until
 * removeMarkDeletedContent clears its effect cache and removes it, while evictAll empties both
 * tables outright. The two lookups resolve an item guid to its live parent SKU through the
 * readable database.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.ApplyEffectUtility;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.List;

public class SkuDbHelper {
    private SkuDbHelper() {}

    public static void saveSku(SQLiteDatabase db, SkuMetadata skuMetadata) {
        DBUtility.runInTransaction(db, () -> saveSkuInTransaction(db, skuMetadata));
    }

    public static void deleteSku(SQLiteDatabase db, String skuId) {
        DBUtility.runInTransaction(db, () -> deleteSkuInTransaction(db, skuId));
    }

    public static void markAsDeleted(SQLiteDatabase db, List<String> skuGuids) {
        Log.d("SkuDbHelper", "[markAsDeleted] start, skuGuids=" + skuGuids);
        DBUtility.runInTransaction(db, () -> markAsDeletedInTransaction(db, skuGuids));
    }

    public static void evictAll(SQLiteDatabase db) {
        Log.d("SkuDbHelper", "[evictAll] start");
        DBUtility.runInTransaction(db, () -> evictAllInTransaction(db));
        Log.d("SkuDbHelper", "[evictAll] end");
    }

    public static void removeMarkDeletedContent(SQLiteDatabase db) {
        DBUtility.runInTransaction(db, () -> removeMarkDeletedContentInTransaction(db));
    }

    private static void evictAllInTransaction(SQLiteDatabase db) {
        SkuDao.deleteAll(db);
        Threads.assertWorkerThread();
        // SkuItem rows are cleared with a direct delete on the mutable table after the Sku rows
        // are gone.
        db.delete(YMKDatabase.getMutableTableName(db, "SkuItem"), null, null);
    }

    // Marks the previous entries as deleted, then replaces the SKU and its items.
    private static void saveSkuInTransaction(SQLiteDatabase db, SkuMetadata skuMetadata) {
        // This also flags every SkuItem row of the old SKU and its palette data; old items whose
        // guid is absent from the new list are not deleted here and stay flagged until
        // removeMarkDeletedContent.
        markAsDeleted(db, Collections.singletonList(skuMetadata.skuGUID));
        // The flagged Sku row is then deleted outright; a false result for zero rows is ignored,
        // which covers a SKU saved for the first time.
        SkuDao.deleteBySkuGuid(db, skuMetadata.skuGUID);
        SkuDao.insertOrReplace(db, skuMetadata.toSku());
        for (SkuMetadata.SkuItem item : skuMetadata.items) {
            final String[] args = {item.itemGUID};
            Threads.assertWorkerThread();
            // The delete runs inside the log call, so any existing item row with this itemGuid is
            // removed before insertOrReplace writes the new one.
            Log.d("SkuItemDao", "[delete] delete id: " + item.itemGUID + ", rowsAffected: "
                    + db.delete(YMKDatabase.getMutableTableName(db, "SkuItem"), "itemGuid = ?", args));
            SkuItemDao.insertOrReplace(db, new SkuItem(skuMetadata.skuGUID, item));
        }
    }

    private static void deleteSkuInTransaction(SQLiteDatabase db, String skuGuid) {
        SkuDao.deleteBySkuGuid(db, skuGuid);
        Threads.assertWorkerThread();
        final String[] args = {skuGuid};
        // Item rows are matched by their skuGuid column, so all items of the SKU go in one delete;
        // the count is only logged.
        Log.d("SkuItemDao", "[delete] delete id: " + skuGuid + ", rowsAffected: "
                + db.delete(YMKDatabase.getMutableTableName(db, "SkuItem"), "skuGuid = ?", args));
    }

    private static void markAsDeletedInTransaction(SQLiteDatabase db, List<String> skuGuids) {
        // Item guids are collected before anything is flagged, for
        // PatternPaletteInfoDao.markAsDeleted at the end.
        final List<String> itemGuids = SkuItemDao.getItemGuidsBySkuGuids(db, skuGuids);
        SkuDao.markAsDeleted(db, skuGuids);
        Threads.assertWorkerThread();
        try {
            db.execSQL(DBUtility.getSqlCommand("UPDATE " + YMKDatabase.getMutableTableName(db, "SkuItem")
                    + " SET isDeleted = 1 WHERE skuGuid IN (" + DBUtility.joinIdsWithQuote(skuGuids) + ")"));
        } catch (Throwable err) {
            Log.e("SkuItemDao", "[markAsDeletedBySkuGuid] failed", err);
            throw Unchecked.of(err);
        }
        PatternPaletteInfoDao.markAsDeleted(db, itemGuids);
    }

    /**
     * Clears the cached effect files for every soft-deleted SKU, then removes the flagged Sku
     * rows and the flagged SkuItem rows.
     */
    private static void removeMarkDeletedContentInTransaction(SQLiteDatabase db) {
        // Deleted rows are read once up front; for each guid the effect cache is cleared before
        // that Sku row is deleted, and the SkuItem delete afterwards removes flagged item rows
        // whether or not their SKU was found here.
        for (Sku sku : SkuDao.getAllDeleted(db)) {
            ApplyEffectUtility.cacheCleanerDeleteById(sku.getSkuGuid(), false);
            SkuDao.deleteBySkuGuid(db, sku.getSkuGuid());
        }
        Threads.assertWorkerThread();
        final String[] args = {"1"};
        Log.d("SkuItemDao", "[removeIsDeleted] delete "
                + db.delete(YMKDatabase.getMutableTableName(db, "SkuItem"), "isDeleted = ?", args) + " rows!");
    }

    public static Optional<Sku> getSkuByItemGuid(String skuItemGuid) {
        // Opens the readable database itself instead of taking one from the caller.
        final SQLiteDatabase db = YMKDatabase.getReadableDatabase();
        Optional<SkuItem> oldItem = SkuItemDao.getByItemGuid(db, skuItemGuid);
        if (oldItem.isPresent()) {
            // SkuDao.get leaves out soft-deleted rows, so the result is absent when the item is
            // unknown or its parent SKU is missing or flagged.
            return SkuDao.get(db, oldItem.get().getSkuGuid());
        }
        return Optional.absent();
    }

    public static Sku getSkuOrEmpty(String skuItemGuid) {
        Optional<Sku> ret = getSkuByItemGuid(skuItemGuid);
        if (ret.isPresent()) {
            return ret.get();
        }
        // Callers always get a non-null Sku; on a miss it is the shared EMPTY instance, whose
        // getters return builder defaults.
        return Sku.EMPTY;
    }
}
