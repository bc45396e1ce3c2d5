/*
 * Three SQLite helpers work together here: a built-in database copied from an APK asset and never
 * upgraded, a live database whose schema is built from Contract tables and upgraded by ordered
 * steps, and Union, an in-memory database that attaches both files and shows each table as one
 * temp view. Opening Union runs its constructData, which first has each child helper record its
 * status (opening that child's file) and only then attaches the files. getReadableDatabase and
 * getWritableDatabase share one retried flag: the first failure closes the connection, runs
 * recoverFromFailure and tries once more, while any later failure is rethrown. onCreate and onOpen
 * set the flags that addDBStatus appends to a JSON status log.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.android.Apk;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.DatabaseUpgradeSteps.UpgradeStep;
import com.renvivel.perfectlib.ymk.Globals;
import com.renvivel.perfectlib.ymk.TemplateMeta;
import com.renvivel.perfectlib.ymk.debug.DebugLog;
import com.renvivel.perfectlib.ymk.kernelctrl.preference.QuickLaunchPreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

// YMK implementation of SQLiteOpenHelper
public abstract class DatabaseOpenHelper extends SQLiteOpenHelper
{
    private static final String TAG = "database.ymk.DatabaseOpenHelper";

    /**
     * Holds JSON records joined by "===", each with a running count and the three status flags;
     * only addDBStatus writes it and logStatus prints it.
     */
    private volatile String statusLog;

    /* package */ static final class TableUpgradeException extends SQLiteException
    {
        TableUpgradeException(Throwable cause)
        {
            super("Database table upgrade failed!", cause);
        }
    }

    /* package */ static final class DataConstructException extends SQLiteException
    {
        /**
         * Thrown by onOpen when constructData fails; because it is raised while opening, it
         * reaches the retry path in getReadableDatabase/getWritableDatabase.
         */
        DataConstructException(Throwable cause)
        {
            super("Database data construct failed!", cause);
        }
    }

    /* package */ static final class DatabaseIntegrityException extends SQLiteException
    {
        /**
         * Thrown from the BuiltIn and Live onOpen methods when SQLite's integrity check fails,
         * which sends the open into the caller's retry and recovery path.
         */
        DatabaseIntegrityException()
        {
            super("Database isn't integrity!");
        }
    }

    /* package */ static final class BuiltInDatabaseHelper extends DatabaseOpenHelper
    {
        /* package */ BuiltInDatabaseHelper(final Context context)
        {
            super(context, "youcammakeup.sqlite", new BuiltInCorruptionHandler());
        }

        @Override
        /* package */ final String getLabel()
        {
            return "BuiltIn";
        }

        /**
         * Nothing to create, since the tables arrive with the copied asset file.
         */
        @Override
        /* package */ final void createSchema(final SQLiteDatabase db)
        {
        }

        @Override
        /* package */ final void recoverFromFailure()
        {
            // reset deletes the files and clears the stored content version; the import then
            // writes a fresh asset copy, so the retry opens a new file.
            reset();
            importBuiltInDatabaseFile();
        }

        @Override
        /* package */ final void constructData(final SQLiteDatabase db)
        {
        }

        @Override
        final void addDBStatus()
        {
            // Re-imports from the asset when the file is missing or the recorded content version
            // differs from BUILT_IN_CONTENT_VERSION, before the status read opens the file.
            if (!getDatabaseFile().exists() || !Objects.equals(QuickLaunchPreferenceHelper.getBuiltInContentVersionString(), TemplateMeta.BUILT_IN_CONTENT_VERSION))
            {
                importBuiltInDatabaseFile();
            }
            super.addDBStatus();
        }

        @Override
        public final void onOpen(final SQLiteDatabase db)
        {
            super.onOpen(db);
            // Checked after super.onOpen, so a corrupt file fails the open even though the file
            // itself could be opened.
            if (!db.isDatabaseIntegrityOk())
            {
                throw new DatabaseIntegrityException();
            }
        }

        @Override
        public final void reset()
        {
            super.reset();
            // Clearing the version string makes the next addDBStatus call re-import the asset
            // copy.
            QuickLaunchPreferenceHelper.setBuiltInContentVersionString("");
        }

        // Replaces the built-in database file with the copy bundled in the APK assets
        /* package */ static void importBuiltInDatabaseFile()
        {
            final File targetFile = Globals.getInstance().getDatabasePath("youcammakeup.sqlite");
            // Deleting the journal, WAL and shm side files along with the main file keeps SQLite
            // from applying leftovers to the new copy.
            deleteDatabaseFiles(targetFile);

            // NOTE! target file's parent may not exists
            targetFile.getParentFile().mkdirs();

            Log.i(TAG, "importBuiltinDatabaseFile Target: " + targetFile.getPath());

            InputStream is = null;
            FileOutputStream fos = null;

            try
            {
                is = Apk.openAsset(Globals.getInstance(), "makeup/youcammakeup.sqlite");
                fos = new FileOutputStream(targetFile);

                FileUtils.copyFile(is, fos);

                // Stored only after the copy finishes; if copying throws, the recorded version
                // keeps its earlier value.
                QuickLaunchPreferenceHelper.setBuiltInContentVersionString(TemplateMeta.BUILT_IN_CONTENT_VERSION);
            }
            catch (final Throwable e)
            {
                throw Unchecked.of(e);
            }
            finally
            {
                // Runs on success and failure alike, so both streams are closed before any error
                // reaches the caller.
                IO.closeNoThrow(is, fos);
            }

            Log.i(TAG, "copy default database successfully!");
        }

        /**
         * Upgrade built-in MakeUp db is not allow.
         */
        @Override
        public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
        {
            // The exception reaches the retry path of getReadableDatabase/getWritableDatabase,
            // whose recoverFromFailure replaces the file with the asset copy.
            throw new IllegalStateException("Built-in DB is out-of-date, oldVersion: " + oldVersion + ", newVersion: " + newVersion);
        }
    }

    /* package */ static final class LiveDatabaseHelper extends DatabaseOpenHelper
    {
        /* package */ LiveDatabaseHelper(final Context context)
        {
            super(context, "youcammakeup-live.sqlite", new LiveCorruptionHandler());
        }

        @Override
        /* package */ final String getLabel()
        {
            return "Live";
        }

        @Override
        /* package */ final void createSchema(final SQLiteDatabase db)
        {
            for (final Contract.DatabaseTable table : Contract.DatabaseTable.values())
            {
                // Runs inside onCreate's transaction, so a failing table or index command rolls
                // back the whole schema.
                db.execSQL(table.createTableCommand);
                for (final String command : table.createIndexCommand)
                {
                    db.execSQL(command);
                }
            }
        }

        @Override
        /* package */ final void recoverFromFailure()
        {
            // reset deletes the live files, so the retry builds an empty database through onCreate
            // and createSchema.
            reset();
        }

        @Override
        /* package */ final void constructData(final SQLiteDatabase db)
        {
        }

        @Override
        public final void onOpen(final SQLiteDatabase db)
        {
            super.onOpen(db);
            if (!db.isDatabaseIntegrityOk())
            {
                throw new DatabaseIntegrityException();
            }
        }
    }

    /* package */ boolean newlyCreated;
    /**
     * Starts true and is false only from the start of onCreate until it finishes, so a status
     * recorded after a failed create reports false.
     */
    private boolean createCompleted = true;
    /**
     * Set in onOpen only after constructData returns without error.
     */
    private boolean openSucceeded;
    /**
     * Shared by both database getters, so one recovery taken by either getter is not repeated by
     * the other.
     */
    private boolean retried;

    public static final String ASSETS_MAKEUP_DIR = "assets://makeup/";

    /**
     * 1 << 16 | 33 gives 65569; SQLiteOpenHelper compares this with the stored version to pick
     * onCreate, onUpgrade or onDowngrade.
     */
    private static final int VERSION = packVersion(1, 33);

    /**
     * Returns "'Live'.tableName" only when both aliases are attached, as on the Union connection
     * where the plain name resolves to the combined temp view; e.g. "PatternInfo" becomes
     * "'Live'.PatternInfo". Elsewhere the name is returned unchanged.
     */
    public static String qualifyTableName(final SQLiteDatabase db, final String tableName)
    {
        final List<String> attachedDbNames = new ArrayList<>();

        for (final Pair<String, String> attachedDb : db.getAttachedDbs())
        {
            attachedDbNames.add(attachedDb.first);
        }

        if (attachedDbNames.contains("BuiltIn") &&
            attachedDbNames.contains("Live"))
        {
            return "'Live'." + tableName;
        }
        else
        {
            return tableName;
        }
    }

    // NOTE return true if delete success, return false when file not exist or cannot delete.
    static boolean deleteDatabaseFiles(final File file)
    {
        if (file == null)
        {
            throw new IllegalArgumentException("file must not be null");
        }

        boolean deleted = false;

        // Each delete runs whatever the earlier results were, and the method returns true if any
        // one file was removed.
        deleted |= file.delete();
        deleted |= new File(file.getPath() + "-journal").delete();
        deleted |= new File(file.getPath() + "-shm").delete();
        deleted |= new File(file.getPath() + "-wal").delete();

        final File dir = file.getParentFile();

        if (dir != null)
        {
            // Also removes files in the same directory that FilePrefixFilter accepts for the name
            // plus "-mj".
            final String prefix = file.getName() + "-mj";

            final File[] files = dir.listFiles(new FilePrefixFilter(prefix));

            // listFiles returns null when the directory cannot be read, which leaves only the four
            // fixed files handled.
            if (files != null)
            {
                for (File masterJournal : files)
                {
                    deleted |= masterJournal.delete();
                }
            }
        }

        return deleted;
    }

    /* package */ boolean rebuildNeeded = false;

    private DatabaseOpenHelper(final Context context, final String databaseFileName, final DatabaseErrorHandler errorHandler)
    {
        // A null cursor factory uses the platform default; VERSION decides which lifecycle
        // callback runs on open.
        super(context, databaseFileName, null, VERSION, errorHandler);
        Log.i(TAG, "TEST_UPGRADE_FAILED = false");
    }

    private void logTableStatus()
    {
        try
        {
            // Goes through this class's getReadableDatabase override, so a failing open here can
            // trigger recovery; any error is only logged.
            final SQLiteDatabase db = getReadableDatabase();

            String status = "";

            for (final String tableName : DBUtility.getTableNames(db))
            {
                final String table = tableName + " count(*): " + DBUtility.getRecordCount(db, tableName);

                // Builds text such as "A count(*): 3, B count(*): 0" in table order.
                status += TextUtils.isEmpty(status) ? table : ", " + table;
            }

            Log.d(TAG, getLabel() + " Table status: " + status);
        }
        catch (final Throwable e)
        {
            Log.e(TAG, "logTableStatus()", e);
        }
    }

    // Appends a JSON record of the create/open state to the status log
    void addDBStatus()
    {
        // Opens the file before the flags are read, so onCreate and onOpen have already run; a
        // failure here is thrown, because it sits outside the try.
        getWritableDatabase();

        try
        {
            String tableStatic = statusLog;
            String[] tableStaticArray = !TextUtils.isEmpty(tableStatic) ? tableStatic.split("===") : new String[0];
            // Continues from the last record, so a log whose last count is "2" gains a record with
            // count "3".
            JSONObject jsonObject = tableStaticArray.length > 0 ? new JSONObject(tableStaticArray[tableStaticArray.length - 1]) : new JSONObject();

            // The count is stored as a string and is 0 when absent, so the first record gets "1".
            int staticNum = !TextUtils.isEmpty(jsonObject.optString("count")) ? Integer.parseInt(jsonObject.optString("count")) : 0;
            staticNum++;

            jsonObject.put("count", staticNum + "");
            jsonObject.put("isNewCreate", newlyCreated + "");
            jsonObject.put("isCreateSuccess", createCompleted + "");
            jsonObject.put("isOpenSuccess", openSucceeded + "");
            if (!TextUtils.isEmpty(tableStatic))
            {
                tableStatic = tableStatic + "===" + jsonObject;
            }
            else
            {
                tableStatic = jsonObject.toString();
            }
            statusLog = tableStatic;
        }
        catch (Throwable e)
        {
            // A parse or JSON error is logged and leaves statusLog unchanged.
            Log.e(TAG, "addDBStatus()", e);
        }
    }

    abstract String getLabel();

    abstract void createSchema(SQLiteDatabase db);

    abstract void recoverFromFailure();

    abstract void constructData(SQLiteDatabase db);

    public void reset()
    {
        rebuildNeeded = false;
        newlyCreated = true;
        // Marking newlyCreated first means the next status record reports a new database.
        deleteDatabase();
    }

    public void logStatus()
    {
        Log.d(TAG, getLabel() + " Database status: " + statusLog);
        logTableStatus();
    }

    protected final File getDatabaseFile()
    {
        // Uses the Globals context and this helper's name, so the path matches the one the helper
        // opens.
        return Globals.getInstance().getDatabasePath(getDatabaseName());
    }

    private void deleteDatabase()
    {
        final File targetFile = getDatabaseFile();

        Log.i(TAG, "Delete " + getLabel() + " database file!");

        DatabaseOpenHelper.deleteDatabaseFiles(targetFile);
    }

    static int packVersion(final int major, final int minor)
    {
        // The minor is masked to 16 bits: (1, 33) gives 0x10021, and a minor of 0x10001 would pack
        // as just 1.
        return major << 0x00000010 | minor & 0x0000FFFF;
    }

    private static String buildSelectQuery(final String dbName, final String tableName)
    {
        // Example: ("Live", "PatternInfo") gives SELECT * FROM 'Live'.'PatternInfo'.
        return "SELECT * FROM '" + dbName + "'.'" + tableName + "'";
    }

    private static void attachDatabase(final SQLiteDatabase db, final String dbName, final String dbAlias)
    {
        // These aliases are the names that buildSelectQuery and qualifyTableName expect.
        db.execSQL("ATTACH DATABASE '" + Globals.getInstance().getDatabasePath(dbName) + "' AS '" + dbAlias + "'");
    }

    @Override
    public SQLiteDatabase getReadableDatabase()
    {
        // Locking on this helper serializes opening, retry and recovery with Union.close and
        // Union.reset, which lock on the same object.
        synchronized (this)
        {
            try
            {
                return Objects.requireNonNull(super.getReadableDatabase());
            }
            catch (final Throwable error)
            {
                // Closing first means the retry starts from a fresh connection and not the one
                // that failed.
                close();

                if (retried)
                {
                    Log.wtf(TAG, "Database " + getLabel() + " still failed to open or create even have a retry.", error);
                    // Once the single retry is used, later failures skip recovery and propagate as
                    // thrown.
                    throw error;
                }

                retried = true;
                Log.e(TAG, "getReadableDatabase 1st time error", error);

                // Subclass recovery (delete, or delete and re-import) runs before the second
                // attempt.
                recoverFromFailure();

                try
                {
                    return Objects.requireNonNull(super.getReadableDatabase());
                }
                catch (Throwable e2)
                {
                    close();

                    Log.e(TAG, "getReadableDatabase 2nd time error", e2);

                    // A failure after recovery is logged and thrown; retried stays true, so no
                    // later call recovers again.
                    throw Unchecked.of(e2);
                }
            }
        }
    }

    @Override
    public SQLiteDatabase getWritableDatabase()
    {
        synchronized (this)
        {
            try
            {
                // Same retry and recovery flow as getReadableDatabase.
                return Objects.requireNonNull(super.getWritableDatabase());
            }
            catch (final Throwable error)
            {
                close();

                if (retried)
                {
                    Log.wtf(TAG, "Database " + getLabel() + " still failed to open or create even have a retry.", error);
                    throw error;
                }

                retried = true;
                Log.e(TAG, "getWritableDatabase 1st time error", error);

                recoverFromFailure();

                try
                {
                    return Objects.requireNonNull(super.getWritableDatabase());
                }
                catch (Throwable e2)
                {
                    close();

                    Log.e(TAG, "getWritableDatabase 2nd time error", e2);

                    throw Unchecked.of(e2);
                }
            }
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase db)
    {
        newlyCreated = true;
        // Set before any work, so an exception in createSchema leaves createCompleted false for
        // the status log.
        createCompleted = false;

        DebugLog.Tracer traceOnCreate = DebugLog.execution(TAG, " - DatabaseOpenHelper - onCreate - " + getDatabaseName());

        final DebugLog.Tracer beginTransaction = DebugLog.execution(TAG, " - DatabaseOpenHelper db.beginTransaction");
        // Groups the whole schema into one transaction: if createSchema throws,
        // setTransactionSuccessful is skipped and endTransaction rolls it all back.
        db.beginTransaction();
        beginTransaction.close();

        try
        {
            Log.i(TAG, "database " + getLabel() + " creating schema");

            final DebugLog.Tracer createSchema = DebugLog.execution(TAG, " - DatabaseOpenHelper createSchema");
            createSchema(db);
            createSchema.close();

            final DebugLog.Tracer setTransactionSuccessful = DebugLog.execution(TAG, " - DatabaseOpenHelper db.setTransactionSuccessful");
            db.setTransactionSuccessful();
            setTransactionSuccessful.close();

        }
        finally
        {
            Log.i(TAG, "end transaction");
            final DebugLog.Tracer endTransaction = DebugLog.execution(TAG, " - DatabaseOpenHelper db.endTransaction");
            db.endTransaction();
            endTransaction.close();
        }

        traceOnCreate.close();

        createCompleted = true;
    }

    @Override
    public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
        Log.w(TAG, "Downgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");

        // Only removes the files on disk; with no schema work done here, the files are rebuilt by
        // a later open.
        deleteDatabase();
    }

    @Override
    public void onOpen(final SQLiteDatabase db)
    {
        DebugLog.Tracer traceOnOpen = DebugLog.execution(TAG, " - DatabaseOpenHelper - onOpen - " + getDatabaseName());

        Log.i(TAG, "Open database: " + getLabel());

        final DebugLog.Tracer superTrace = DebugLog.execution(TAG, " - onOpen - super.onOpen");
        // Base setup runs before constructData, which for Union attaches the files and creates the
        // views.
        super.onOpen(db);
        superTrace.close();

        try
        {
            final DebugLog.Tracer constructDataTrace = DebugLog.execution(TAG, " - onOpen - constructData");
            constructData(db);
            constructDataTrace.close();

            openSucceeded = true;
        }
        catch (final Throwable e)
        {
            Log.e(TAG, "", e);
            // Any error is wrapped, and openSucceeded stays false.
            throw new DataConstructException(e);
        }

        traceOnOpen.close();
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion)
    {
        Log.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");

        // All steps share one transaction, so the upgrade either applies fully or not at all.
        db.beginTransaction();
        Log.i(TAG, "updating schema begin transaction");

        try
        {
            final List<UpgradeStep> steps = new ArrayList<>();

            // Steps run in list order, and each runs only when its version lies in (oldVersion,
            // newVersion]; e.g. with oldVersion 10 and newVersion 20, a step reporting 10 is
            // skipped and one reporting 20 runs.
            steps.add(new CreateIdSystemTables(1, 13));
            steps.add(new AddMaskBrowColumns(1, 14));
            steps.add(new CreateCacheStrategyTable(1, 15));
            steps.add(new AddPatternPaletteExtraColumn(1, 16));
            steps.add(new MigrationToVersion17(1, 17));
            steps.add(new CreateTextureAndPaletteTables(1, 18));
            steps.add(new MigrationToVersion19(1, 19));
            steps.add(new CreateSkuSetTables(1, 20));
            steps.add(new MigrationToVersion21(1, 21));
            steps.add(new MigrationToVersion22(1, 22));
            steps.add(new MigrationToVersion23(1, 23));
            steps.add(new AddProductMaskAndDownloadImageColumns(1, 24));
            steps.add(new MigrationToVersion25(1, 25));
            steps.add(new MigrationToVersion26(1, 26));
            steps.add(new MigrationToVersion27(1, 27));
            steps.add(new MigrationToVersion28(1, 28));
            steps.add(new MigrationToVersion29(1, 29));
            steps.add(new MigrationToVersion30(1, 30));
            steps.add(new MigrationToVersion31(1, 31));
            steps.add(new MigrationToVersion32(1, 32));
            steps.add(new MigrationToVersion33(1, 33));

            for (final UpgradeStep step : steps)
            {
                final int compatibleVersion = step.getVersion();

                if (compatibleVersion > oldVersion && compatibleVersion <= newVersion)
                {
                    step.upgrade(db);
                }
            }

            // Reached only when every selected step returned normally.
            db.setTransactionSuccessful();
        }
        catch (final Throwable e)
        {
            // Wrapping skips setTransactionSuccessful, so the endTransaction in finally rolls back
            // every step already applied.
            throw new TableUpgradeException(e);
        }
        finally
        {
            Log.i(TAG, "updating schema end transaction");
            db.endTransaction();
        }

        Log.i(TAG, "Upgrading done.");
    }

    public static class Union extends DatabaseOpenHelper
    {
        public static final DatabaseOpenHelper.Union INSTANCE;

        static
        {
            DebugLog.Tracer createUnionObject = DebugLog.execution(TAG, " - construct Union INSTANCE");
            // Built in the static initializer with the Globals context, so the single instance
            // exists once the Union class is initialized.
            INSTANCE = new DatabaseOpenHelper.Union(Globals.getInstance());
            createUnionObject.close();
        }

        private BuiltInDatabaseHelper builtInHelper;
        private LiveDatabaseHelper liveHelper;

        private Union(final Context context)
        {
            // A null name gives SQLiteOpenHelper an in-memory database; the attachments and temp
            // views live only on this connection.
            super(context, null, null);
            builtInHelper = new BuiltInDatabaseHelper(context);

            liveHelper = new LiveDatabaseHelper(context);
            rebuildNeeded = false;
            newlyCreated = true;
        }

        @Override
        /* package */ final String getLabel()
        {
            return "Union";
        }

        @Override
        /* package */ final void createSchema(final SQLiteDatabase db)
        {
        }

        @Override
        /* package */ final void recoverFromFailure()
        {
        }

        @Override
        /* package */ final void constructData(final SQLiteDatabase db)
        {
            // Each call opens that child's file first, which re-imports the asset for BuiltIn and
            // runs onCreate or onUpgrade for Live, so both files exist and are current before they
            // are attached.
            builtInHelper.addDBStatus();
            liveHelper.addDBStatus();

            attachDatabase(db, "youcammakeup.sqlite", "BuiltIn");
            attachDatabase(db, "youcammakeup-live.sqlite", "Live");

            // Each table is exposed as a temporary view over the Live rows followed by the BuiltIn rows
            for (final Contract.DatabaseTable table : Contract.DatabaseTable.values())
            {
                final String tableName = table.tableName;
                final String selectLive = buildSelectQuery("Live", tableName);
                final String selectBuiltIn = buildSelectQuery("BuiltIn", tableName);

                // Example: CREATE TEMP VIEW 'PatternInfo' AS SELECT * FROM 'Live'.'PatternInfo'
                // UNION ALL SELECT * FROM 'BuiltIn'.'PatternInfo'; UNION ALL keeps duplicate rows,
                // and SQLite requires both tables to have the same column count.
                db.execSQL("CREATE TEMP VIEW '" + tableName + "' AS " + selectLive + " UNION ALL " + selectBuiltIn);
            }
        }

        @Override
        public synchronized void close()
        {
            // Child connections close before this connection, whose attachments point at their
            // files.
            builtInHelper.close();
            liveHelper.close();

            super.close();
        }

        @Override
        public final void reset()
        {
            // Only the live data is reset; the built-in content is kept. The connections and
            // attachments are closed first and are reopened on the next database request.
            synchronized (this)
            {
                close();
                liveHelper.reset();
            }
        }

        @Override
        public final void logStatus()
        {
            builtInHelper.logStatus();
            liveHelper.logStatus();

            // Prints the BuiltIn status, then Live, then Union's own log.
            super.logStatus();
        }

        public DatabaseOpenHelper getLiveDBHelper()
        {
            return liveHelper;
        }
    }

    abstract static class CorruptionErrorHandler implements DatabaseErrorHandler
    {
        private final DatabaseErrorHandler defaultHandler = new DefaultDatabaseErrorHandler();

        abstract void handleCorruption();

        @Override
        public final void onCorruption(final SQLiteDatabase dbObj)
        {
            // The platform handler runs first, then the subclass hook.
            defaultHandler.onCorruption(dbObj);

            handleCorruption();
        }
    }
}
