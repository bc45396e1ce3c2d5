/*
 * Static SQLite access for SKU item rows: one upsert and several lookups by item guid or SKU guid.
 * Every lookup ends in fromCursor, which turns each cursor row into a SkuItem and returns an
 * unmodifiable list, empty when the cursor is not valid, so the public methods differ only in how
 * they select rows. Each method calls Threads.assertWorkerThread first. Database errors are logged
 * under TAG and rethrown unchecked through Unchecked.of, and any cursor opened is closed in a
 * finally block on both the normal and the error path.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public final class SkuItemDao {
  private static final String TAG = "SkuItemDao";

  /**
   * Writes with SQLite REPLACE, so an existing row that conflicts on a unique constraint is
   * deleted and the new row inserted. Returns the same SkuItem on success, or null when replace
   * reports a negative row id.
   */
  public static SkuItem insertOrReplace(SQLiteDatabase db, SkuItem skuItem) {
    Threads.assertWorkerThread();
    final ContentValues cv = skuItem.toContentValues();

    try {
      // The table name comes from YMKDatabase.getMutableTableName for this db, the same lookup
      // that getByItemGuids uses.
      long id = db.replace(YMKDatabase.getMutableTableName(db, "SkuItem"), null, cv);
      if (id < 0) {
        Log.w(TAG, "[insertOrReplace] failed. id: " + id);
        return null;
      }
      return skuItem;
    } catch (Throwable t) {
      Log.e(TAG, "[insertOrReplace] error", t);
      throw Unchecked.of(t);
    }
  }

  /**
   * The do/while reads the row the cursor is on before it calls moveToNext, so the first row is
   * read without advancing. The loop runs only when DBUtility.isValid accepts the cursor. Both
   * return paths give an unmodifiable list.
   */
  private static List<SkuItem> fromCursor(Cursor cursor) {
    if (!DBUtility.isValid(cursor)) {
      return Collections.emptyList();
    }

    ImmutableList.Builder<SkuItem> builder = ImmutableList.builder();
    // Each column is looked up by name on every row, so the query must select every name read
    // here; otherwise getColumnIndex gives -1 and the get call on that index fails.
    do {
      builder.add(
          SkuItem
              .builder()
              .setItemGuid(cursor.getString(cursor.getColumnIndex("itemGuid")))
              .setSkuGuid(cursor.getString(cursor.getColumnIndex("skuGuid")))
              .setHot(cursor.getInt(cursor.getColumnIndex("isHot")))
              .setFreeSampleUrl(cursor.getString(cursor.getColumnIndex("freeSampleUrl")))
              .setShoppingUrl(cursor.getString(cursor.getColumnIndex("shoppingUrl")))
              .setMoreInfoUrl(cursor.getString(cursor.getColumnIndex("moreInfoUrl")))
              .setItemDescription(cursor.getString(cursor.getColumnIndex("itemDescription")))
              .setCustomerInfo(cursor.getString(cursor.getColumnIndex("customerInfo")))
              .setItemThumbnailPath(cursor.getString(cursor.getColumnIndex("itemThumbnailPath")))
              .setItemThumbnailIndexedPath(cursor.getString(cursor.getColumnIndex("itemThumbnailIndexedPath")))
              .setItemPaletteThumbnail(cursor.getString(cursor.getColumnIndex("itemPaletteThumbnail")))
              .setDisplayColorList(cursor.getString(cursor.getColumnIndex("displayColorList")))
              .setColorNumber(cursor.getString(cursor.getColumnIndex("colorNumber")))
              .setItemName(cursor.getString(cursor.getColumnIndex("itemName")))
              .setItemLongName(cursor.getString(cursor.getColumnIndex("itemLongName")))
              .setIntensitySliderHidden(cursor.getString(cursor.getColumnIndex("isIntensitySliderHidden")))
              .setRadiusSliderHidden(cursor.getString(cursor.getColumnIndex("isRadiusSliderHidden")))
              .setHiddenIntensitySliderHidden(cursor.getString(cursor.getColumnIndex("isHiddenIntensitySliderHidden")))
              .setShineIntensitySliderHidden(cursor.getString(cursor.getColumnIndex("isShineIntensitySliderHidden")))
              .setExtraData(cursor.getString(cursor.getColumnIndex("extraData")))
              .build()
      );
    } while (cursor.moveToNext());

    return builder.build();
  }

  /**
   * Maps every row whose skuGuid is in skuGuids to its item guid, in _id order and with no
   * isDeleted condition. SkuItemGuidFunction is a raw Function, so the Rx chain is untyped and the
   * blocking result needs this unchecked cast.
   */
  @SuppressWarnings("unchecked")
  public static List<String> getItemGuidsBySkuGuids(SQLiteDatabase db,
                                                    Iterable<String> skuGuids) {
    Threads.assertWorkerThread();
    Threads.assertWorkerThread();
    return (List<String>) Observable.fromIterable(query(
        db,
        Contract.SkuItem.ALL_COLUMNS,
        "skuGuid" + DBUtility.getInClause(skuGuids),
        null,
        "_id ASC",
        null
    )).map(SkuItemGuidFunction.get()).toList().blockingGet();
  }

  /**
   * Returns only rows whose isDeleted is 0, ordered by _id. The flag is bound as the string "0",
   * the same way as the guid.
   */
  public static List<SkuItem> getBySkuGuid(SQLiteDatabase db, final String skuGuid) {
    Threads.assertWorkerThread();
    return query(
        db,
        Contract.SkuItem.ALL_COLUMNS,
        "skuGuid=? AND isDeleted=?",
        new String[]{ skuGuid, "0" },
        "_id ASC",
        null
    );
  }

  /**
   * Puts the guids into the SQL text as a quoted list built by DBUtility.joinIdsWithQuote, then
   * passes the statement through DBUtility.getSqlCommand before rawQuery. There is no ORDER BY, so
   * rows come back in whatever order SQLite returns them.
   */
  public static List<SkuItem> getByItemGuids(SQLiteDatabase db, List<String> itemGuids) {
    Threads.assertWorkerThread();
    Cursor cursor = null;
    try {
      final String sqlCommand = "SELECT * FROM "
          + YMKDatabase.getMutableTableName(db, "SkuItem")
          + " WHERE itemGuid IN (" + DBUtility.joinIdsWithQuote(itemGuids) + ")";
      cursor = db.rawQuery(DBUtility.getSqlCommand(sqlCommand), null);
      return fromCursor(cursor);
    } catch (Throwable t) {
      Log.e(TAG, "[get] error", t);
      throw Unchecked.of(t);
    } finally {
      IO.closeNoThrow(cursor);
    }
  }

  /**
   * Shared query path for the lookups built on db.query. The limit is passed as text, for example
   * "1", and a null orderBy leaves the order to SQLite. This path queries the table named
   * literally SkuItem.
   */
  private static List<SkuItem> query(SQLiteDatabase db,
                                     String[] columns,
                                     String selection,
                                     String[] selectionArgs,
                                     String orderBy,
                                     String limit) {
    Threads.assertWorkerThread();
    Cursor cursor = null;
    try {
      cursor = db.query(
          "SkuItem",
          columns,
          selection,
          selectionArgs,
          null,
          null,
          orderBy,
          limit);
      return fromCursor(cursor);
    } catch (Throwable t) {
      Log.e(TAG, "[get] error", t);
      throw Unchecked.of(t);
    } finally {
      IO.closeNoThrow(cursor);
    }
  }

  /**
   * Asks for at most one row through limit "1" with no ordering and no isDeleted condition, so
   * when several rows share the guid any one of them may come back. An empty result gives
   * Optional.absent().
   */
  public static Optional<SkuItem> getByItemGuid(SQLiteDatabase db, final String itemGuid) {
    Threads.assertWorkerThread();
    List<SkuItem> skuItemList = query(
        db,
        Contract.SkuItem.ALL_COLUMNS,
        "itemGuid=?",
        new String[]{ itemGuid },
        null,
        "1");
    if (MoreCollections.isEmpty(skuItemList)) {
      return Optional.absent();
    } else {
      return Optional.of(skuItemList.get(0));
    }
  }

}
