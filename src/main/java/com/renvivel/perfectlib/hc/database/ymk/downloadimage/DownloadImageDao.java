/*
 * Maps downloaded-image records between DownloadImageInfo objects and the DownloadImage table
 * through the BaseDao helpers: makeItem turns a cursor row into an info, and contentValuesOf turns
 * an info back into column values. Lookups, the path and size update, and deletes key on the url,
 * referenceId, type or path columns. The type column holds each Type's value text.
 * getSizeSummation builds its own raw subquery to total image sizes, counting each url once.
 */
package com.renvivel.perfectlib.hc.database.ymk.downloadimage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;
import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

public class DownloadImageDao extends BaseDao
{
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final DownloadImageDao INSTANCE = new DownloadImageDao();

    private DownloadImageDao()
    {
        super("DownloadImageDao", "DownloadImage", Contract.DownloadImage.ALL_COLUMNS);
    }

    //region super members
    @Override
    protected Object makeItem(Cursor c)
    {
        // Type.fromValue throws AssertionError when the stored type text matches no enum value,
        // and that error propagates out of makeItem.
        return DownloadImageInfo.builder()
                .setUrl(getString(c, "url"))
                .setPath(getString(c, "path"))
                .setReferenceId(getString(c, "referenceId"))
                .setType(Type.fromValue(getString(c, "type")))
                .setSize(getLong(c, "size"))
                .build();
    }

    @Override
    protected ContentValues toContentValues(Object o)
    {
        return contentValuesOf((DownloadImageInfo) o);
    }
    //endregion

    //region getters
    @NonNull
    public List<DownloadImageInfo> getByReferenceId(@NonNull SQLiteDatabase db, @NonNull String referenceId)
    {
        return getByTextColumn(db, "referenceId", referenceId);
    }

    @NonNull
    public List<DownloadImageInfo> getByUrl(@NonNull SQLiteDatabase db, @NonNull String url)
    {
        return getByTextColumn(db, "url", url);
    }

    @NonNull
    public List<String> getNotDownloadedUrls(@NonNull SQLiteDatabase db, @NonNull Type type)
    {
        // The column argument is not a bare column name: it puts a path IS NULL test joined by AND
        // ahead of the type column, with type.value as the lookup value.
        return getTextColumnByTextColumn(db, "url", "path" + " IS NULL AND " + "type", type.value);
    }

    @NonNull
    public Set<String> getAllPaths(@NonNull SQLiteDatabase db)
    {
        // The column argument ends in path ! and puts a path IS NOT NULL test before it, with the
        // empty string as the value; the HashSet drops paths that several rows share.
        return Sets.newHashSet(getTextColumnByTextColumn(db, "path", "path" + " IS NOT NULL AND " + "path" + " !", ""));
    }

    @NonNull
    public Set<String> getPathsByType(@NonNull SQLiteDatabase db, @NonNull Type type)
    {
        return Sets.newHashSet(getTextColumnByTextColumn(db, "path", "type", type.value));
    }
    //endregion

    //region updaters
    public void updateByUrl(@NonNull SQLiteDatabase db, @NonNull String url, @NonNull String path, long size)
    {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("path", path);
        contentValues.put("size", size);
        // Every row sharing this url gets the same path and size.
        updateByTextColumn(db, contentValues, "url", url);
    }
    //endregion

    //region deleters
    public void deleteByType(@NonNull SQLiteDatabase db, @NonNull Type type)
    {
        deleteByTextColumn(db, "type", type.value);
    }

    public void deleteByReferenceId(@NonNull SQLiteDatabase db, @NonNull String referenceId)
    {
        deleteByTextColumn(db, "referenceId", referenceId);
    }
    //endregion

    //region static methods
    public static long getSizeSummation(@NonNull SQLiteDatabase db, Type... types)
    {
        Cursor cursor = null;
        try
        {

            final String[] projection = new String[]{
                    "SUM(" + "size" + ")"
            };

            String selection = "";
            // With no types, or a null varargs array, selection stays empty and all rows are
            // summed; otherwise SKU and LOOK give WHERE type = 'sku' OR type = 'look'.
            if (types != null && types.length > 0)
            {
                selection = " WHERE " + FluentIterable.from(types)
                        .transform(TypeClauseFunction.getInstance())
                        .join(Joiner.on(" OR "));
            }

            // Grouping by url keeps one size per url, so a url stored under several references
            // counts once; SQLite takes the size from one row of each group.
            String groupBy = selection + " GROUP BY " + "url";

            // The subquery is passed as the table name so the outer SUM runs over it, e.g. (SELECT
            // size FROM DownloadImage WHERE type = 'sku' GROUP BY url).
            final String tableName = '(' + "SELECT " + "size" + " FROM " + "DownloadImage" + groupBy + ')';
            cursor = db.query(tableName, projection, null, null, null, null, null, null);
            // The single aggregate column is read by its expression name, SUM(size).
            if (!DBUtility.isValid(cursor))
                return 0;
            return cursor.getLong(cursor.getColumnIndex(projection[0]));
        }
        catch (Throwable e)
        {
            // Failures are logged and rethrown unchecked; the finally block closes the cursor on
            // every path.
            Log.e("DownloadImageDao", "[getSizeSummation] failed.", e);
            throw Unchecked.of(e);
        }
        finally
        {
            IO.closeNoThrow(cursor);
        }
    }

    @NonNull
    protected static ContentValues contentValuesOf(@NonNull DownloadImageInfo info)
    {
        final ContentValues values = new ContentValues();
        values.put("url", info.getUrl());
        values.put("path", info.getPath());
        values.put("referenceId", info.getReferenceId());
        // Stores the type's value text, not the enum name; a null type throws NullPointerException
        // here. DownloadImageInfo.getContentValues shares this mapping.
        values.put("type", info.getType().value);
        values.put("size", info.getSize());
        return values;
    }
    //endregion

    public enum Type
    {
        SKU("sku"),
        LOOK("look"),
        HAIR_CARE("hair_care"),
        TAG_SKU("tag_sku"),
        TAG_LOOK("tag_look"),
        SKIN_CARE("skin_care"),
        SKIN_CARE_3("skin_care_3");

        final String value;

        Type(final String value)
        {
            this.value = value;
        }

        /**
         * Case-insensitive match, so "SKU" and "sku" both give SKU; null or unknown text ends the
         * loop and throws AssertionError.
         */
        static Type fromValue(String value)
        {
            for (Type type : Type.values())
            {
                if (type.value.equalsIgnoreCase(value))
                    return type;
            }
            throw new AssertionError("Unknown type=" + value);
        }
    }
}
