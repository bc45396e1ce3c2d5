/*
 * Migrates the local SQLite database to the 1.21 schema in one call to upgrade. It drops seven
 * cache tables and adds a column each to PatternPaletteInfo and IdSystemInfo. It then creates Sku,
 * SkuItem, ProductMaskList, ProductMaskDetail and DownloadImage with their indexes, and copies
 * every JSON record held in SkuCache into Sku and SkuItem. Gson parses each cached string into
 * SkuJson, whose nested classes mirror the JSON tree. SkuRow and SkuItemRow flatten that tree into
 * ContentValues, using the three name filters to pull named attributes out of item content. The
 * steps must run in the written order, since the indexes and the copied rows need the new tables
 * to exist.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.internal.ModuleConfig;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The outer class keeps no state besides TAG, and upgrade is its only method not marked private;
 * everything else is a nested type or a private row writer.
 */
final class DatabaseUpgrade121
{
    /**
     * Log tag shared by the upgrade steps, both row writers and the attribute finders inside
     * ItemContent.
     */
    private static final String TAG = "DatabaseUpgrade_1_21";

    /**
     * Runs drops, column additions, table creation, index creation and then the SkuCache copy,
     * strictly in that order. Nothing is swallowed: an SQL error propagates from execSQL, and
     * write or reflection errors are rethrown unchecked, so every later step is skipped once one
     * fails.
     */
    static void upgrade(final SQLiteDatabase db)
    {
        Log.d(TAG, "[dropUselessTables] start");
        // IF EXISTS turns each drop into a no-op when that cache table is already absent, so these
        // seven statements do not fail on a database that never had one of them.
        db.execSQL("DROP TABLE IF EXISTS " + "SkuUpdateCache");
        db.execSQL("DROP TABLE IF EXISTS " + "NoticeCache");
        db.execSQL("DROP TABLE IF EXISTS " + "EventTemplate");
        db.execSQL("DROP TABLE IF EXISTS " + "ContestCache");
        db.execSQL("DROP TABLE IF EXISTS " + "MakeupCategoryCache");
        db.execSQL("DROP TABLE IF EXISTS " + "FilmMetadataCache");
        db.execSQL("DROP TABLE IF EXISTS " + "TemplateMetadataCache");
        Log.d(TAG, "[dropUselessTables] end");

        // SQLite fills the added column of every existing row with its DEFAULT, so old
        // PatternPaletteInfo rows read isDeleted 0 and old IdSystemInfo rows read Size 0. These
        // ALTER statements have no existence guard, so upgrade must run only once per database or
        // SQLite reports a duplicate column here.
        db.execSQL("ALTER TABLE PatternPaletteInfo ADD isDeleted INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE IdSystemInfo ADD Size INTEGER DEFAULT 0");

        Log.d(TAG, "[createNewTables] start");
        // Sku keeps one row per skuGuid: the UNIQUE clause with ON CONFLICT REPLACE deletes an
        // older row with the same GUID before inserting the new one. For example, two cached
        // records for GUID A leave only the later one, under a fresh _id. The column names must
        // match SkuRow.Columns.
        db.execSQL("CREATE TABLE Sku ("
                       + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                       + "skuId BIGINT DEFAULT -1,"
                       + "skuGuid TEXT NOT NULL,"
                       + "name TEXT,"
                       + "longName TEXT,"
                       + "isDefault INTEGER DEFAULT 0,"
                       + "vendor TEXT,"
                       + "startDate BIGINT,"
                       + "endDate BIGINT,"
                       + "featureType TEXT,"
                       + "featureSubtype TEXT,"
                       + "lastModified INTEGER DEFAULT -1,"
                       + "info TEXT,"
                       + "customerId BIGINT DEFAULT -1,"
                       + "isDeleted INTEGER DEFAULT 0,"
                       + "extraInfo TEXT,"
                       + "hidden TEXT,"
                       + "UNIQUE (skuGuid) ON CONFLICT REPLACE"
                       + ");");
        // SkuItem is keyed by the pair (skuGuid, itemGuid). The clause names no conflict action,
        // but rows are written through SQLiteDatabase.replace, which issues INSERT OR REPLACE, so
        // a repeated pair still replaces the old row. The NOT NULL text columns are fed by
        // ItemContent getters, which return an empty string when an attribute is absent.
        db.execSQL("CREATE TABLE SkuItem ("
                       + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                       + "itemGuid TEXT,"
                       + "skuGuid TEXT,"
                       + "isHot INTEGER DEFAULT 0,"
                       + "freeSampleUrl TEXT,"
                       + "shoppingUrl TEXT,"
                       + "moreInfoUrl TEXT,"
                       + "itemDescription TEXT,"
                       + "customerInfo TEXT,"
                       + "isDeleted INTEGER DEFAULT 0,"
                       + "itemThumbnailPath TEXT NOT NULL,"
                       + "itemThumbnailIndexedPath TEXT NOT NULL,"
                       + "itemPaletteThumbnail TEXT NOT NULL,"
                       + "displayColorList TEXT NOT NULL,"
                       + "colorNumber TEXT NOT NULL,"
                       + "itemName TEXT NOT NULL,"
                       + "itemLongName TEXT NOT NULL,"
                       + "isIntensitySliderHidden INTEGER DEFAULT 0,"
                       + "isRadiusSliderHidden INTEGER DEFAULT 0,"
                       + "isHiddenIntensitySliderHidden INTEGER DEFAULT 0,"
                       + "isShineIntensitySliderHidden TEXT,"
                       + "UNIQUE (skuGuid,itemGuid)"
                       + ");");

        // This table and the two after it are only created here; the migration writes no rows into
        // any of them.
        db.execSQL("CREATE TABLE ProductMaskList ("
                       + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                       + "productGuid TEXT,"
                       + "lastModified INTEGER,"
                       + "featureType TEXT,"
                       + "UNIQUE (productGuid) ON CONFLICT REPLACE"
                       + ");");

        db.execSQL("CREATE TABLE ProductMaskDetail ("
                       + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                       + "productGuid TEXT,"
                       + "skuGuid TEXT,"
                       + "featureType TEXT,"
                       + "UNIQUE (productGuid,skuGuid) ON CONFLICT REPLACE"
                       + ");");

        db.execSQL("CREATE TABLE DownloadImage ("
                       + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                       + "url TEXT,"
                       + "path TEXT,"
                       + "referenceId TEXT,"
                       + "size INTEGER DEFAULT 0,"
                       + "UNIQUE (url,referenceId) ON CONFLICT REPLACE"
                       + ");");

        Log.d(TAG, "[createNewTables] end");

        // Iterables.concat gives a lazy view over the five lists without copying them, so the
        // statements execute in list order: Sku first, DownloadImage last.
        Log.d(TAG, "[createNewTableIndexes] start");

        // @formatter:off
        final Iterable<String> indexCommands = Iterables.concat(
            SkuIndexes.createIndexCommands,
            SkuItemIndexes.createIndexCommands,
            ProductMaskListIndexes.createIndexCommands,
            ProductMaskDetailIndexes.createIndexCommands,
            DownloadImageIndexes.createIndexCommands
        );
        // @formatter:on

        for (String indexCommand : indexCommands)
        {
            // Index creation follows the CREATE TABLE statements because each index names a table
            // made above.
            db.execSQL(indexCommand);
        }

        Log.d(TAG, "[createNewTableIndexes] end");

        // Reads only the JsonString column of every SkuCache row, with no selection, ordering or
        // limit. SkuCache itself is left in place by this method.
        final Cursor skuCache = db.query("SkuCache", new String[]{"JsonString"}, null, null, null, null, null, null);
        // The finally block closes the cursor on every path, including when a row write, a JSON
        // parse or the reflective cache call throws.
        try
        {
        // The do-while reads the current row before calling moveToNext, so the cursor must already
        // rest on the first row when the loop starts. When isValid returns false, no SKU is
        // migrated and the method just closes the cursor.
        if (DBUtility.isValid(skuCache))
        {
            do
            {
                final String skuString = skuCache.getString(skuCache.getColumnIndex("JsonString"));
                // Gson builds SkuJson through its private no-arg constructor, so keys missing from
                // the JSON keep the defaults set there, such as skuId -1 and an empty items list.
                // A malformed string makes fromJson throw, which ends the upgrade.
                final SkuJson skuJson = GsonHelper.GSON.fromJson(skuString, SkuJson.class);

                // The SKU row is written before its items are checked, so it remains in Sku even
                // when the item loop below stops early or the SKU has no items at all.
                final SkuRow skuRow = new SkuRow(skuJson);
                insertOrReplaceSku(db, skuRow);

                // A SKU with items takes the item path. One with an empty item list takes the else
                // branch, which only acts when the product handler is supported.
                if (!MoreCollections.isEmpty(skuJson.items))
                {
                    // The mode picks which table every item must already appear in. EYE_CONTACT,
                    // FACE_ART, FACE_ART_LAYER_2 and any mode whose isAccessory returns true check
                    // PatternInfo; every other mode checks PaletteInfo. For example, each itemGUID
                    // of a FACE_ART SKU is looked up in PatternInfo.GUID.
                    final BeautyMode beautyMode = BeautyMode.valueOfSkuFeatureType(skuJson.type);
                    final boolean usingPatternInfo;
                    switch (beautyMode)
                    {
                        case EYE_CONTACT:
                        case FACE_ART:
                        case FACE_ART_LAYER_2:
                            usingPatternInfo = true;
                            break;
                        default:
                            usingPatternInfo = beautyMode.isAccessory();
                            break;
                    }

                    for (SkuJson.SkuItemJson skuItemJson : skuJson.items)
                    {
                        // The two clauses are exclusive, so exactly one table is consulted per
                        // item. Items listed before the first missing one are already written by
                        // then and stay in SkuItem.
                        if ((!usingPatternInfo && !DBUtility.hasRecord(db, "PaletteInfo", "GUID", skuItemJson.itemGUID))
                            || (usingPatternInfo && !DBUtility.hasRecord(db, "PatternInfo", "GUID", skuItemJson.itemGUID)))
                        {
                            // The item has no palette/pattern record: clear the cached SKU and stop migrating its items
                            if (ModuleConfig.SUPPORT_PRODUCT_HANDLER)
                            {
                                try
                                {
                                    // The static method cacheCleanerDeleteById(String, boolean) on
                                    // ApplyEffectUtility is found by name at runtime and invoked
                                    // with the SKU GUID and true. If the class or method cannot be
                                    // found, ClassNotFoundException or NoSuchMethodException
                                    // results.
                                    Class.forName("com.renvivel.perfectlib.ApplyEffectUtility")
                                         .getDeclaredMethod("cacheCleanerDeleteById", String.class, boolean.class)
                                         .invoke(null, skuJson.skuGUID, Boolean.TRUE);
                                }
                                catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | ClassNotFoundException e)
                                {
                                    // Every reflection failure is rethrown unchecked, which ends
                                    // the upgrade; the finally block still closes the cursor.
                                    throw Unchecked.of(e);
                                }
                            }
                            // break leaves only the item loop; the outer do-while moves on to the
                            // next cached SKU, and the remaining items of this one are not
                            // written.
                            break;
                        }

                        // The item row carries the parent skuGUID, which together with itemGUID
                        // forms the SkuItem unique key.
                        final SkuItemRow skuItemRow = new SkuItemRow(skuJson.skuGUID, skuItemJson);
                        insertOrReplaceSkuItem(db, skuItemRow);
                    }
                }
                else if (ModuleConfig.SUPPORT_PRODUCT_HANDLER)
                {
                    try
                    {
                        // This is the same reflective call as in the item loop, here for a SKU
                        // with no items. When SUPPORT_PRODUCT_HANDLER is false, such a SKU keeps
                        // its Sku row and nothing else happens.
                        Class.forName("com.renvivel.perfectlib.ApplyEffectUtility")
                             .getDeclaredMethod("cacheCleanerDeleteById", String.class, boolean.class)
                             .invoke(null, skuJson.skuGUID, Boolean.TRUE);
                    }
                    catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException | ClassNotFoundException e)
                    {
                        throw Unchecked.of(e);
                    }
                }
            } while (skuCache.moveToNext());

        }
        }
        finally
        {
            skuCache.close();
        }
    }

    /**
     * Writes one Sku row with SQLiteDatabase.replace. That call returns the new rowid, or -1 after
     * it catches an SQL error itself, so a negative id is only logged and the migration continues.
     * Any throwable that still escapes is logged and rethrown unchecked.
     */
    private static void insertOrReplaceSku(final SQLiteDatabase db, final SkuRow skuRow)
    {
        final ContentValues cv = skuRow.toContentValues();
        try
        {
            final long id = db.replace("Sku", null, cv);
            if (id < 0)
            {
                Log.w(TAG, "[insertOrReplace] failed. id: " + id);
            }
        }
        catch (Throwable t)
        {
            Log.e(TAG, "[insertOrReplace] error", t);
            throw Unchecked.of(t);
        }
    }

    /**
     * Same contract as insertOrReplaceSku, applied to SkuItem. Writing the pair (S, I) twice
     * leaves one row holding the values of the later write.
     */
    private static void insertOrReplaceSkuItem(final SQLiteDatabase db, final SkuItemRow skuItemRow)
    {
        final ContentValues cv = skuItemRow.toContentValues();
        try
        {
            final long id = db.replace("SkuItem", null, cv);
            if (id < 0)
            {
                Log.w(TAG, "[insertOrReplace] failed. id: " + id);
            }
        }
        catch (Throwable t)
        {
            Log.e(TAG, "[insertOrReplace] error", t);
            throw Unchecked.of(t);
        }
    }

    //region Indexes

    static final class SkuIndexes
    {
        /**
         * A single index on Sku.skuGuid. It is built from the shared column constant so its column
         * name stays in step with SkuRow.
         */
        static final List<String> createIndexCommands =
            Collections.singletonList(
                    Contract.getCreateIndexCommand("index_sku_guid",
                                                   "Sku",
                                                   SkuRow.Columns.SKU_GUID));
    }

    static final class SkuItemIndexes
    {
        /**
         * Two single-column indexes on SkuItem, one for each half of its (skuGuid, itemGuid) key,
         * both taken from SkuItemRow.Columns.
         */
        static final List<String> createIndexCommands =
            Arrays.asList(
                    Contract.getCreateIndexCommand("index_sku_item_guid",
                                                   "SkuItem",
                                                   SkuItemRow.Columns.ITEM_GUID),
                    Contract.getCreateIndexCommand("index_sku_item_sku_guid",
                                                   "SkuItem",
                                                   SkuItemRow.Columns.SKU_GUID)
                         );
    }

    static final class ProductMaskListIndexes
    {
        /**
         * Indexes ProductMaskList on productGuid and featureType; Arrays.asList yields a
         * fixed-size list of the two statements.
         */
        static final List<String> createIndexCommands =
            Arrays.asList(
                    Contract.getCreateIndexCommand("index_product_guid",
                                                   "ProductMaskList",
                                                   "productGuid"),
                    Contract.getCreateIndexCommand("index_feature_type",
                                                   "ProductMaskList",
                                                   "featureType")
                         );
    }

    static final class ProductMaskDetailIndexes
    {
        /**
         * Indexes ProductMaskDetail on productGuid and featureType, using the same index names as
         * the ProductMaskList list above.
         */
        static final List<String> createIndexCommands =
            Arrays.asList(
                    Contract.getCreateIndexCommand("index_product_guid",
                                                   "ProductMaskDetail",
                                                   "productGuid"),
                    Contract.getCreateIndexCommand("index_feature_type",
                                                   "ProductMaskDetail",
                                                   "featureType")
                         );
    }

    static final class DownloadImageIndexes
    {
        /**
         * Indexes DownloadImage on url and on referenceId separately; the table's unique key
         * covers the two together.
         */
        static final List<String> createIndexCommands =
            Arrays.asList(
                    Contract.getCreateIndexCommand("index_downloaded_image_url",
                                                   "DownloadImage",
                                                   "url"),
                    Contract.getCreateIndexCommand("index_downloaded_image_reference_id",
                                                   "DownloadImage",
                                                   "referenceId")
                         );
    }

    //endregion

    //region JsonModels

    public static final class SkuJson
    {
        private final long skuId;
        private final String type;
        private final String subType;
        private final String skuName;
        private final String skuLongName;
        private final String skuGUID;
        private final String vendor;
        private final long startDate;
        private final long endDate;
        private final long lastModified;
        private final List<SkuItemJson> items;
        private final List<Object> subItems;
        private final int statusCode;
        private final long customerId;
        private final String sourceCustomerId;
        private final String sourceVendor;
        private final String productId;
        private final boolean hide;
        private final SkuInfo2 info;
        private final ShadeFinderInfo extraInfo;
        /**
         * "default" is a Java keyword, so it cannot be a field name and needs this mapping.
         */
        @SerializedName("default")
        private final boolean isDefault;
        private final String content_zip;
        private final String sku_images_room_zip;
        private final String sku_images_dfp_zip;
        private final String content_zip_md5;
        private final String sku_images_room_zip_md5;
        private final String sku_images_dfp_zip_md5;
        private final String hidden;

        /**
         * Every value assigned here is the fallback for a key absent from the JSON: -1 for ids,
         * dates and statusCode, empty strings, empty lists, and fresh SkuInfo2 and ShadeFinderInfo
         * objects.
         */
        private SkuJson()
        {
            skuId = -1L;
            type = "";
            subType = "";
            skuName = "";
            skuLongName = "";
            skuGUID = "";
            vendor = "";
            startDate = -1L;
            endDate = -1L;
            lastModified = -1L;
            items = Collections.emptyList();
            subItems = Collections.emptyList();
            statusCode = -1;
            customerId = -1L;
            sourceCustomerId = "";
            sourceVendor = "";
            productId = "";
            hide = false;
            info = new SkuInfo2();
            extraInfo = new ShadeFinderInfo();
            isDefault = false;
            content_zip = "";
            sku_images_room_zip = "";
            sku_images_dfp_zip = "";
            content_zip_md5 = "";
            sku_images_room_zip_md5 = "";
            sku_images_dfp_zip_md5 = "";
            hidden = "";
        }

        /**
         * Holds the SKU's info object. SkuRow serializes the whole object back to JSON text for
         * the Sku.info column.
         */
        public static final class SkuInfo2
        {
            /**
             * Both fields start with default objects, so serialization yields a full structure
             * even when the JSON omitted room or extraskuinfo.
             */
            public final ResponseAttributes.SkuListResponse room = new ResponseAttributes.SkuListResponse();
            public final ModeFlags extraskuinfo = new ModeFlags();

            SkuInfo2()
            {
            }

            static final class ModeFlags
            {
                public final boolean editMode;
                public final boolean liveMode;

                ModeFlags()
                {
                    // Without values in the JSON, editMode reads true and liveMode reads false.
                    editMode = true;
                    liveMode = false;
                }
            }
        }

        public static final class ShadeFinderInfo
        {
            /**
             * Both maps default to empty, immutable maps; the whole object is serialized into the
             * Sku.extraInfo column.
             */
            private final Map<String, String> shadeFinderV4ItemGuidToneMapping = Collections.emptyMap();
            private final Map<String, Object> shadeFinderV4ItemGuidWcldMapping = Collections.emptyMap();

            ShadeFinderInfo()
            {
            }
        }

        /**
         * One entry of SkuJson.items. SkuItemRow copies the plain fields directly and reads the
         * rest from info.itemContent.
         */
        public static final class SkuItemJson
        {
            public final String itemGUID;
            public final String freeSampleURL;
            public final String shoppingURL;
            public final String moreInfoURL;
            public final boolean hot;
            public final String shadeId;
            public final ItemInfo info;
            public final String itemThumbnailURL;
            public final String itemDescription;
            /**
             * Kept as a raw JSON tree and null by default; SkuItemRow stores its text form, or an
             * empty string when it is null.
             */
            public final JsonElement customerInfo;

            private SkuItemJson()
            {
                itemGUID = "";
                freeSampleURL = "";
                shoppingURL = "";
                moreInfoURL = "";
                hot = false;
                shadeId = "";
                info = new ItemInfo();
                itemThumbnailURL = "";
                itemDescription = "";
                customerInfo = null;
            }

            public static final class ItemInfo
            {
                /**
                 * Defaults to an empty ItemContent, so a missing info key still gives getters that
                 * return empty strings.
                 */
                public final ItemContent itemContent = new ItemContent();

                private ItemInfo()
                {
                }

                public static final class ItemContent
                {
                    /**
                     * Each list holds attribute records of one kind. The finders below search them
                     * by attr_name; every list defaults to empty.
                     */
                    public final List<Object> button = Collections.emptyList();
                    public final List<ResponseAttributes.ItemImageAttr> image = Collections.emptyList();
                    public final List<ResponseAttributes.ItemTextAttr> text = Collections.emptyList();
                    public final List<ResponseAttributes.DisplayColorAttr> display_color = Collections.emptyList();
                    public final List<ResponseAttributes.ItemInputAttr> input = Collections.emptyList();
                    @SerializedName("palette")
                    public final List<PaletteData> palettes = Collections.emptyList();
                    @SerializedName("color")
                    public final List<Object> colors = Collections.emptyList();

                    private ItemContent()
                    {
                    }

                    /**
                     * Returns attr_path of the first image record whose attr_name equals attrName,
                     * ignoring case, or an empty string when none matches. Any throwable, such as
                     * a NullPointerException from a null list or name, is logged at debug level
                     * and also yields an empty string. For example, with records named
                     * "ITEM_THUMBNAIL" then "item_thumbnail", the first one wins.
                     */
                    private String findImagePath(final String attrName)
                    {
                        try
                        {
                            final Optional<ResponseAttributes.ItemImageAttr> itemImageAttr = FluentIterable.from(image).filter(ImageNameFilter.create(attrName)).first();
                            if (itemImageAttr.isPresent())
                            {
                                return itemImageAttr.get().attr_path;
                            }
                        }
                        catch (Throwable e)
                        {
                            Log.d(TAG, "[getImage]", e);
                        }

                        return "";
                    }

                    /**
                     * Same search over the text records, but it returns attr_value rather than
                     * attr_path.
                     */
                    private String findTextValue(final String attrName)
                    {
                        try
                        {
                            final Optional<ResponseAttributes.ItemTextAttr> itemTextAttr = FluentIterable.from(text).filter(TextNameFilter.create(attrName)).first();
                            if (itemTextAttr.isPresent())
                            {
                                return itemTextAttr.get().attr_value;
                            }
                        }
                        catch (Throwable e)
                        {
                            Log.d(TAG, "[getText]", e);
                        }

                        return "";
                    }

                    /**
                     * Same search over the input records, returning attr_hidden exactly as given
                     * in the JSON, so the slider columns receive that raw text.
                     */
                    private String findInputHidden(final String attrName)
                    {
                        try
                        {
                            final Optional<ResponseAttributes.ItemInputAttr> itemInputAttr = FluentIterable.from(input).filter(InputNameFilter.create(attrName)).first();
                            if (itemInputAttr.isPresent())
                            {
                                return itemInputAttr.get().attr_hidden;
                            }
                        }
                        catch (Throwable e)
                        {
                            Log.d(TAG, "[getInput]", e);
                        }

                        return "";
                    }

                    /**
                     * Matching is whole-name equality, not a prefix test, so "item_thumbnail"
                     * never picks up a record named "item_thumbnail_indexed".
                     */
                    public String getItemThumbnail()
                    {
                        return findImagePath("item_thumbnail");
                    }

                    public String getItemThumbnailIndexed()
                    {
                        return findImagePath("item_thumbnail_indexed");
                    }

                    public String getItemPaletteThumbnail()
                    {
                        return findImagePath("item_palette_thumbnail");
                    }

                    public String getItemName()
                    {
                        return findTextValue("item_name");
                    }

                    public String getItemLongName()
                    {
                        return findTextValue("item_long_name");
                    }

                    /**
                     * Takes attr_color_list from the first display_color record without checking
                     * its name; an empty list gives an empty string.
                     */
                    public String getDisplayColorList()
                    {
                        try
                        {
                            final Optional<ResponseAttributes.DisplayColorAttr> itemImageAttr = FluentIterable.from(display_color).first();
                            if (itemImageAttr.isPresent())
                            {
                                return itemImageAttr.get().attr_color_list;
                            }
                        }
                        catch (Throwable e)
                        {
                            Log.d(TAG, "[getDisplayColor]", e);
                        }

                        return "";
                    }

                    /**
                     * Each slider getter passes a fixed attribute name to findInputHidden, and
                     * SkuItemRow stores the results in the matching is…SliderHidden columns.
                     */
                    public String getIntensitySliderHidden()
                    {
                        return findInputHidden("item_intensity_slider");
                    }

                    public String getRadiusSliderHidden()
                    {
                        return findInputHidden("item_radius_slider");
                    }

                    public String getHiddenIntensitySliderHidden()
                    {
                        return findInputHidden("item_hidden_intensity_slider");
                    }

                    public String getShineIntensitySliderHidden()
                    {
                        return findInputHidden("item_shine_intensity_slider");
                    }
                }
            }
        }
    }

    /**
     * Holds the attribute record types parsed from item content. Each record's constructor sets
     * empty-string defaults for keys the JSON lacks.
     */
    public static final class ResponseAttributes
    {

        /**
         * Default content of SkuInfo2.room. It passes through parsing and reserialization into
         * Sku.info.
         */
        public static final class SkuListResponse
        {
            public final String attr_version;
            public final List<Object> skus;

            SkuListResponse()
            {
                attr_version = "";
                skus = Collections.emptyList();
            }
        }

        public static final class ItemImageAttr
        {
            /**
             * Lookups match on attr_name alone; attr_item_guid is parsed but not compared.
             */
            public final String attr_item_guid;
            public final String attr_name;
            public final String attr_path;

            private ItemImageAttr()
            {
                attr_item_guid = "";
                attr_name = "";
                attr_path = "";
            }
        }

        public static final class ItemTextAttr
        {
            public final String attr_item_guid;
            public final String attr_subitem_guid;
            public final String attr_name;
            public final String attr_path;
            public final String attr_value;

            private ItemTextAttr()
            {
                attr_item_guid = "";
                attr_subitem_guid = "";
                attr_name = "";
                attr_path = "";
                attr_value = "";
            }
        }

        public static final class DisplayColorAttr
        {
            public final String attr_item_guid;
            public final String attr_color_list;

            private DisplayColorAttr()
            {
                attr_item_guid = "";
                attr_color_list = "";
            }
        }

        public static final class ItemInputAttr
        {
            public final String attr_item_guid;
            public final String attr_name;
            public final String attr_hidden;

            private ItemInputAttr()
            {
                attr_item_guid = "";
                attr_name = "";
                attr_hidden = "";
            }
        }
    }

    /**
     * One element of the palette list. SkuItemRow takes colorNumber from attr_color_number of the
     * first element.
     */
    public static final class PaletteData
    {
        public final String attr_sku_guid;
        public final String attr_guid;
        public final String attr_thumbnail;
        public final String attr_color_number;
        public final String attr_subtype;
        public final String attr_color_intensities;
        public final String attr_shine_intensities;
        public final String attr_hair_dye_mode;
        public final String attr_transparency;
        public final String attr_light;
        public final String attr_diffuse;
        public final String attr_reflection;
        public final String attr_contrast;
        public final String attr_roughness;
        public final String attr_finish_type;
        public final List<Object> name;
        public final List<Object> patterns;
        public final List<Object> colors;
        public final List<Object> engine_colors;
        public final List<Object> shimmer_intensities;
        public final List<Object> color_is_shimmers;
        public final List<Object> styles;
        public final List<Object> supported_patterns;
        public final List<Object> textures;

        private PaletteData()
        {
            attr_sku_guid = "";
            attr_guid = "";
            attr_thumbnail = "";
            attr_color_number = "";
            attr_subtype = "";
            attr_color_intensities = "";
            attr_shine_intensities = "";
            attr_hair_dye_mode = "";
            attr_transparency = "";
            attr_light = "";
            attr_diffuse = "";
            attr_reflection = "";
            attr_contrast = "";
            attr_roughness = "";
            attr_finish_type = "";
            name = Collections.emptyList();
            patterns = Collections.emptyList();
            colors = Collections.emptyList();
            engine_colors = Collections.emptyList();
            shimmer_intensities = Collections.emptyList();
            color_is_shimmers = Collections.emptyList();
            styles = Collections.emptyList();
            supported_patterns = Collections.emptyList();
            textures = Collections.emptyList();
        }
    }

    //endregion

    //region Rows

    public static final class SkuRow
    {
        /**
         * Flat copy of a SkuJson that lines up with the Sku table columns; toContentValues maps
         * each field to its column name.
         */
        private final long skuId;
        private final String skuGuid;
        private final String name;
        private final String longName;
        private final int isDefault;
        private final String vendor;
        private final long startDate;
        private final long endDate;
        private final String featureType;
        private final String featureSubtype;
        private final long lastModified;
        private final String infoJson;
        private final long customerId;
        private final int isDeleted;
        private final String extraInfoJson;
        private final String hidden;
        private final String productId;

        /**
         * Copies the scalar fields straight from the parsed JSON, so missing keys arrive as the
         * SkuJson defaults, for example skuId -1.
         */
        public SkuRow(final SkuJson skuJson)
        {
            this.skuId = skuJson.skuId;
            this.featureType = skuJson.type;
            this.featureSubtype = skuJson.subType;
            this.name = skuJson.skuName;
            this.longName = skuJson.skuLongName;
            this.skuGuid = skuJson.skuGUID;
            this.vendor = skuJson.vendor;
            this.startDate = skuJson.startDate;
            this.endDate = skuJson.endDate;
            this.lastModified = skuJson.lastModified;
            this.customerId = skuJson.customerId;
            this.productId = skuJson.productId;

            // info and extraInfo become JSON text through GsonHelper's GSON_NO_EMPTY_STRING
            // instance and are stored as TEXT.
            this.infoJson = GsonHelper.GSON_NO_EMPTY_STRING.toJson(skuJson.info);
            this.extraInfoJson = GsonHelper.GSON_NO_EMPTY_STRING.toJson(skuJson.extraInfo);

            // Both flags are always 0 here, whatever the parsed JSON holds.
            this.isDefault = false ? 1 : 0;
            this.isDeleted = false ? 1 : 0;
            this.hidden = skuJson.hidden;
        }

        /**
         * Puts 16 values, one for every Sku column except _id, which AUTOINCREMENT assigns. The
         * numeric fields are boxed so ContentValues stores them as numbers rather than text.
         */
        public ContentValues toContentValues()
        {
            final ContentValues cv = new ContentValues();

            cv.put(Columns.SKU_ID, Long.valueOf(skuId));
            cv.put(Columns.SKU_GUID, skuGuid);
            cv.put(Columns.NAME, name);
            cv.put(Columns.LONG_NAME, longName);
            cv.put(Columns.IS_DEFAULT, Integer.valueOf(isDefault));
            cv.put(Columns.VENDOR, vendor);
            cv.put(Columns.START_DATE, Long.valueOf(startDate));
            cv.put(Columns.END_DATE, Long.valueOf(endDate));
            cv.put(Columns.FEATURE_TYPE, featureType);
            cv.put(Columns.FEATURE_SUBTYPE, featureSubtype);
            cv.put(Columns.LAST_MODIFIED, Long.valueOf(lastModified));
            cv.put(Columns.INFO, infoJson);
            cv.put(Columns.CUSTOMER_ID, Long.valueOf(customerId));
            cv.put(Columns.IS_DELETED, Integer.valueOf(isDeleted));
            cv.put(Columns.EXTRA_INFO, extraInfoJson);
            cv.put(Columns.HIDDEN, hidden);

            return cv;
        }

        /**
         * SKU_GUID is package-visible so SkuIndexes can name the same column; every value must
         * equal a column in the CREATE TABLE Sku statement.
         */
        static final class Columns
        {
            static final String SKU_GUID = "skuGuid";
            private static final String SKU_ID = "skuId";
            private static final String NAME = "name";
            private static final String LONG_NAME = "longName";
            private static final String IS_DEFAULT = "isDefault";
            private static final String VENDOR = "vendor";
            private static final String START_DATE = "startDate";
            private static final String END_DATE = "endDate";
            private static final String FEATURE_TYPE = "featureType";
            private static final String FEATURE_SUBTYPE = "featureSubtype";
            private static final String LAST_MODIFIED = "lastModified";
            private static final String INFO = "info";
            private static final String CUSTOMER_ID = "customerId";
            private static final String IS_DELETED = "isDeleted";
            private static final String EXTRA_INFO = "extraInfo";
            private static final String HIDDEN = "hidden";
        }
    }

    /**
     * Flat copy of one SkuItemJson plus its parent SKU GUID, lining up with the SkuItem table.
     */
    public static final class SkuItemRow
    {
        private final String itemGuid;
        private final String skuGuid;
        private final int isHot;
        private final String freeSampleUrl;
        private final String shoppingUrl;
        private final String moreInfoUrl;
        private final String itemDescription;
        private final String customerInfo;
        private final int isDeleted;
        private final String itemThumbnailPath;
        private final String itemThumbnailIndexedPath;
        private final String itemPaletteThumbnail;
        private final String displayColorList;
        private final String colorNumber;
        private final String itemName;
        private final String itemLongName;
        private final String isIntensitySliderHidden;
        private final String isRadiusSliderHidden;
        private final String isHiddenIntensitySliderHidden;
        private final String isShineIntensitySliderHidden;

        /**
         * skuGuid comes from the caller rather than the item JSON; this parent GUID pairs with
         * itemGUID in the SkuItem unique key.
         */
        SkuItemRow(final String skuGuid, final SkuJson.SkuItemJson skuItemJson)
        {
            this.itemGuid = skuItemJson.itemGUID;
            this.skuGuid = skuGuid;
            // The boolean is stored as an integer: hot true becomes 1, false becomes 0. isDeleted
            // is always 0.
            this.isHot = skuItemJson.hot ? 1 : 0;
            this.freeSampleUrl = skuItemJson.freeSampleURL;
            this.shoppingUrl = skuItemJson.shoppingURL;
            this.moreInfoUrl = skuItemJson.moreInfoURL;
            this.itemDescription = skuItemJson.itemDescription;
            // JsonElement.toString gives compact JSON text, so an object with key a and value 1 is
            // stored as {"a":1}.
            this.customerInfo = skuItemJson.customerInfo == null ? "" : skuItemJson.customerInfo.toString();
            this.isDeleted = false ? 1 : 0;
            // The getters return empty strings for missing attributes, which keeps the NOT NULL
            // columns of SkuItem filled.
            this.itemThumbnailPath = skuItemJson.info.itemContent.getItemThumbnail();
            this.itemThumbnailIndexedPath = skuItemJson.info.itemContent.getItemThumbnailIndexed();
            this.itemPaletteThumbnail = skuItemJson.info.itemContent.getItemPaletteThumbnail();
            this.displayColorList = skuItemJson.info.itemContent.getDisplayColorList();
            // Only the first palette is read. For example, palettes whose first attr_color_number
            // is "12" give colorNumber "12", and an empty list gives an empty string.
            this.colorNumber = MoreCollections.isEmpty(skuItemJson.info.itemContent.palettes) ? "" : skuItemJson.info.itemContent.palettes.get(0).attr_color_number;
            this.itemName = skuItemJson.info.itemContent.getItemName();
            this.itemLongName = skuItemJson.info.itemContent.getItemLongName();
            this.isIntensitySliderHidden = skuItemJson.info.itemContent.getIntensitySliderHidden();
            this.isRadiusSliderHidden = skuItemJson.info.itemContent.getRadiusSliderHidden();
            this.isHiddenIntensitySliderHidden = skuItemJson.info.itemContent.getHiddenIntensitySliderHidden();
            this.isShineIntensitySliderHidden = skuItemJson.info.itemContent.getShineIntensitySliderHidden();
        }

        /**
         * Puts 20 values, one for every SkuItem column except _id.
         */
        public ContentValues toContentValues()
        {
            final ContentValues cv = new ContentValues();

            cv.put(Columns.ITEM_GUID, itemGuid);
            cv.put(Columns.SKU_GUID, skuGuid);
            cv.put(Columns.IS_HOT, Integer.valueOf(isHot));
            cv.put(Columns.FREE_SAMPLE_URL, freeSampleUrl);
            cv.put(Columns.SHOPPING_URL, shoppingUrl);
            cv.put(Columns.MORE_INFO_URL, moreInfoUrl);
            cv.put(Columns.ITEM_DESCRIPTION, itemDescription);
            cv.put(Columns.CUSTOMER_INFO, customerInfo);
            cv.put(Columns.IS_DELETED, Integer.valueOf(isDeleted));
            cv.put(Columns.ITEM_THUMBNAIL_PATH, itemThumbnailPath);
            cv.put(Columns.ITEM_THUMBNAIL_INDEXED_PATH, itemThumbnailIndexedPath);
            cv.put(Columns.ITEM_PALETTE_THUMBNAIL, itemPaletteThumbnail);
            cv.put(Columns.DISPLAY_COLOR_LIST, displayColorList);
            cv.put(Columns.COLOR_NUMBER, colorNumber);
            cv.put(Columns.ITEM_NAME, itemName);
            cv.put(Columns.ITEM_LONG_NAME, itemLongName);
            cv.put(Columns.IS_INTENSITY_SLIDER_HIDDEN, isIntensitySliderHidden);
            cv.put(Columns.IS_RADIUS_SLIDER_HIDDEN, isRadiusSliderHidden);
            cv.put(Columns.IS_HIDDEN_INTENSITY_SLIDER_HIDDEN, isHiddenIntensitySliderHidden);
            cv.put(Columns.IS_SHINE_INTENSITY_SLIDER_HIDDEN, isShineIntensitySliderHidden);

            return cv;
        }

        /**
         * Every value must equal a column name in the CREATE TABLE SkuItem statement; ITEM_GUID
         * and SKU_GUID also feed SkuItemIndexes.
         */
        static final class Columns
        {
            static final String ITEM_GUID = "itemGuid";
            static final String SKU_GUID = "skuGuid";
            static final String IS_HOT = "isHot";
            static final String FREE_SAMPLE_URL = "freeSampleUrl";
            static final String SHOPPING_URL = "shoppingUrl";
            static final String MORE_INFO_URL = "moreInfoUrl";
            static final String ITEM_DESCRIPTION = "itemDescription";
            static final String CUSTOMER_INFO = "customerInfo";
            private static final String IS_DELETED = "isDeleted";
            static final String ITEM_THUMBNAIL_PATH = "itemThumbnailPath";
            static final String ITEM_THUMBNAIL_INDEXED_PATH = "itemThumbnailIndexedPath";
            static final String ITEM_PALETTE_THUMBNAIL = "itemPaletteThumbnail";
            static final String DISPLAY_COLOR_LIST = "displayColorList";
            static final String COLOR_NUMBER = "colorNumber";
            static final String ITEM_NAME = "itemName";
            static final String ITEM_LONG_NAME = "itemLongName";
            static final String IS_INTENSITY_SLIDER_HIDDEN = "isIntensitySliderHidden";
            static final String IS_RADIUS_SLIDER_HIDDEN = "isRadiusSliderHidden";
            static final String IS_HIDDEN_INTENSITY_SLIDER_HIDDEN = "isHiddenIntensitySliderHidden";
            static final String IS_SHINE_INTENSITY_SLIDER_HIDDEN = "isShineIntensitySliderHidden";
        }
    }

    //endregion

    //region Filters

    private static final class ImageNameFilter implements Predicate<ResponseAttributes.ItemImageAttr>
    {
        /**
         * The name to compare with each record's attr_name, fixed when the filter is built.
         */
        private final String attrName;

        private ImageNameFilter(final String attrName)
        {
            this.attrName = attrName;
        }

        /**
         * Builds a single-use predicate for findImagePath.
         */
        public static ImageNameFilter create(final String attrName)
        {
            return new ImageNameFilter(attrName);
        }

        @Override
        public boolean apply(final ResponseAttributes.ItemImageAttr itemImageAttr)
        {
            // Case-insensitive equality. A null attr_name throws NullPointerException, which the
            // calling finder catches and turns into an empty string.
            return itemImageAttr.attr_name.equalsIgnoreCase(attrName);
        }
    }

    private static final class InputNameFilter implements Predicate<ResponseAttributes.ItemInputAttr>
    {
        private final String attrName;

        private InputNameFilter(final String attrName)
        {
            this.attrName = attrName;
        }

        /**
         * Builds a single-use predicate for findInputHidden.
         */
        public static InputNameFilter create(final String attrName)
        {
            return new InputNameFilter(attrName);
        }

        @Override
        public boolean apply(final ResponseAttributes.ItemInputAttr itemInputAttr)
        {
            // Same comparison as ImageNameFilter, applied to input records.
            return itemInputAttr.attr_name.equalsIgnoreCase(attrName);
        }
    }

    private static final class TextNameFilter implements Predicate<ResponseAttributes.ItemTextAttr>
    {
        private final String attrName;

        private TextNameFilter(final String attrName)
        {
            this.attrName = attrName;
        }

        /**
         * Builds a single-use predicate for findTextValue.
         */
        public static TextNameFilter create(final String attrName)
        {
            return new TextNameFilter(attrName);
        }

        @Override
        public boolean apply(final ResponseAttributes.ItemTextAttr itemTextAttr)
        {
            // Same comparison as ImageNameFilter, applied to text records.
            return itemTextAttr.attr_name.equalsIgnoreCase(attrName);
        }
    }

    //endregion
}
