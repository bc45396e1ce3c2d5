/*
 * Stores analytics events and connection strings as text rows in two SQLite tables, EVENT_TABLE
 * and CONNECTION_TABLE, each keyed by an autoincrement _ID so that sorting by _ID gives insertion
 * order. The nested DatabaseHelper creates both tables the first time the database is opened and
 * moves any records still held in the COUNTLY_STORE shared preferences into them. Events are
 * written as JSON and read back all at once, sorted by their index. Connections work as a queue:
 * read the oldest, then delete it. Construction trims either table toward 1000 rows, and most
 * methods catch and log their own exceptions instead of throwing.
 */
package com.renvivel.uma.countly;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.renvivel.uma.log.UmaLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A SQLite database manager for countly data.
 */

public final class CountlyDatabase {
    /**
     * Kept for the helper's onCreate, which reads the old shared preferences through it.
     */
    private final Context context;
    private final DatabaseHelper helper;

    /**
     * The first countRows call opens the database, which runs DatabaseHelper.onCreate on first
     * use, so migration happens during construction. A table is trimmed only above 1000 rows, and
     * countRows returns 0 on error, which skips the trim.
     */
    public CountlyDatabase(Context context) {
        this.context = context;
        helper = new DatabaseHelper(context);

        try {
            final long countConn = countRows("CONNECTION_TABLE");
            if (countConn > 1000L) {
                trimTable("CONNECTION_TABLE", 1000L);
            }

            final long countEvent = countRows("EVENT_TABLE");
            if (countEvent > 1000L) {
                trimTable("EVENT_TABLE", 1000L);
            }

        } catch (Throwable e) {
            UmaLog.debug("CountlyDatabase", "[sweep] " + e);
        }
    }

    /**
     * Takes the handle as a parameter so the helper's onCreate can insert into the database it is
     * still creating; a null event is ignored.
     */
    private void insertEvent(SQLiteDatabase db, Event event) {
        if (event == null) return;
        insertRecord(db, "EVENT_TABLE", event.toJson().toString());
    }

    /**
     * Static so both the outer class and the helper can call it. Null or empty values are skipped,
     * and a failed insert (a negative row id or an exception) is only logged, so callers cannot
     * tell that the row was not stored.
     */
    private static void insertRecord(SQLiteDatabase db, String table, String value) {
        if (TextUtils.isEmpty(value)) return;

        try {

            UmaLog.debug("CountlyDatabase", "[addRecord] " + table + ": " + value);

            final ContentValues cv = new ContentValues();
            cv.put("_VALUE", value);
            final long id = db.insert(table, null, cv);
            if (id < 0L) {
                UmaLog.error("CountlyDatabase", "[addRecord] " + table + " db.insert fail, id: " + id);
            }
        } catch (Exception e) {
            UmaLog.error("CountlyDatabase", "[addRecord] " + table + " addRecord db.insert exception: " + e.getMessage());
        }

    }

    // Keeps only the newest 1000 rows by deleting everything up to (last id - 1000).
    private void trimTable(final String tableName, final long recordCount) {

        // Example: if the last id is 1500, keepId is 500 and ids 1 to 500 are deleted. If
        // getLastId fails it returns -1, keepId becomes -1001, and no row matches.
        try {
            final long keepId = getLastId(tableName) - 1000;
            final SQLiteDatabase db = helper.getWritableDatabase();
            db.delete(tableName, "_ID <= ?", new String[]{String.valueOf(keepId)});

        } catch (Exception e) {
            UmaLog.error("CountlyDatabase", "[trim] " + tableName + " exception: " + e.getMessage());
        }
    }

    /**
     * Reads the highest _ID by sorting descending with a limit of one row. It returns -1 for an
     * empty table, a missing column or any query error, and the cursor is closed in every case.
     */
    private long getLastId(String tableName) {
        Cursor c = null;

        try {
            final SQLiteDatabase db = helper.getWritableDatabase();
            final String[] columns = {"_ID"};
            final String sortOrder = "_ID DESC";
            final String limit = "1";
            c = db.query(false, tableName, columns, null, null, null, null, sortOrder, limit);
            if (c != null && c.moveToFirst()) {
                int idx = c.getColumnIndex("_ID");
                if (idx < 0) {
                    UmaLog.debug("CountlyDatabase", "[getLastId] cursor.getColumnIndex() returned negative number");
                    return -1;
                }
                return c.getInt(idx);
            } else {
                UmaLog.debug("CountlyDatabase", "[getLastId] Failed to query: cursor is null");
                return -1;
            }
        } catch (Exception e) {
            UmaLog.debug("[getLastId] Exception: ", e.getMessage());
            return -1;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Any exception, such as a missing table, is reported as 0 rather than thrown.
     */
    private long countRows(final String tableName) {
        try {
            return DatabaseUtils.queryNumEntries(helper.getWritableDatabase(), tableName);
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Reads rows in _ID order and returns them re-sorted by Event index, without removing them. An
     * empty table, a missing column or a query error gives an empty or partial list, never an
     * exception.
     */
    public final List<Event> getAllEvents() {
        final List<Event> result = new ArrayList<>();

        Cursor c = null;
        try {
            final SQLiteDatabase db = helper.getWritableDatabase();
            final String[] columns = {"_VALUE"};
            final String sortOrder = "_ID ASC";
            c = db.query(false, "EVENT_TABLE", columns, null, null, null, null, sortOrder, null);
            if (c != null) {

                if (c.moveToFirst() == false) {
                    UmaLog.debug("CountlyDatabase", "[getAllEvent] Failure of cursor.moveToFirst().");
                    return result;
                }

                int idx = c.getColumnIndex("_VALUE");
                if (idx < 0) {
                    UmaLog.debug("CountlyDatabase", "[getAllEvent] cursor.getColumnIndex() returned negative number");
                    return result;
                }

                do {
                    final String value = c.getString(idx);
                    // A row whose JSON does not parse throws to the catch below. That ends the
                    // loop, so the rows read before it are returned without the sort.
                    final Event event = Event.fromJson(new JSONObject(value));

                    if (event != null) {
                        result.add(event);
                    }

                } while (c.moveToNext());

                // Collections.sort is stable, so events with equal index keep their _ID order.
                Collections.sort(result, new CountlyEventComparator(this));

            } else {
                UmaLog.debug("CountlyDatabase", "[getAllEvent] Failed to query: cursor is null");
            }
        } catch (Exception e) {
            UmaLog.debug("CountlyDatabase", "[getAllEvent] Exception: " + e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * Any exception, whether from opening the database or from event.toJson(), is logged and
     * swallowed.
     */
    public final void addEvent(final Event event) {
        try {
            final SQLiteDatabase db = helper.getWritableDatabase();
            insertEvent(db, event);
        } catch (Exception e) {
            UmaLog.debug("CountlyDatabase", "[addEvent] Exception: " + e.getMessage());
        }
    }

    public final void addConnection(final String connection) {
        try {
            final SQLiteDatabase db = helper.getWritableDatabase();
            insertRecord(db, "CONNECTION_TABLE", connection);
        } catch (Exception e) {
            UmaLog.debug("CountlyDatabase", "[addConnection] Exception: " + e.getMessage());
        }
    }

    /**
     * With no where clause, this deletes every event row, whether or not getAllEvents returned it.
     */
    public final void removeAllEvents() {
        try {
            helper.getWritableDatabase().delete("EVENT_TABLE", null, null);
        } catch (Exception e) {
            UmaLog.error("CountlyDatabase", "[removeAll] EVENT_TABLE exception: " + e.getMessage());
        }
    }

    public final long getEventCount() {
        return countRows("EVENT_TABLE");
    }

    public final long getConnectionCount() {
        return countRows("CONNECTION_TABLE");
    }

    /**
     * Returns the lowest-_ID connection without removing it. It returns null when the table is
     * empty, the column is missing or the query fails.
     */
    public final String getFirstConnection() {
        Cursor c = null;
        try {
            final SQLiteDatabase db = helper.getWritableDatabase();
            final String[] columns = {"_VALUE"};
            final String sortOrder = "_ID ASC";
            c = db.query(false, "CONNECTION_TABLE", columns, null, null, null, null, sortOrder, null);
            if (c != null) {
                if (c.moveToFirst() == false) {
                    UmaLog.debug("CountlyDatabase", "[getFirstConnection] Failure of cursor.moveToFirst().");
                    return null;
                }

                final int idx = c.getColumnIndex("_VALUE");
                if (idx < 0) {
                    UmaLog.debug("CountlyDatabase", "[getFirstConnection] cursor.getColumnIndex() returned negative number");
                    return null;
                }

                return c.getString(idx);

            } else {
                UmaLog.debug("CountlyDatabase", "[getFirstConnection] Failed to query: cursor is null");
            }
        } catch (Exception e) {
            UmaLog.debug("CountlyDatabase", "[getFirstConnection] Exception: " + e.getMessage());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    public final boolean removeFirstConnection() {
        try {
            // The subquery picks the single lowest _ID, so only the row getFirstConnection returns
            // is deleted. The method returns true even on an empty table; false only means the
            // statement threw.
            helper.getWritableDatabase().execSQL("DELETE FROM CONNECTION_TABLE WHERE _ID IN (SELECT _ID FROM CONNECTION_TABLE ORDER BY _ID ASC LIMIT 1)");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    final SQLiteDatabase getSqliteDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Non-static inner class, so onCreate can call the outer insertEvent and read the outer
     * context.
     */
    final class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // Schema version 1. Because onUpgrade is empty, raising this version would leave
            // existing tables unchanged.
            super(context, "countly.sqlite", null, 1);
        }

        /**
         * Splits the old stored string on ===, drops pieces that fail to parse or yield a null
         * Event, and sorts the rest by index so they are inserted in index order.
         */
        private List<Event> parseEvents(final String eventsValue) {
            final String[] eventStrings = eventsValue.split("===");
            final List<Event> result = new ArrayList<>(eventStrings.length);

            for (final String eventString : eventStrings) {
                try {
                    final Event event = Event.fromJson(new JSONObject(eventString));
                    if (event != null) {
                        result.add(event);
                    }
                } catch (JSONException e) {
                    UmaLog.debug("CountlyDatabase", "Cannot parse Event json", e);
                }
            }

            Collections.sort(result, new HelperEventComparator(this));
            return result;
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            UmaLog.info("CountlyDatabase", "creating schema");
            // AUTOINCREMENT keeps ids rising and never reused after deletes, which ordering by _ID
            // in trimTable, getAllEvents and the connection queue relies on.
            db.execSQL("CREATE TABLE EVENT_TABLE (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _VALUE TEXT, UNIQUE (_ID))");
            db.execSQL("CREATE TABLE CONNECTION_TABLE (_ID INTEGER PRIMARY KEY AUTOINCREMENT, _VALUE TEXT, UNIQUE (_ID))");

            db.beginTransaction();

            SharedPreferences prefs = null;
            try {
                // Read or parse failures are swallowed here, so rows inserted before a failure are
                // still committed by the outer block.
                try {
                    // Get old data
                    prefs = context.getSharedPreferences("COUNTLY_STORE", Context.MODE_PRIVATE);
                    final String events = prefs.getString("EVENTS", "");
                    if (!TextUtils.isEmpty(events)) {
                        for (final Event event : parseEvents(events)) {
                            insertEvent(db, event);
                        }
                    }

                    final String connections = prefs.getString("CONNECTIONS", "");
                    if (!TextUtils.isEmpty(connections)) {
                        // Each piece becomes one row in its original order; insertRecord skips
                        // empty pieces.
                        final String[] connArray = connections.split("===");
                        for (final String conn : connArray) {
                            insertRecord(db, "CONNECTION_TABLE", conn);

                        }
                    }

                } catch (Exception e) {
                    // Old data that cannot be migrated is dropped.
                } finally {
                    // Clears the old preferences whether or not migration succeeded, so data that
                    // was not migrated is lost. apply() writes asynchronously.
                    if (prefs != null) {
                        prefs.edit().clear().apply();
                    }
                }

                UmaLog.info("CountlyDatabase", "Checked old data");

                db.setTransactionSuccessful();
                UmaLog.info("CountlyDatabase", "creating database success");
            } catch (Exception e) {
                UmaLog.error("CountlyDatabase", "Exception: " + e.getMessage());
            } finally {
                UmaLog.info("CountlyDatabase", "end transaction");
                db.endTransaction();
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

    }

}
