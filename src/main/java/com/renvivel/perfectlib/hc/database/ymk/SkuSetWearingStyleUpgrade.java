/*
 * Creates the SkuSetWearingStyle table, then rebuilds SkuSetSupportedPattern with new ids and a
 * new metadata format. The old table is renamed, a new one takes its name, and every old row is
 * read into a multimap grouped by SkuSetId in cursor order. Each group is written back with
 * generated ids of the form skuSetId_sp_NN, while its metadata JSON is parsed into PatternPayload
 * and re-serialized with the old PatternGuid embedded. The temporary table is dropped last, and
 * any failure is logged and rethrown.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class SkuSetWearingStyleUpgrade {

    static void upgrade(SQLiteDatabase db) {
        Log.d("DatabaseUpgrade_1_32", "[createNewTables] start");
        // Both columns of the UNIQUE pair default to empty text; an insert repeating a SkuSetId
        // and WearingStyleGuid pair replaces the old row.
        db.execSQL("CREATE TABLE SkuSetWearingStyle (_id INTEGER PRIMARY KEY AUTOINCREMENT,SkuSetId TEXT NOT NULL,WearingStyleGuid TEXT DEFAULT '',Metadata TEXT DEFAULT '',UNIQUE (SkuSetId, WearingStyleGuid) ON CONFLICT REPLACE);");
        Log.d("DatabaseUpgrade_1_32", "[createNewTables] end");

        Log.d("DatabaseUpgrade_1_32", "[dumpOldTableToNewTable] start");
        try {
            // Renaming first frees the name for the new schema while the old rows stay readable
            // from the temporary table.
            db.execSQL("ALTER TABLE " + "SkuSetSupportedPattern" + " RENAME TO " + "SkuSetSupportedPatternTemp");

            // Create the new table
            db.execSQL("CREATE TABLE SkuSetSupportedPattern (_id INTEGER PRIMARY KEY AUTOINCREMENT,SkuSetId TEXT NOT NULL,SupportedPatternGuid TEXT DEFAULT '',Metadata TEXT DEFAULT '',UNIQUE (SkuSetId, SupportedPatternGuid) ON CONFLICT REPLACE);");

            // Insert data from old table to new table
            final ListMultimap<String, Pair<String, String>> skuSet2patterns = ArrayListMultimap.create();
            Cursor supportedPatternCursor = null;
            try {
                // Only the three old columns are fetched; values keep PatternGuid with its raw
                // Metadata, in the order the cursor returns them.
                supportedPatternCursor = db.query("SkuSetSupportedPatternTemp", SupportedPatternColumns.getColumns(), null, null, null, null, null, null);
                if (DBUtility.isValid(supportedPatternCursor)) {
                    // The current row is read before moveToNext is first called, and the loop ends
                    // when moveToNext returns false.
                    do {
                        final String skuSetId = supportedPatternCursor.getString(supportedPatternCursor.getColumnIndex("SkuSetId"));
                        final String patternGuid = supportedPatternCursor.getString(supportedPatternCursor.getColumnIndex("PatternGuid"));
                        final String metadata = supportedPatternCursor.getString(supportedPatternCursor.getColumnIndex("Metadata"));

                        skuSet2patterns.put(skuSetId, Pair.create(patternGuid, metadata));
                    } while (supportedPatternCursor.moveToNext());

                }
            } finally {
                // Closing in finally releases the cursor even when a read throws; the rewrite
                // below needs only the multimap.
                IO.closeNoThrow(supportedPatternCursor);
            }

            for (String skuSetId : skuSet2patterns.keySet()) {
                final List<Pair<String, String>> patterns = skuSet2patterns.get(skuSetId);
                // i is the row's position within its SkuSetId group, so numbering restarts at 1
                // for each group.
                for (int i = 0; i < patterns.size(); ++i) {
                    final Pair<String, String> pattern = patterns.get(i);

                    final ContentValues values = new ContentValues();
                    values.put("SkuSetId", skuSetId);
                    // Example: for SkuSetId "abc", the third pattern (i = 2) gets "abc_sp_03";
                    // %02d pads to two digits, but i = 99 yields "abc_sp_100". Locale.US keeps the
                    // digits ASCII whatever the device locale.
                    values.put("SupportedPatternGuid", String.format(Locale.US, "%s_sp_%02d", skuSetId, i + 1));
                    // pattern.second is the old Metadata JSON, and pattern.first is the old
                    // PatternGuid, which toJson stores as pattern_guid.
                    values.put("Metadata", GsonBaseResponse.GSON.fromJson(pattern.second, PatternPayload.class).toJson(pattern.first));

                    // Within a group the generated ids differ, so the UNIQUE pair never makes one
                    // pattern of a set replace another.
                    db.insert("SkuSetSupportedPattern", null, values);
                }
            }

            // Dropped only after every row has been copied; an exception earlier skips this line.
            db.execSQL("DROP TABLE IF EXISTS " + "SkuSetSupportedPatternTemp");

        } catch (Throwable tr) {
            Log.e("DatabaseUpgrade_1_32", "[dumpOldTableToNewTable] failed", tr);
            // The error is logged with its stack trace and rethrown through Unchecked.of, so
            // upgrade fails instead of returning normally.
            throw Unchecked.of(tr);
        }
        Log.d("DatabaseUpgrade_1_32", "[dumpOldTableToNewTable] end");
    }

    /**
     * Names the three columns of the old pattern table; getColumns leaves out the _id column
     * inherited from BaseColumns.
     */
    @SuppressWarnings("unused")
    static final class SupportedPatternColumns implements BaseColumns {

        public static final String SkuSetId = "SkuSetId";
        public static final String PatternGuid = "PatternGuid";
        public static final String Metadata = "Metadata";

        public static String[] getColumns() {
            return new String[] { SkuSetId, PatternGuid, Metadata };
        }

    }

    /**
     * One colour entry of an old pattern payload, read from the snake_case keys named in the
     * annotations; values are held as text and turned into numbers only on output.
     */
    static final class ColorReference {
        @SuppressWarnings("WeakerAccess")
        @SerializedName("palette_guid")
        public final String paletteGuid;

        @SuppressWarnings("WeakerAccess")
        @SerializedName("palette_color_index")
        public final String paletteColorIndex;

        @SuppressWarnings("WeakerAccess")
        @SerializedName("color_intensity")
        public final String colorIntensity;

        @SuppressWarnings("WeakerAccess")
        @SerializedName("shine_intensity")
        public final String shineIntensity;

        ColorReference() {
            paletteGuid = "";
            paletteColorIndex = "";
            colorIntensity = "";
            shineIntensity = "";
        }

        /**
         * Example: "3" gives 3, an empty or null string gives null, and "3.5" logs the parse error
         * and gives null.
         */
        private static Integer tryParse(String str) {
            if (TextUtils.isEmpty(str)) {
                return null;
            } else {
                try {
                    return Integer.parseInt(str);
                } catch (Throwable tr) {
                    Log.e("DatabaseUpgrade_1_32", "[tryParse] failed", tr);
                }
            }
            return null;
        }

        final JsonObject toJsonObject() {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("palette_guid", paletteGuid);
            jsonObject.addProperty("palette_color_index", tryParse(paletteColorIndex));
            jsonObject.addProperty("color_intensity", tryParse(colorIntensity));
            jsonObject.addProperty("shine_intensity", tryParse(shineIntensity));
            return jsonObject;
        }

    }

    static final class PatternPayload {
        public String thumbnail = "";
        public List<ColorReference> colorReferences = Collections.emptyList();
        public String ombreRange = "";
        public String ombreLineOffset = "";

        /**
         * Example: "0.25" gives 0.25f, while empty, null or malformed text gives null, the
         * malformed case also logged.
         */
        private static Float tryParse(String str) {
            if (TextUtils.isEmpty(str)) {
                return null;
            } else {
                try {
                    return Float.parseFloat(str);
                } catch (Throwable tr) {
                    Log.e("DatabaseUpgrade_1_32", "[tryParse] failed", tr);
                }
            }
            return null;
        }

        /**
         * Builds the new payload with snake_case keys, stores the given guid as pattern_guid, and
         * serializes it with GSON.
         */
        final String toJson(String guid) {
            final JsonObject json = new JsonObject();
            json.addProperty("pattern_guid", guid);
            json.addProperty("thumbnail", thumbnail);
            json.addProperty("ombre_range", tryParse(ombreRange));
            json.addProperty("ombre_line_offset", tryParse(ombreLineOffset));
            {
                final JsonArray jsonColorReferences;
                // A colorReferences set to null by the JSON becomes a null color_references
                // member, while an empty list gives an empty array.
                if (colorReferences == null) {
                    jsonColorReferences = null;
                } else {
                    jsonColorReferences = new JsonArray();
                    for (ColorReference colorReference : colorReferences)
                        jsonColorReferences.add(colorReference.toJsonObject());
                }
                json.add("color_references", jsonColorReferences);
            }
            return GsonBaseResponse.GSON.toJson(json);
        }

    }

}
