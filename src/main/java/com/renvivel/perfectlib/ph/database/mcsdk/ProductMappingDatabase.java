/*
 * Keeps a local SQLite table whose rows tie together a type, skuGuid, productId, skuItemGuid and
 * shadetId, reached through one lazily created shared helper. Rows come in as IdRow values, which
 * insert renders into literal multi-row INSERT statements, trying chunks of 500, then 250, then
 * 125 rows. Lookups return through queryFirst for single matches and through queryIn or getByType
 * for lists, each turning cursor rows into IdRow via readRow. Read failures are logged and
 * reported as absent or empty results rather than thrown, while a failure on the last insert
 * attempt reaches the caller.
 */
package com.renvivel.perfectlib.ph.database.mcsdk;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * the class for store product ID and other IDs map.
 */
public final class ProductMappingDatabase extends SQLiteOpenHelper {

  /**
   * One table row; the constructor rejects null for all five values, which matches the NOT NULL
   * columns, so rows read back from the table pass these checks.
   */
  public static final class IdRow {
    private String type;
    private String skuGuid;
    private String productId;
    private String skuItemGuid;
    private String shadetId;

    /**
     * @return sku guid
     */
    public final String getSkuGuid() {
      return skuGuid;
    }

    /**
     * Writes the row as a parenthesised tuple of quoted SQL literals in table column order, which
     * insertChunked needs because its INSERT has no column list; appendEscapedSQLString wraps each
     * value in single quotes and doubles inner quotes, so a and it's become ('a','it''s',...).
     */
    final void appendTo(final StringBuilder stringBuilder) {
      stringBuilder.append('(');
      DatabaseUtils.appendEscapedSQLString(stringBuilder, type);
      stringBuilder.append(',');
      DatabaseUtils.appendEscapedSQLString(stringBuilder, skuGuid);
      stringBuilder.append(',');
      DatabaseUtils.appendEscapedSQLString(stringBuilder, productId);
      stringBuilder.append(',');
      DatabaseUtils.appendEscapedSQLString(stringBuilder, skuItemGuid);
      stringBuilder.append(',');
      DatabaseUtils.appendEscapedSQLString(stringBuilder, shadetId);
      stringBuilder.append(')');
    }

    /**
     * @return sku item guid
     */
    public final String getSkuItemGuid() {
      return skuItemGuid;
    }

    /**
     * @return shadet id
     */
    public final String getShadetId() {
      return shadetId;
    }

    /**
     * @return product id
     */
    public final String getProductId() {
      return productId;
    }

    public IdRow(final String type, final String skuGuid, final String productId, final String skuItemGuid, final String shadetId) {
      this.type = Objects.requireNonNull(type, "type can't be null");
      this.skuGuid = Objects.requireNonNull(skuGuid, "skuGuid can't be null");
      this.productId = Objects.requireNonNull(productId, "productId can't be null");
      this.skuItemGuid = Objects.requireNonNull(skuItemGuid, "skuItemGuid can't be null");
      this.shadetId = Objects.requireNonNull(shadetId, "shadetId can't be null");
    }

    @Override
    public final String toString() {
      return MoreObjects.toStringHelper(IdRow.class)
        .add("type", type)
        .add("skuGuid", skuGuid)
        .add("productId", productId)
        .add("skuItemGuid", skuItemGuid)
        .add("shadetId", shadetId)
        .toString();
    }
  }

  //-----------------------------------------------------------------------------------------------------------------//

  private static final List<Integer> rowLimits = ImmutableList.of(500, 250);

  //-----------------------------------------------------------------------------------------------------------------//

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only on the first getInstance call, so the helper is built
     * once and not before it is first needed.
     */
    static final ProductMappingDatabase INSTANCE = new ProductMappingDatabase();
  }

  public static ProductMappingDatabase getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private ProductMappingDatabase() {
    // Database PRODUCT_MAPPING at schema version 1; because onUpgrade is empty, raising this
    // number would run no migration.
    super(PfCommons.getApplicationContext(), "PRODUCT_MAPPING", null, 1);
  }

  // -----------------------------------------------------------------------------------------------------------------//

  @Override
  public final void onCreate(final SQLiteDatabase db) {

    // The UNIQUE constraint spans all five columns, so ON CONFLICT IGNORE drops only an exact
    // duplicate of an existing row; rows differing in any one column are kept, and repeating an
    // insert adds nothing and raises no error.
    db.execSQL("CREATE TABLE ProductMapping(" +
                 "type TEXT NOT NULL DEFAULT '',"+
                 "skuGuid TEXT NOT NULL DEFAULT '',"+
                 "productId TEXT NOT NULL DEFAULT '',"+
                 "skuItemGuid TEXT NOT NULL DEFAULT '',"+
                 "shadetId TEXT NOT NULL DEFAULT '',"+

                 " UNIQUE (" +
                 "type," +
                 "skuGuid," +
                 "productId," +
                 "skuItemGuid," +
                 "shadetId" +
                 ") ON CONFLICT IGNORE" +
                 ");");
  }

  @Override
  public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
  }

  // -----------------------------------------------------------------------------------------------------------------//

  private static IdRow readRow(final Cursor cursor) {

    // Columns are found by name, so getColumnIndexOrThrow throws IllegalArgumentException if the
    // cursor lacks one; every query here selects all columns.
    return new IdRow(cursor.getString(cursor.getColumnIndexOrThrow("type")),
      cursor.getString(cursor.getColumnIndexOrThrow("skuGuid")),
      cursor.getString(cursor.getColumnIndexOrThrow("productId")),
      cursor.getString(cursor.getColumnIndexOrThrow("skuItemGuid")),
      cursor.getString(cursor.getColumnIndexOrThrow("shadetId")));
  }

  /**
   * Returns at most one matching row; with no orderBy, SQLite decides which row comes back when
   * several match. Any exception is logged and becomes absent, so a failed query looks the same as
   * no match.
   */
  private Optional<IdRow> queryFirst(final String selection, final String[] selectionArgs) {

    final SQLiteDatabase db = getReadableDatabase();

    String limit = "1"; //限制只顯示一筆

    try (Cursor cursor = db.query("ProductMapping", //TABLE name
        null, //String[] columns,
        selection,
        selectionArgs,
        null, //String groupBy,
        null, //String having,
        null, //String orderBy,
        limit)) {

      if (!cursor.moveToFirst()) {
        return Optional.absent();
      } else {

        final IdRow idRow = readRow(cursor);

        return Optional.of(idRow);
      }
    } catch (Throwable lastError) {
      Log.e(TAG, "get selection=" + selection + " selectionArgs=" + Arrays.asList(selectionArgs), lastError);
    }

    return Optional.absent();
  }

  /**
   * Builds columnName IN (...) from DBUtility.joinIdsWithQuote with no selection args, so the ids
   * are written into the SQL text; columnName is inserted as is, and the callers only pass fixed
   * column names. Returns every match as an ImmutableList, or an empty list on no match or on a
   * logged failure.
   */
  private List<IdRow> queryIn(final String columnName, final List<String> ids) {

    Objects.requireNonNull(columnName, "columnName can't be null");
    Objects.requireNonNull(ids, "ids can't be null");

    final StringBuilder selection = new StringBuilder();

    selection.append(columnName);
    selection.append(" IN (");
    selection.append(DBUtility.joinIdsWithQuote(ids));
    selection.append(")");

    final SQLiteDatabase db = getReadableDatabase();

    try (Cursor cursor = db.query("ProductMapping", //TABLE name
        null, //String[] columns,
        selection.toString(),
        null, //selectionArgs,
        null, //String groupBy,
        null, //String having,
        null, //String orderBy,
        null)) { //limit


      if (!cursor.moveToFirst()) {
        return Collections.emptyList();
      } else {

        final ImmutableList.Builder<IdRow> res = ImmutableList.builder();

        // A do-while is used because moveToFirst already placed the cursor on the first row; a
        // plain while (moveToNext) loop would skip it.
        do {
          res.add(readRow(cursor));
        } while (cursor.moveToNext());

        return res.build();
      }
    } catch (Throwable lastError) {
      Log.e(TAG, "get " + columnName + " failed. ids=" + ids, lastError);
    }

    return Collections.emptyList();
  }

  public final Optional<IdRow> findBySkuGuidAndSkuItemGuid(final String skuGuid,
                                                    final String skuItemGuid) {

    Objects.requireNonNull(skuGuid, "skuGuid can't be null");
    Objects.requireNonNull(skuItemGuid, "skuItemGuid can't be null");

    String selection = "skuGuid=? AND skuItemGuid=?";

    String[] selectionArgs = new String[]{skuGuid, skuItemGuid};

    return queryFirst(selection, selectionArgs);
  }

  public final List<IdRow> getBySkuItemGuids(final List<String> ids) {
    return queryIn("skuItemGuid", ids);
  }

  public final Optional<IdRow> findByProductId(final String productId) {

    Objects.requireNonNull(productId, "productId can't be null");

    String selection = "productId=?";

    String[] selectionArgs = new String[]{productId};

    return queryFirst(selection, selectionArgs);
  }

  public final Optional<IdRow> findByProductIdAndShadetId(final String productId,
                                                   final String shadetId) {

    Objects.requireNonNull(productId, "productId can't be null");
    Objects.requireNonNull(shadetId, "shadetId can't be null");

    String selection = "productId=? AND shadetId=?";

    String[] selectionArgs = new String[]{productId, shadetId};

    return queryFirst(selection, selectionArgs);
  }

  public final List<IdRow> getByProductIds(final List<String> ids) {
    return queryIn("productId", ids);
  }

  public final Optional<IdRow> findByShadetId(final String shadetId) {

    Objects.requireNonNull(shadetId, "shadetId can't be null");

    String selection = "shadetId=?";

    String[] selectionArgs = new String[]{shadetId};

    return queryFirst(selection, selectionArgs);
  }

  public final List<IdRow> getByShadetIds(final List<String> ids) {
    return queryIn("shadetId", ids);
  }

  /**
   * Deletes every row inside a transaction; endTransaction in finally commits only if
   * setTransactionSuccessful was reached, so a failed delete rolls back and returns false.
   */
  public final boolean clear() {

    final SQLiteDatabase db = getWritableDatabase();

    db.beginTransaction();

    try {

      db.delete("ProductMapping", null, null);

      db.setTransactionSuccessful();
    } catch (Throwable lastError) {
      Log.e(TAG, "clear", lastError);

      return false;
    } finally {
      db.endTransaction();
    }

    return true;
  }

  /**
   * Splits idRows into consecutive slices of rowLimit with Lists.partition and sends each slice as
   * one multi-row INSERT, all inside one transaction; 1200 rows at a limit of 500 give three
   * statements of 500, 500 and 200 rows. If any statement throws, setTransactionSuccessful is
   * skipped, endTransaction rolls back the slices already written, and the error is logged and
   * rethrown through Unchecked.of.
   */
  private static void insertChunked(final List<IdRow> idRows,
                                    final SQLiteDatabase db,
                                    final int rowLimit) {

    db.beginTransaction();

    try {

      Log.d(TAG, "[tryToInsert] idRows.size()=" + idRows.size() + ", rowLimit=" + rowLimit);

      for (final List<IdRow> partial : Lists.partition(idRows, rowLimit)) {

        Log.d(TAG, "[tryToInsert] partial size=" + partial.size());

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("INSERT INTO ProductMapping VALUES ");

        // rows are written one after another, separated by commas
        final Iterator<IdRow> iterator = partial.iterator();
        // The first row is written before the loop so that the separator falls only between rows
        // and never trails the last one.
        if (iterator.hasNext()) {
          iterator.next().appendTo(sqlBuilder);
          while (iterator.hasNext()) {
            sqlBuilder.append(",");
            iterator.next().appendTo(sqlBuilder);
          }
        }

        db.execSQL(sqlBuilder.toString());
      }

      db.setTransactionSuccessful();

      Log.d(TAG, "[tryToInsert] done");
    } catch (Throwable lastError) {
      Log.e(TAG, "[tryToInsert] failed. rowLimit=" + rowLimit, lastError);
      throw Unchecked.of(lastError);
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Tries the chunk sizes in rowLimits, 500 and then 250, and stops at the first attempt that
   * commits; a failed attempt has already been rolled back, so the next one starts from the same
   * table contents. If both fail, a last attempt with 125 rows per statement runs outside the try,
   * so its exception reaches the caller.
   */
  public final void insert(final List<IdRow> idRows) {

    // When MoreCollections.isEmpty reports the list empty, the method only logs and inserts
    // nothing.
    if (MoreCollections.isEmpty(idRows)) {
      Log.e(TAG, "[insert] insert value is empty");
      return;
    }

    final SQLiteDatabase db = getWritableDatabase();

    for (final int rowLimit : rowLimits) {
      try {
        insertChunked(idRows, db, rowLimit);
        return;
      } catch (Throwable ignore) {
      }
    }

    insertChunked(idRows, db, 125);
  }

  /**
   * Walks the cursor the same way queryIn does, but binds type as a selection arg; returns every
   * row of that type, or an empty list on no match or a logged failure.
   */
  public final List<IdRow> getByType(final String type) {

    Objects.requireNonNull(type, "type can't be null");

    final StringBuilder selection = new StringBuilder();

    selection.append("type");
    selection.append("=?");

    final SQLiteDatabase db = getReadableDatabase();

    try (Cursor cursor = db.query("ProductMapping", //TABLE name
        null, //String[] columns,
        selection.toString(),
        new String[]{type},
        null, //String groupBy,
        null, //String having,
        null, //String orderBy,
        null)) { //limit

      if (!cursor.moveToFirst()) {
        return Collections.emptyList();
      } else {

        final ImmutableList.Builder<IdRow> res = ImmutableList.builder();

        do {
          res.add(readRow(cursor));
        } while (cursor.moveToNext());

        return res.build();
      }
    } catch (Throwable lastError) {
      Log.e(TAG, "get type=" + type, lastError);
    }

    return Collections.emptyList();
  }

  private static final String TAG = "ProductMappingDatabase";
}
