package com.renvivel.perfectlib.ph.database.ymk.palette;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Reads the PaletteInfo table (see Contract.PaletteInfo).
 */
public final class PaletteDao {
    private static final String TAG = "PaletteDao";

    private PaletteDao() {
    }

    /** Whether a palette with the guid is stored; a query failure counts as not stored. */
    public static boolean exists(SQLiteDatabase db, String guid) {
        Cursor cursor = null;
        try {
            cursor = db.query("PaletteInfo", new String[]{"GUID"}, "GUID=?", new String[]{guid},
                    null, null, null, "1");
            return cursor != null && cursor.moveToFirst();
        } catch (Throwable t) {
            Log.e(TAG, "[exists] guid=" + guid, t);
            return false;
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /**
     * The Source column (a SourceType name) of the stored palette; "" when none is stored. With
     * newest set, the row written last wins when the guid is stored more than once.
     */
    public static String getSourceName(SQLiteDatabase db, String guid, boolean newest) {
        Cursor cursor = null;
        try {
            cursor = db.query("PaletteInfo", new String[]{"Source"}, "GUID=?", new String[]{guid},
                    null, null, newest ? "_id DESC" : "_id ASC", "1");
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : "";
        } catch (Throwable t) {
            Log.e(TAG, "[getSourceName] guid=" + guid, t);
            return "";
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /** The stored palette with the guid, or null when none is stored or the query fails. */
    public static YMKPrimitiveData.Palette query(SQLiteDatabase db, String guid) {
        Cursor cursor = null;
        try {
            cursor = db.query("PaletteInfo",
                    new String[]{"GUID", "ColorSetGUID", "ColorCount", "Source", "SkuGUID", "ExtraData"},
                    "GUID=?", new String[]{guid}, null, null, "_id DESC", "1");
            if (!DBUtility.isValid(cursor)) {
                return null;
            }
            final String source = cursor.getString(3);
            return new YMKPrimitiveData.Palette.Builder()
                    .paletteGuid(cursor.getString(0))
                    .colorSetGuid(nonNull(cursor.getString(1)))
                    .colorCount(TemplateConsts.atoi(cursor.getString(2)))
                    .sourceType(source == null || source.isEmpty() ? YMKPrimitiveData.SourceType.DEFAULT
                            : YMKPrimitiveData.SourceType.valueOf(source))
                    .skuGuid(nonNull(cursor.getString(4)))
                    .extraData(nonNull(cursor.getString(5)))
                    .build();
        } catch (Throwable t) {
            Log.e(TAG, "[query] guid=" + guid, t);
            return null;
        } finally {
            IO.closeNoThrow(cursor);
        }
    }

    /** The guids of every stored palette. */
    public static List<String> getAllIds(SQLiteDatabase db) {
        return queryIds(db, null, null);
    }

    /** The guids of the palettes that belong to the given SKUs. */
    public static List<String> getIdsBySkuIds(SQLiteDatabase db, Collection<String> skuIds) {
        final List<String> ids = new ArrayList<>();
        for (String skuId : skuIds) {
            ids.addAll(queryIds(db, "SkuGUID=?", new String[]{skuId}));
        }
        return ids;
    }

    /** The guids of the palettes that belong to none of the given SKUs. */
    public static List<String> getIdsNotOfSkuIds(SQLiteDatabase db, Collection<String> skuIds) {
        return queryIds(db, "SkuGUID NOT IN (" + TextUtils.join(",", Collections.nCopies(skuIds.size(), "?")) + ")",
                skuIds.toArray(new String[0]));
    }

    private static List<String> queryIds(SQLiteDatabase db, String selection, String[] args) {
        final List<String> ids = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query(true, "PaletteInfo", new String[]{"GUID"}, selection, args, null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } catch (Throwable t) {
            Log.e(TAG, "[queryIds] " + selection, t);
        } finally {
            IO.closeNoThrow(cursor);
        }
        return ids;
    }

    private static String nonNull(String value) {
        return value != null ? value : "";
    }

    /**
     * Stores the palette, replacing a stored row with the same guid, and the pattern colours that
     * use it. For a SKU palette with new pattern colours the old ones are marked deleted first.
     */
    public static void save(SQLiteDatabase db, PaletteRecord palette, List<PatternColorInfo> patternColors) {
        final String table = YMKDatabase.getMutableTableName(db, "PaletteInfo");
        db.delete(table, "GUID=?", new String[]{palette.getGuid()});
        if (db.insert(table, null, palette.toContentValues()) < 0) {
            Log.w(TAG, "[save] insert failed, guid=" + palette.getGuid());
            return;
        }
        if (YMKPrimitiveData.SourceType.SKU.name().equals(palette.getSource()) && !patternColors.isEmpty()) {
            PatternPaletteInfoDao.markAsDeleted(db, Collections.singletonList(palette.getGuid()));
        }
        for (PatternColorInfo patternColor : patternColors) {
            PatternPaletteInfoDao.insert(db, patternColor);
        }
    }
}
