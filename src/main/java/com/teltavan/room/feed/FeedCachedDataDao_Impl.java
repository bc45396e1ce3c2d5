/*
 * Reads and writes the feed_cached_data table, where each row holds a Feed stored as a JSON string
 * together with paging keys, a size and a creation timestamp. Every write (bulk insert, per-row
 * feed update, full clear) runs through CoroutinesRoom.execute with the transaction flag set and
 * explicit begin/end calls. Single-value reads run with a cancellation signal and always close
 * their cursor and release their query. getPagingSource hands paging to LimitOffsetPagingSource,
 * which reads pages of the whole table and decodes each row back into a FeedCachedData. All
 * methods share one database handle and one FeedConverter, and the two update statements are
 * reused through acquire and release.
 */
package com.teltavan.room.feed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teltavan.data.feed.Feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedCachedDataDao_Impl implements FeedCachedDataDao {
  private final RoomDatabase __db;

  // Binds one FeedCachedData to the eight placeholders of an INSERT OR REPLACE. Any existing row
  // that conflicts on a unique or primary key is therefore replaced rather than causing a failure.
  private final EntityInsertionAdapter<FeedCachedData> __insertionAdapterOfFeedCachedData;

  // Shared by writes (feedToJson) and reads (jsonToFeed), so the stored feed column round-trips
  // through the same conversion.
  private final FeedConverter __feedConverter = new FeedConverter();

  // Shared prepared statements must be acquired before use and released afterwards, so that the
  // same compiled statement can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedCachedDataByNo;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public FeedCachedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedCachedData = new EntityInsertionAdapter<FeedCachedData>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, FeedCachedData value) {
        // Positions 1 to 8 follow the column list in createQuery. no, current_key, size and
        // created_at are bound directly. type, feed, prev_key and next_key can be null and are
        // bound as SQL NULL when absent.
        stmt.bindLong(1, value.getNo());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // The feed is stored as the converter's JSON string. A null result from the converter is
        // written as NULL rather than as text.
        final String _tmp = __feedConverter.feedToJson(value.getFeed());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getPrevKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrevKey());
        }
        stmt.bindLong(5, value.getCurrentKey());
        if (value.getNextKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNextKey());
        }
        stmt.bindLong(7, value.getSize());
        stmt.bindLong(8, value.getCreatedAt());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `feed_cached_data` (`no`,`type`,`feed`,`prev_key`,`current_key`,`next_key`,`size`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdateFeedCachedDataByNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE feed_cached_data SET feed = ? WHERE no = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feed_cached_data";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<FeedCachedData> entities,
      final Continuation<? super Unit> $completion) {
    // The whole list is inserted inside one transaction, so either every row is written or, on an
    // exception, none is committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeedCachedData.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateFeedCachedDataByNo(final int no, final Feed feed,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Placeholder 1 receives the feed JSON and placeholder 2 the row number, matching "SET
        // feed = ? WHERE no = ?". If no row has that number, nothing changes and no error is
        // raised.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedCachedDataByNo.acquire();
        int _argIndex = 1;
        final String _tmp = __feedConverter.feedToJson(feed);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, no);
        // The outer finally releases the shared statement even if the update or the transaction
        // throws, so later calls can acquire it again.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateFeedCachedDataByNo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // Deletes every row in one statement inside a transaction. The statement is released in
    // finally on every path.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, FeedCachedData> getPagingSource() {
    // No ORDER BY is applied, so pages follow the order in which SQLite returns rows. The paging
    // source reads windows of this query with limit and offset.
    final String _sql = "SELECT * FROM feed_cached_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name is passed so that the paging source is invalidated, and paging restarts, when
    // feed_cached_data changes.
    return new LimitOffsetPagingSource<FeedCachedData>(_statement, __db, "feed_cached_data") {
      @Override
      protected List<FeedCachedData> convertRows(Cursor cursor) {
        // Column indexes are looked up by name once per page rather than per row. A column absent
        // from the cursor throws immediately.
        final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(cursor, "no");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfFeed = CursorUtil.getColumnIndexOrThrow(cursor, "feed");
        final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(cursor, "prev_key");
        final int _cursorIndexOfCurrentKey = CursorUtil.getColumnIndexOrThrow(cursor, "current_key");
        final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(cursor, "next_key");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final List<FeedCachedData> _result = new ArrayList<FeedCachedData>(cursor.getCount());
        while(cursor.moveToNext()) {
          final FeedCachedData _item;
          final int _tmpNo;
          _tmpNo = cursor.getInt(_cursorIndexOfNo);
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final Feed _tmpFeed;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfFeed)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfFeed);
          }
          // The stored JSON, or null for a NULL column, is handed to the converter, which rebuilds
          // the Feed object for this row.
          _tmpFeed = __feedConverter.jsonToFeed(_tmp);
          final Integer _tmpPrevKey;
          if (cursor.isNull(_cursorIndexOfPrevKey)) {
            _tmpPrevKey = null;
          } else {
            // prev_key and next_key are nullable Integers: a NULL column stays null rather than
            // being read as 0 by getInt.
            _tmpPrevKey = cursor.getInt(_cursorIndexOfPrevKey);
          }
          final int _tmpCurrentKey;
          _tmpCurrentKey = cursor.getInt(_cursorIndexOfCurrentKey);
          final Integer _tmpNextKey;
          if (cursor.isNull(_cursorIndexOfNextKey)) {
            _tmpNextKey = null;
          } else {
            _tmpNextKey = cursor.getInt(_cursorIndexOfNextKey);
          }
          final int _tmpSize;
          _tmpSize = cursor.getInt(_cursorIndexOfSize);
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          _item = new FeedCachedData(_tmpNo,_tmpType,_tmpFeed,_tmpPrevKey,_tmpCurrentKey,_tmpNextKey,_tmpSize,_tmpCreatedAt);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getFeedCachedDataByNo(final int no,
      final Continuation<? super FeedCachedData> $completion) {
    final String _sql = "SELECT * FROM feed_cached_data WHERE no = ?";
    // The query has one placeholder, bound to the requested row number before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, no);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FeedCachedData>() {
      @Override
      public FeedCachedData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "feed");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_key");
          final int _cursorIndexOfCurrentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "current_key");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "next_key");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final FeedCachedData _result;
          // Only the first matching row is read. When no row has this number, the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpNo;
            _tmpNo = _cursor.getInt(_cursorIndexOfNo);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Feed _tmpFeed;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFeed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFeed);
            }
            _tmpFeed = __feedConverter.jsonToFeed(_tmp);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final int _tmpCurrentKey;
            _tmpCurrentKey = _cursor.getInt(_cursorIndexOfCurrentKey);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result = new FeedCachedData(_tmpNo,_tmpType,_tmpFeed,_tmpPrevKey,_tmpCurrentKey,_tmpNextKey,_tmpSize,_tmpCreatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the acquired query are released here, so this statement object is used
          // for a single execution only.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCreationTime(final Continuation<? super Long> $completion) {
    // Sorting by created_at descending and taking one row yields the newest timestamp. For
    // example, rows created at 100, 250 and 180 give 250. An empty table gives no row, and the
    // result is null.
    final String _sql = "SELECT created_at FROM feed_cached_data ORDER BY created_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            // The single selected column is at index 0. A NULL created_at also produces null
            // instead of 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLastNo(final Continuation<? super Integer> $completion) {
    // MAX over an empty table is NULL, which gives null.
    final String _sql = "SELECT MAX(no) FROM feed_cached_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Both conditions must hold before reading. For example, rows numbered 3, 7 and 5 give
          // 7, while a NULL result is returned as null rather than 0.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter needs to be supplied from outside, because FeedConverter is created directly in
    // this class's field.
    return Collections.emptyList();
  }
}
