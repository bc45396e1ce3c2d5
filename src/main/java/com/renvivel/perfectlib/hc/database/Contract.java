/*
 * Describes the schema of an Android SQLite database as string constants. The DatabaseTable enum
 * pairs every table name with its CREATE TABLE statement and its list of CREATE INDEX statements,
 * taking these from the nested per-table classes or from literal SQL. Each nested class names its
 * table's columns, often mapping readable constant names onto generic columns such as Ext1 or
 * ExtStr3, and most offer a projection array for queries. The statements and lists are built
 * during class initialization, by string concatenation and by the two static index helpers at the
 * end. DroppedTable holds names of tables that the enum does not create.
 */
package com.renvivel.perfectlib.hc.database;

import android.provider.BaseColumns;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Define the definition about the database.
 *
 */
@SuppressWarnings("ConstantConditions")
public final class Contract
{

    /*--------*
     * Public *
     *--------*/

    public static enum DatabaseTable
    {
        /**
         * Each constant holds one table's name, its CREATE TABLE statement and the CREATE INDEX
         * statements to run after it, and values() yields the constants in the order written here.
         * Where a constant passes a literal statement instead of a class constant, the literal
         * must name the same table as TABLE_NAME, because nothing compares the two. This one uses
         * PatternPaletteInfo's own statement, whose four-column UNIQUE key with REPLACE lets a
         * fresh insert of the same pattern, palette, color index and source overwrite the earlier
         * row.
         */
        PATTERN_PALETTE_INFO(PatternPaletteInfo.TABLE_NAME, PatternPaletteInfo.CREATE_TABLE_COMMAND, PatternPaletteInfo.CREATE_INDEX_COMMAND),
        /**
         * The literal lists exactly the columns of PatternInfo.CREATE_COLUMN_COMMAND, in the same
         * order and with the same types, so a column added to that constant must also be added
         * here or the created table will lack it. PatternInfo.INDEX_COMMANDS adds indexes on GUID,
         * PatternType and SkuGUID.
         */
        PATTERN_INFO(PatternInfo.TABLE_NAME, "CREATE TABLE PatternInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID TEXT,PatternType TEXT,Name TEXT,ThumbPath TEXT,Source TEXT,SupportMode TEXT,Version REAL,ColorImagePath TEXT,ToolImagePath TEXT,IsNew INTEGER,SkuGUID TEXT,ExtraData TEXT,ExtStr1 TEXT,ExtStr2 TEXT,ExtStr3 TEXT,ExtInt1 INTEGER,ExtInt2 INTEGER,ExtInt3 INTEGER,TextureSupportedMode TEXT,HiddenInRoom TEXT,Positions INTEGER);", PatternInfo.INDEX_COMMANDS),
        /**
         * Spells out PaletteInfo.CREATE_COLUMN_COMMAND column for column; the generic Ext1 to Ext4
         * columns carry what PaletteInfo calls type, color number, subtype and deleted flag, so a
         * query filtering on PaletteInfo.COLUMN_NAME_TYPE really filters Ext1.
         */
        PALETTE_INFO(PaletteInfo.TABLE_NAME, "CREATE TABLE PaletteInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID TEXT,ColorSetGUID TEXT,ColorCount TEXT,Name TEXT,Thumbnail TEXT,Source TEXT,Version REAL,PaletteOrder TEXT,isNew INTEGER,SkuGUID TEXT,ExtraData TEXT,Ext1 TEXT,Ext2 TEXT,Ext3 TEXT,Ext4 TEXT,Ext5 TEXT);", PaletteInfo.INDEX_COMMANDS),
        /**
         * MaskInfo has no statement constant of its own, so this literal is the only definition of
         * the table. The five brow columns default to 999, the same value as
         * MaskInfo.DEFAULT_BROW_VALUE. Under UNIQUE (PatternId, MaskOrder) ON CONFLICT REPLACE,
         * inserting PatternId p1 with MaskOrder 0 twice leaves a single row, the second one, with
         * a new _id.
         */
        MASK_INFO(MaskInfo.TABLE_NAME, "CREATE TABLE MaskInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,PatternId TEXT,MaskOrder TEXT,MaskPath TEXT,ExtraData TEXT,Ext_1 TEXT,Ext_2 TEXT,ObbPath TEXT,OccluderPath TEXT, HairWarpingStrength INTEGER,BrowPositionX INTEGER DEFAULT 999,BrowPositionY INTEGER DEFAULT 999,BrowThickness INTEGER DEFAULT 999,BrowCurvature INTEGER DEFAULT 999,BrowDefinition INTEGER DEFAULT 999, UNIQUE (PatternId, MaskOrder) ON CONFLICT REPLACE);", MaskInfo.INDEX_COMMANDS),
        /**
         * Tattoo masks get only the table and its UNIQUE (PatternId, TattooMaskOrder) constraint;
         * the shared empty list means no separate CREATE INDEX statement runs for this table.
         */
        TATTOO_MASK_INFO(TattooMaskInfo.TABLE_NAME, TattooMaskInfo.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),
        /**
         * There is no UNIQUE key here, so several rows may share one Set_GUID; the single index on
         * Set_GUID serves lookups of all colors of a set. Ext_1 holds what ColorInfo names the
         * item GUID.
         */
        COLOR_INFO(ColorInfo.TABLE_NAME, "CREATE TABLE ColorInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,Set_GUID TEXT,PatternType TEXT,Color TEXT,Intensity TEXT,Source TEXT,ExtraData TEXT,Ext_1 TEXT,Ext_2 TEXT);", ColorInfo.INDEX_COMMANDS),
        /**
         * Mirrors LookInfo.CREATE_COLUMN_COMMAND: ExtStr1, ExtStr2 and ExtStr3 hold the deleted
         * flag, download metadata and filter GUID, and LookType sits after them, matching the
         * order of LookInfo.getAllColumns.
         */
        LOOK_INFO(LookInfo.TABLE_NAME, "CREATE TABLE LookInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID TEXT,Version REAL,Name TEXT,Description TEXT,ThumbImage TEXT,PreviewImage TEXT,Source TEXT,SupportMode TEXT,IsNew INTEGER,ExtraData TEXT,ExtStr1 TEXT,ExtStr2 TEXT,ExtStr3 TEXT,LookType TEXT,ExtInt1 INTEGER,ExtInt2 INTEGER,ExtInt3 INTEGER);", LookInfo.INDEX_COMMANDS),
        /**
         * EffectInfo rows have no UNIQUE key; they are found through indexes on PresetGUID and
         * PatternGUID, and Ext_1 stores what EffectInfo calls the style GUID.
         */
        EFFECT_INFO(EffectInfo.TABLE_NAME, "CREATE TABLE EffectInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID TEXT,PresetGUID TEXT,PatternGUID TEXT,EffectType TEXT,ColorCount TEXT,ColorSetGUID TEXT,Intensity TEXT,ListOrder TEXT,ExtraData TEXT,Ext_1 TEXT,Ext_2 TEXT);", EffectInfo.INDEX_COMMANDS),
        /**
         * TextureInfo's statement uses UNIQUE (GUID) ON CONFLICT IGNORE rather than REPLACE: a
         * second insert with an existing GUID is skipped and the first row stays unchanged.
         */
        TEXTURE_INFO(TextureInfo.TABLE_NAME, TextureInfo.CREATE_TABLE_COMMAND, TextureInfo.CREATE_INDEX_COMMAND),
        /**
         * Same IGNORE rule as textures, keyed on the pair (PaletteID, TextureID), so linking one
         * palette to one texture twice keeps only the first link.
         */
        PALETTE_TEXTURE_INFO(PaletteTextureInfo.TABLE_NAME, PaletteTextureInfo.CREATE_TABLE_COMMAND, PaletteTextureInfo.CREATE_INDEX_COMMAND),

        /**
         * The literal names the same five columns as CategoryMetadataCache's constants; with no
         * UNIQUE key, repeated inserts of one BCid add rows rather than replace them.
         */
        CATEGORY_METADATA_CACHE(CategoryMetadataCache.TABLE_NAME, "CREATE TABLE CategoryMetadataCache (_id INTEGER PRIMARY KEY AUTOINCREMENT,BCid BIGINT,JsonString TEXT,Ext_1 TEXT,Ext_2 TEXT);", EMPTY_INDEX_COMMANDS),
        /**
         * The only constant that passes a method call: the statement string is built once, when
         * this enum constant is created, and then held in createTableCommand.
         */
        MAKEUP_TEMPLATE_FILE_INFO(MakeupTemplateFileInfo.TABLE_NAME, MakeupTemplateFileInfo.getCreateTableCommand(), EMPTY_INDEX_COMMANDS),
        /**
         * A plain cache table with no UNIQUE key and no indexes; MIid and Cid are declared BIGINT,
         * which SQLite stores with integer affinity.
         */
        MAKEUP_ITEM_CACHE(MakeupItemCache.TABLE_NAME, MakeupItemCache.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),
        /**
         * The SQL table is named SkuCache, not SkuMetadataCache, so SQL written for this constant
         * must use tableName rather than the class name.
         */
        SKU_METADATA_CACHE(SkuMetadataCache.TABLE_NAME, SkuMetadataCache.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),

        /**
         * Neither this table nor LocalizationInfo declares an _id column, so their rows carry only
         * SQLite's implicit rowid; LookCategoryInfo has no key at all, so the same GUID and
         * Category pair may be stored more than once.
         */
        LOOK_CATEGORY_INFO(LookCategoryInfo.TABLE_NAME, LookCategoryInfo.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),
        /**
         * LocalizationInfo replaces on (Lang, Name), so storing a value for an existing language
         * and name overwrites the previous value.
         */
        LOCALIZATION_INFO(LocalizationInfo.TABLE_NAME, LocalizationInfo.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),

        /**
         * StyleInfo and PaletteStyleInfo have no UNIQUE key and no index; every column other than
         * _id is TEXT.
         */
        STYLE_INFO(StyleInfo.TABLE_NAME, StyleInfo.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),
        /**
         * Links a palette GUID to a style GUID with inner ratio, feather strength and intensity,
         * all kept as TEXT, so comparisons on them are textual unless the query casts them.
         */
        PALETTE_STYLE_INFO(PaletteStyleInfo.TABLE_NAME, PaletteStyleInfo.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),

        /**
         * IdSystemInfo keys rows by the TEXT primary key Id and adds a named index on that same
         * column.
         */
        ID_SYSTEM_INFO(IdSystemInfo.TABLE_NAME, IdSystemInfo.CREATE_TABLE_COMMAND, IdSystemInfo.INDEX_COMMANDS),
        /**
         * ReferenceElementInfo has the shape of IdSystemInfo's first two columns: an Id primary
         * key and a ReferencedIds text.
         */
        REFERENCE_ELEMENT_INFO(ReferenceElementInfo.TABLE_NAME, ReferenceElementInfo.CREATE_TABLE_COMMAND, ReferenceElementInfo.INDEX_COMMANDS),
        /**
         * The statement makes Guid the primary key, so each Guid appears at most once; JsonString
         * and Type are NOT NULL, so inserts must supply both.
         */
        CACHE_STRATEGY_FOR_CACHE_FIRST_THEN_UPDATE(CacheStrategyForCacheFirstThenUpdate.TABLE_NAME, CacheStrategyForCacheFirstThenUpdate.CREATE_TABLE_COMMAND, CacheStrategyForCacheFirstThenUpdate.CREATE_INDEX_COMMAND),
        /**
         * IdUsage rows are keyed by KeyId, which defaults to the empty string, so an insert that
         * omits it stores '' and a second such insert collides on the key.
         */
        ID_USAGE(IdUsage.TABLE_NAME, IdUsage.CREATE_TABLE_COMMAND, IdUsage.CREATE_INDEX_COMMAND),

        /**
         * SkuSetID is the primary key without an ON CONFLICT clause, so a plain insert of an
         * existing id fails with a constraint error instead of replacing the row.
         */
        SKU_SET(SkuSet.TABLE_NAME, SkuSet.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),
        /**
         * SkuSetItem has no _id column; its UNIQUE (SkuSetId, SkuGuid, ItemGuid) REPLACE rule
         * collapses duplicate entries of one item in one set.
         */
        SKU_SET_ITEM(SkuSetItem.TABLE_NAME, SkuSetItem.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),
        /**
         * Pairs a set id with a supported pattern GUID; the pair is unique and replaced on
         * conflict.
         */
        SKU_SET_SUPPORTED_PATTERN(SkuSetSupportedPattern.TABLE_NAME, SkuSetSupportedPattern.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),
        /**
         * Same shape as SKU_SET_SUPPORTED_PATTERN, with a wearing style GUID as the second key
         * column.
         */
        SKU_SET_WEARING_STYLE(SkuSetWearingStyle.TABLE_NAME, SkuSetWearingStyle.CREATE_TABLE_COMMAND, EMPTY_INDEX_COMMANDS),

        /**
         * Sku rows are unique by skuGuid with REPLACE, so re-inserting a SKU overwrites every
         * column, and columns not supplied fall back to their defaults, such as -1 for skuId and
         * lastModified.
         */
        SKU(Sku.TABLE_NAME, Sku.CREATE_TABLE_COMMAND, Sku.INDEX_COMMANDS),
        /**
         * SkuItem's UNIQUE (skuGuid, itemGuid) has no ON CONFLICT clause, so SQLite's default
         * ABORT applies: inserting the same pair again fails rather than replacing. Separate
         * indexes cover itemGuid and skuGuid.
         */
        SKU_ITEM(SkuItem.TABLE_NAME, SkuItem.CREATE_TABLE_COMMAND, SkuItem.INDEX_COMMANDS),
        /**
         * ProductMaskList and ProductMaskDetail both ask for indexes named index_product_guid and
         * index_feature_type; getCreateIndexCommand appends the table name, giving
         * index_product_guid_ProductMaskList and index_product_guid_ProductMaskDetail, so the
         * names do not clash within one schema.
         */
        PRODUCT_MASK_LIST(ProductMaskList.TABLE_NAME, ProductMaskList.CREATE_TABLE_COMMAND, ProductMaskList.INDEX_COMMANDS),
        /**
         * ProductMaskDetail is unique by the pair (productGuid, skuGuid) with REPLACE, so one
         * product holds one row per SKU.
         */
        PRODUCT_MASK_DETAILS(ProductMaskDetail.TABLE_NAME, ProductMaskDetail.CREATE_TABLE_COMMAND, ProductMaskDetail.INDEX_COMMANDS),
        /**
         * DownloadImage is unique by (url, referenceId) with REPLACE; its three single-column
         * indexes cover url, referenceId and type.
         */
        DOWNLOAD_IMAGE(DownloadImage.TABLE_NAME, DownloadImage.CREATE_TABLE_COMMAND, DownloadImage.INDEX_COMMANDS),
        /**
         * Unique by ProductId with REPLACE while the extra index is on Guid, so two rows may share
         * a Guid but never a ProductId.
         */
        HAIR_CARE_PRODUCT(HairCareProduct.TABLE_NAME, HairCareProduct.CREATE_TABLE_COMMAND, HairCareProduct.INDEX_COMMANDS),
        /**
         * GenericTagGroup is unique by (Type, Id); its index is built with createIndicesCommand on
         * Type alone.
         */
        GENERIC_TAG_GROUP(GenericTagGroup.TABLE_NAME, GenericTagGroup.CREATE_TABLE_COMMAND, GenericTagGroup.INDEX_COMMANDS),
        /**
         * GenericTag is unique by (Type, Id) and indexed on the composite (Type, TagGroupId),
         * which serves queries filtering by type, or by type and group.
         */
        GENERIC_TAG(GenericTag.TABLE_NAME, GenericTag.CREATE_TABLE_COMMAND, GenericTag.INDEX_COMMANDS),
        /**
         * GenericTagGuid is unique by (Type, TagId, Guid) and gets one four-column index over
         * Type, SubType, TagId and Is3d.
         */
        GENERIC_TAG_GUID(GenericTagGuid.TABLE_NAME, GenericTagGuid.CREATE_TABLE_COMMAND, GenericTagGuid.INDEX_COMMANDS),
        /**
         * Literal statement for SkinCareProduct: ProductId is NOT NULL and unique with REPLACE, so
         * storing a product again overwrites its Payload and LastModified.
         */
        SKIN_CARE_PRODUCT(SkinCareProduct.TABLE_NAME, "CREATE TABLE SkinCareProduct (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,Payload TEXT,LastModified INTEGER,UNIQUE (ProductId) ON CONFLICT REPLACE);", SkinCareProduct.INDEX_COMMANDS),
        /**
         * Relation rows are unique by the pair (ProductId, ReferencedId); inserting an existing
         * pair replaces it, so each link appears once.
         */
        SKIN_CARE_PRODUCT_RELATION(SkinCareProductRelation.TABLE_NAME, "CREATE TABLE SkinCareProductRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,ReferencedId TEXT NOT NULL,UNIQUE (ProductId,ReferencedId) ON CONFLICT REPLACE);", SkinCareProductRelation.INDEX_COMMANDS),
        /**
         * Same layout as SKIN_CARE_PRODUCT, in the separate table SkinCare3Product with its own
         * index.
         */
        SKIN_CARE_3_PRODUCT(SkinCare3Product.TABLE_NAME, "CREATE TABLE SkinCare3Product (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,Payload TEXT,LastModified INTEGER,UNIQUE (ProductId) ON CONFLICT REPLACE);", SkinCare3Product.INDEX_COMMANDS),
        /**
         * Same layout as SKIN_CARE_PRODUCT_RELATION, in the separate table
         * SkinCare3ProductRelation.
         */
        SKIN_CARE_3_PRODUCT_RELATION(SkinCare3ProductRelation.TABLE_NAME, "CREATE TABLE SkinCare3ProductRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,ProductId TEXT NOT NULL,ReferencedId TEXT NOT NULL,UNIQUE (ProductId,ReferencedId) ON CONFLICT REPLACE);", SkinCare3ProductRelation.INDEX_COMMANDS),
        /**
         * This constant creates the ConditionalInfo table: one Info text per GUID, unique with
         * REPLACE.
         */
        SHADE_FINDER_TONE_MAPPING(ConditionalInfo.TABLE_NAME, "CREATE TABLE ConditionalInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID TEXT NOT NULL,Info TEXT,UNIQUE (GUID) ON CONFLICT REPLACE);", ConditionalInfo.INDEX_COMMANDS),
        /**
         * The literal's table name must match BackgroundInfo.TABLE_NAME character for character,
         * as it does here; guid and rootFolder are NOT NULL, and BackgroundInfo passes an empty
         * index list.
         */
        BACKGROUND_INFO(BackgroundInfo.TABLE_NAME, "CREATE TABLE BackgruondInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,guid TEXT NOT NULL,payload TEXT,usageType TEXT,expiredDate TEXT,rootFolder TEXT NOT NULL,version INT,data TEXT,isDeleted INTEGER,UNIQUE (guid) ON CONFLICT REPLACE);", BackgroundInfo.INDEX_COMMANDS),
        /**
         * isDownloaded defaults to 0, so a tutorial stored without that column reads back 0; rows
         * are unique by guid with REPLACE.
         */
        TUTORIAL_INFO(TutorialInfo.TABLE_NAME, "CREATE TABLE TutorialInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,guid TEXT NOT NULL,type TEXT,payload TEXT,expiredDate TEXT,lastModified INTEGER,isDownloaded INTEGER DEFAULT 0,UNIQUE (guid) ON CONFLICT REPLACE);", TutorialInfo.INDEX_COMMANDS),
        ;

        /**
         * Always taken from the nested class's TABLE_NAME, even where createTableCommand is a
         * literal.
         */
        public final String tableName;
        /**
         * The complete CREATE TABLE statement; it must run before any of the index statements,
         * since they refer to the table.
         */
        public final String createTableCommand;
        /**
         * Index statements for this table, possibly empty. Every list passed in is fixed-size or
         * immutable, so add or remove throws UnsupportedOperationException. Each statement uses IF
         * NOT EXISTS, so running it against a database that already has the index does nothing.
         */
        public final Collection<String> createIndexCommand;

        /**
         * Stores the three values as given with no checks; a null or mismatched statement shows up
         * only when the SQL is executed.
         */
        DatabaseTable(String tableName, String createTableCommand, Collection<String> createIndexCommand)
        {
            this.tableName = tableName;
            this.createTableCommand = createTableCommand;
            this.createIndexCommand = createIndexCommand;
        }

    }

    /**
     * Holds table names that no DatabaseTable constant creates, as constants so code can refer to
     * them by name.
     */
    public static final class DroppedTable
    {
        /**
         * Private constructor keeps this a holder of constants only.
         */
        private DroppedTable()
        {
        }

        public static final String CONTEST_CACHE = "ContestCache";
        public static final String FILE_METADATA_CACHE = "FilmMetadataCache";
        public static final String NOTICE_CACHE = "NoticeCache";
        public static final String EVENT_TEMPLATE = "EventTemplate";
        public static final String TEMPLATE_METADATA_CACHE = "TemplateMetadataCache";
        public static final String MAKEUP_CATEGORY_CACHE = "MakeupCategoryCache";
        public static final String SKU_UPDATE_CACHE = "SkuUpdateCache";
    }

    /*
     * PatternPalette Table
     */
    public static class PatternPaletteInfo implements BaseColumns
    {
        /**
         * PatternPaletteInfo links a pattern GUID to a palette GUID at a given color index; its
         * CREATE_TABLE_COMMAND is assembled from the column constants below.
         */
        public static final String TABLE_NAME = "PatternPaletteInfo";
        /**
         * Three single-column indexes; the first call yields CREATE INDEX IF NOT EXISTS
         * 'index_pattern_palette_pattern_guid_PatternPaletteInfo' ON
         * PatternPaletteInfo(PatternGUID). Naming columns declared further down works because they
         * are compile-time constants.
         */
        public static final List<String> CREATE_INDEX_COMMAND = Arrays.asList(
                getCreateIndexCommand("index_pattern_palette_pattern_guid", TABLE_NAME, PatternPaletteInfo.COLUMN_NAME_PATTERN_GUID),
                getCreateIndexCommand("index_pattern_palette_palette_guid", TABLE_NAME, PatternPaletteInfo.COLUMN_NAME_PALETTE_GUID),
                getCreateIndexCommand("index_pattern_palette_palette_color_index", TABLE_NAME, PatternPaletteInfo.COLUMN_NAME_PALETTE_COLOR_INDEX)
        );

        /**
         * BaseColumns._ID is "_id", the row key the table declares as INTEGER PRIMARY KEY
         * AUTOINCREMENT.
         */
        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_PATTERN_GUID = "PatternGUID";
        public static final String COLUMN_NAME_PALETTE_GUID = "PaletteGUID";
        public static final String COLUMN_NAME_PALETTE_COLOR_INDEX = "PaletteColorIndex";
        public static final String COLUMN_NAME_SOURCE = "Source";
        public static final String COLUMN_NAME_TYPE = "Type";
        public static final String COLUMN_NAME_COLOR_COUNT = "ColorCount";
        public static final String COLUMN_NAME_COLOR_INTENSITIES = "ColorIntensities";
        public static final String COLUMN_NAME_RADIUS = "Radius";
        public static final String COLUMN_NAME_HIDDEN_INTENSITY = "HiddenIntensity";
        public static final String COLUMN_NAME_EXTRA = "extra";
        /**
         * isDeleted is an INTEGER defaulting to 0, so a row inserted without it holds 0.
         */
        public static final String COLUMN_NAME_IS_DELETED = "isDeleted";

        /**
         * Column definitions only, without the CREATE TABLE prefix and parentheses; the last entry
         * has no trailing comma because the UNIQUE clause in CREATE_TABLE_COMMAND supplies its own
         * leading comma.
         */
        public static final String CREATE_COLUMN_COMMAND =
                COLUMN_NAME_INDEX                   + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_PATTERN_GUID          + " TEXT,"
                + COLUMN_NAME_PALETTE_GUID          + " TEXT,"
                + COLUMN_NAME_PALETTE_COLOR_INDEX   + " TEXT,"
                + COLUMN_NAME_SOURCE                + " TEXT,"
                + COLUMN_NAME_TYPE                  + " TEXT,"
                + COLUMN_NAME_COLOR_COUNT           + " INTEGER,"
                + COLUMN_NAME_COLOR_INTENSITIES     + " TEXT,"
                + COLUMN_NAME_RADIUS                + " TEXT,"
                + COLUMN_NAME_HIDDEN_INTENSITY      + " TEXT,"
                + COLUMN_NAME_EXTRA                 + " TEXT,"
                + COLUMN_NAME_IS_DELETED            + " INTEGER DEFAULT 0";

        /**
         * Yields "CREATE TABLE PatternPaletteInfo (_id INTEGER PRIMARY KEY
         * AUTOINCREMENT,...,isDeleted INTEGER DEFAULT 0, UNIQUE (PatternGUID, PaletteGUID,
         * PaletteColorIndex, Source) ON CONFLICT REPLACE);". Type and the other non-key columns
         * are outside the key, so a row that differs only in them replaces the old one.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + CREATE_COLUMN_COMMAND
                + ", UNIQUE"         + " (" + COLUMN_NAME_PATTERN_GUID  + ", "
                                            + COLUMN_NAME_PALETTE_GUID + ", "
                                            + COLUMN_NAME_PALETTE_COLOR_INDEX + ", "
                                            + COLUMN_NAME_SOURCE       +
                ") ON CONFLICT REPLACE" + ");";

        /**
         * Projection of every column except _id, in declaration order, so cursor index 0 is
         * PatternGUID and index 10 is isDeleted. A new array is built on each call, so callers may
         * change it freely.
         */
        public static String[] getAllColumns()
        {
            return new String[]{
                                    COLUMN_NAME_PATTERN_GUID,
                                    COLUMN_NAME_PALETTE_GUID,
                                    COLUMN_NAME_PALETTE_COLOR_INDEX,
                                    COLUMN_NAME_SOURCE,
                                    COLUMN_NAME_TYPE,
                                    COLUMN_NAME_COLOR_COUNT,
                                    COLUMN_NAME_COLOR_INTENSITIES,
                                    COLUMN_NAME_RADIUS,
                                    COLUMN_NAME_HIDDEN_INTENSITY,
                                    COLUMN_NAME_EXTRA,
                                    COLUMN_NAME_IS_DELETED
            };
        }
    }

    /*
     * PatternInfo
     */
    public static final class PatternInfo implements BaseColumns {
        /**
         * Pattern metadata; its CREATE TABLE text is the literal in DatabaseTable.PATTERN_INFO,
         * while CREATE_COLUMN_COMMAND below lists the same columns.
         */
        public static final String TABLE_NAME = "PatternInfo";
        /**
         * Package-private, so code outside this package cannot read it; it yields indexes on GUID,
         * PatternType and SkuGUID, each named with a _PatternInfo suffix.
         */
        static final List<String> INDEX_COMMANDS = Arrays.asList(
                getCreateIndexCommand("index_pattern_guid", TABLE_NAME, PatternInfo.COLUMN_NAME_GUID),
                getCreateIndexCommand("index_pattern_type", TABLE_NAME, PatternInfo.COLUMN_NAME_PATTERN_TYPE),
                getCreateIndexCommand("index_pattern_sku_guid", TABLE_NAME, PatternInfo.COLUMN_NAME_SKU_GUID)
        );

        /**
         * "_id", the AUTOINCREMENT primary key; getAllColumns leaves it out.
         */
        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;



        public static final String COLUMN_NAME_GUID = "GUID";

        public static final String COLUMN_NAME_PATTERN_TYPE = "PatternType";

        public static final String COLUMN_NAME_NAME = "Name";

        public static final String COLUMN_NAME_THUMB_PATH = "ThumbPath";
        /**
         * Both deprecated paths are still created and still returned by getAllColumns, so existing
         * rows keep these values.
         */
        @Deprecated
        public static final String COLUMN_NAME_COLOR_IMAGE_PATH = "ColorImagePath";
        @Deprecated
        public static final String COLUMN_NAME_TOOL_IMAGE_PATH = "ToolImagePath";

        public static final String COLUMN_NAME_SOURCE = "Source";
        public static final String COLUMN_NAME_VERSION = "Version";
        public static final String COLUMN_NAME_SUPPORT_MODE = "SupportMode";
        public static final String COLUMN_NAME_TEXTURE_SUPPORTED_MODE = "TextureSupportedMode";
        public static final String COLUMN_NAME_IS_NEW = "IsNew";
        public static final String COLUMN_NAME_SKU_GUID = "SkuGUID";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        /**
         * Three readable names map onto generic text columns: IS_DELETED onto ExtStr3,
         * DEFAULT_COLOR onto ExtStr1 and DEFAULT_COLOR_GUID onto ExtStr2. Because ExtStr3 is TEXT,
         * the deleted flag is stored and compared as text.
         */
        public static final String COLUMN_NAME_IS_DELETED = "ExtStr3";
        public static final String COLUMN_NAME_DEFAULT_COLOR = "ExtStr1";
        public static final String COLUMN_NAME_DEFAULT_COLOR_GUID = "ExtStr2";


        public static final String COLUMN_NAME_EXT_INT_1 = "ExtInt1";
        public static final String COLUMN_NAME_EXT_INT_2 = "ExtInt2";
        public static final String COLUMN_NAME_EXT_INT_3 = "ExtInt3";

        public static final String COLUMN_NAME_HIDDEN_IN_ROOM = "HiddenInRoom";
        public static final String COLUMN_NAME_MASK_POSITION = "Positions";

        /**
         * The create order puts ExtStr1 and ExtStr2 before ExtStr3, matching DatabaseTable's
         * literal; getAllColumns follows the same order with _id left out.
         */
        public static final String CREATE_COLUMN_COMMAND =
                COLUMN_NAME_INDEX                   + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_GUID                  + " TEXT,"
                + COLUMN_NAME_PATTERN_TYPE          + " TEXT,"
                + COLUMN_NAME_NAME                  + " TEXT,"
                + COLUMN_NAME_THUMB_PATH            + " TEXT,"
                + COLUMN_NAME_SOURCE                + " TEXT,"
                + COLUMN_NAME_SUPPORT_MODE          + " TEXT,"
                + COLUMN_NAME_VERSION               + " REAL,"
                + COLUMN_NAME_COLOR_IMAGE_PATH      + " TEXT,"
                + COLUMN_NAME_TOOL_IMAGE_PATH       + " TEXT,"
                + COLUMN_NAME_IS_NEW                + " INTEGER,"
                + COLUMN_NAME_SKU_GUID              + " TEXT,"
                + COLUMN_NAME_EXTRA_DATA            + " TEXT,"
                + COLUMN_NAME_DEFAULT_COLOR         + " TEXT,"
                + COLUMN_NAME_DEFAULT_COLOR_GUID    + " TEXT,"
                + COLUMN_NAME_IS_DELETED            + " TEXT,"
                + COLUMN_NAME_EXT_INT_1             + " INTEGER,"
                + COLUMN_NAME_EXT_INT_2             + " INTEGER,"
                + COLUMN_NAME_EXT_INT_3             + " INTEGER,"
                + COLUMN_NAME_TEXTURE_SUPPORTED_MODE     + " TEXT,"
                + COLUMN_NAME_HIDDEN_IN_ROOM        + " TEXT,"
                + COLUMN_NAME_MASK_POSITION         + " INTEGER"
                ;

        /**
         * Returns a fresh array of the 21 non-_id columns; cursor index 6 is Version (REAL) and
         * the last, index 20, is Positions. The trailing comma in the initializer adds no element.
         */
        public static String[] getAllColumns() {
            return new String[]{
                    COLUMN_NAME_GUID,
                    COLUMN_NAME_PATTERN_TYPE,
                    COLUMN_NAME_NAME,
                    COLUMN_NAME_THUMB_PATH,
                    COLUMN_NAME_SOURCE,
                    COLUMN_NAME_SUPPORT_MODE,
                    COLUMN_NAME_VERSION,
                    COLUMN_NAME_COLOR_IMAGE_PATH,
                    COLUMN_NAME_TOOL_IMAGE_PATH,
                    COLUMN_NAME_IS_NEW,
                    COLUMN_NAME_SKU_GUID,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_DEFAULT_COLOR,
                    COLUMN_NAME_DEFAULT_COLOR_GUID,
                    COLUMN_NAME_IS_DELETED,
                    COLUMN_NAME_EXT_INT_1,
                    COLUMN_NAME_EXT_INT_2,
                    COLUMN_NAME_EXT_INT_3,
                    COLUMN_NAME_TEXTURE_SUPPORTED_MODE,
                    COLUMN_NAME_HIDDEN_IN_ROOM,
                    COLUMN_NAME_MASK_POSITION,
            };

        }
    }

    /*
     * Palette
     */
    public static final class PaletteInfo implements BaseColumns
    {
        /**
         * Palette metadata; the table statement is the literal in DatabaseTable.PALETTE_INFO,
         * which repeats CREATE_COLUMN_COMMAND.
         */
        public static final String TABLE_NAME = "PaletteInfo";
        /**
         * Indexes on GUID, on Ext1 (which this class calls the type) and on SkuGUID.
         */
        static final List<String> INDEX_COMMANDS = Arrays.asList(
                getCreateIndexCommand("index_palette_guid", TABLE_NAME, PaletteInfo.COLUMN_NAME_GUID),
                getCreateIndexCommand("index_palette_type", TABLE_NAME, PaletteInfo.COLUMN_NAME_TYPE),
                getCreateIndexCommand("index_palette_sku_guid", TABLE_NAME, PaletteInfo.COLUMN_NAME_SKU_GUID)
        );
        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_COLOR_SET_GUID = "ColorSetGUID";
        public static final String COLUMN_NAME_COLOR_COUNT = "ColorCount";
        public static final String COLUMN_NAME_NAME = "Name";
        public static final String COLUMN_NAME_THUMBNAIL = "Thumbnail";
        public static final String COLUMN_NAME_SOURCE = "Source";
        public static final String COLUMN_NAME_VERSION = "Version";
        public static final String COLUMN_NAME_PALETTE_ORDER = "PaletteOrder";
        public static final String COLUMN_NAME_IS_NEW = "isNew";
        public static final String COLUMN_NAME_SKU_GUID = "SkuGUID";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        /**
         * Ext1, Ext3 and Ext4 carry type, subtype and deleted flag; Ext2, declared just below,
         * carries the color number, and Ext5 keeps its generic name. All five are TEXT.
         */
        public static final String COLUMN_NAME_TYPE = "Ext1";
        public static final String COLUMN_NAME_SUBTYPE = "Ext3";
        public static final String COLUMN_NAME_IS_DELETED = "Ext4";

        public static final String COLUMN_NAME_COLOR_NUMBER = "Ext2";
        public static final String COLUMN_NAME_EXT5 = "Ext5";

        /**
         * The Ext columns appear as Ext1, Ext2, Ext3, Ext4, Ext5 through TYPE, COLOR_NUMBER,
         * SUBTYPE, IS_DELETED and EXT5, the same order getAllColumns uses.
         */
        public static final String CREATE_COLUMN_COMMAND =
                COLUMN_NAME_INDEX              + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_GUID             + " TEXT,"
                + COLUMN_NAME_COLOR_SET_GUID   + " TEXT,"
                + COLUMN_NAME_COLOR_COUNT      + " TEXT,"
                + COLUMN_NAME_NAME             + " TEXT,"
                + COLUMN_NAME_THUMBNAIL        + " TEXT,"
                + COLUMN_NAME_SOURCE           + " TEXT,"
                + COLUMN_NAME_VERSION          + " REAL,"
                + COLUMN_NAME_PALETTE_ORDER    + " TEXT,"
                + COLUMN_NAME_IS_NEW           + " INTEGER,"
                + COLUMN_NAME_SKU_GUID         + " TEXT,"
                + COLUMN_NAME_EXTRA_DATA       + " TEXT,"
                + COLUMN_NAME_TYPE             + " TEXT,"
                + COLUMN_NAME_COLOR_NUMBER     + " TEXT,"
                + COLUMN_NAME_SUBTYPE          + " TEXT,"
                + COLUMN_NAME_IS_DELETED       + " TEXT,"
                + COLUMN_NAME_EXT5             + " TEXT"
                ;

        /**
         * Fresh array of the 16 non-_id columns in create order; index 11 is Ext1 (type) and index
         * 14 is Ext4 (deleted flag).
         */
        public static String[] getAllColumns() {
            return new String[]{
                    COLUMN_NAME_GUID,
                    COLUMN_NAME_COLOR_SET_GUID,
                    COLUMN_NAME_COLOR_COUNT,
                    COLUMN_NAME_NAME,
                    COLUMN_NAME_THUMBNAIL,
                    COLUMN_NAME_SOURCE,
                    COLUMN_NAME_VERSION,
                    COLUMN_NAME_PALETTE_ORDER,
                    COLUMN_NAME_IS_NEW,
                    COLUMN_NAME_SKU_GUID,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_TYPE,
                    COLUMN_NAME_COLOR_NUMBER,
                    COLUMN_NAME_SUBTYPE,
                    COLUMN_NAME_IS_DELETED,
                    COLUMN_NAME_EXT5
            };
        }
    }

    /*
     * Mask
     */
    public static final class MaskInfo implements BaseColumns
    {
        /**
         * Masks belonging to a pattern, ordered by MaskOrder; the table is defined only by the
         * literal in DatabaseTable.MASK_INFO.
         */
        public static final String TABLE_NAME = "MaskInfo";
        /**
         * Single index giving CREATE INDEX IF NOT EXISTS 'index_mask_pattern_id_MaskInfo' ON
         * MaskInfo(PatternId).
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                getCreateIndexCommand("index_mask_pattern_id", TABLE_NAME, MaskInfo.COLUMN_NAME_PATTERN_ID)
        );

        /**
         * Equals the DEFAULT 999 of the five brow columns in the table statement, so it matches
         * what an insert that omits those columns stores.
         */
        public static final int DEFAULT_BROW_VALUE = 999;

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_PATTERN_ID = "PatternId";
        public static final String COLUMN_NAME_MASK_ORDER = "MaskOrder";
        public static final String COLUMN_NAME_MASK_PATH = "MaskPath";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        /**
         * Ext_1 and Ext_2 carry the thumbnail path and color set id under readable names.
         */
        public static final String COLUMN_NAME_THUMB_PATH = "Ext_1";
        public static final String COLUMN_NAME_COLOR_SET_ID = "Ext_2";
        public static final String COLUMN_NAME_OBB_PATH = "ObbPath";
        public static final String COLUMN_NAME_OCCLUDER_PATH = "OccluderPath";
        public static final String COLUMN_NAME_HAIR_WARPING_STRENGTH = "HairWarpingStrength";

        /**
         * The deprecated brow columns are still created with their 999 default and still returned
         * by getAllColumns.
         */
        @Deprecated
        public static final String COLUMN_NAME_BROW_POSITION_X = "BrowPositionX";
        @Deprecated
        public static final String COLUMN_NAME_BROW_POSITION_Y = "BrowPositionY";
        @Deprecated
        public static final String COLUMN_NAME_BROW_THICKNESS = "BrowThickness";
        @Deprecated
        public static final String COLUMN_NAME_BROW_CURVATURE = "BrowCurvature";
        @Deprecated
        public static final String COLUMN_NAME_BROW_DEFINITION = "BrowDefinition";

        /**
         * Fresh projection of 14 columns without _id, from PatternId at index 0 to BrowDefinition
         * at index 13.
         */
        public static String[] getAllColumns() {

            return new String[] {
                    COLUMN_NAME_PATTERN_ID,
                    COLUMN_NAME_MASK_ORDER,
                    COLUMN_NAME_MASK_PATH,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_THUMB_PATH,
                    COLUMN_NAME_COLOR_SET_ID,
                    COLUMN_NAME_OBB_PATH,
                    COLUMN_NAME_OCCLUDER_PATH,
                    COLUMN_NAME_HAIR_WARPING_STRENGTH,
                    COLUMN_NAME_BROW_POSITION_X,
                    COLUMN_NAME_BROW_POSITION_Y,
                    COLUMN_NAME_BROW_THICKNESS,
                    COLUMN_NAME_BROW_CURVATURE,
                    COLUMN_NAME_BROW_DEFINITION
            };
        }
    }
    
    /*
     * TattooMaskInfo Table 
     */
    public static final class TattooMaskInfo implements BaseColumns
    {
        /**
         * Tattoo masks; this class builds its own CREATE_TABLE_COMMAND rather than relying on a
         * literal in DatabaseTable.
         */
        public static final String TABLE_NAME = "TattooMaskInfo";

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_PATTERN_ID = "PatternId";
        /**
         * The SQL columns are named exactly by these strings, which differ from MaskInfo's, so
         * queries must use the constants rather than retyping the names.
         */
        public static final String COLUMN_NAME_MASK_ORDER = "TattooMaskOrder";
        public static final String COLUMN_NAME_MASK_PATH = "TattoMaskPath";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        public static final String COLUMN_NAME_EXT_1 = "Ext_1";
        public static final String COLUMN_NAME_EXT_2 = "Ext_2";

        /**
         * Ends with UNIQUE (PatternId, TattooMaskOrder) ON CONFLICT REPLACE, so a pattern holds
         * one tattoo mask per order value.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_INDEX                 + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_PATTERN_ID            + " TEXT,"
                + COLUMN_NAME_MASK_ORDER            + " TEXT,"
                + COLUMN_NAME_MASK_PATH             + " TEXT,"
                + COLUMN_NAME_EXTRA_DATA            + " TEXT,"
                + COLUMN_NAME_EXT_1                 + " TEXT,"
                + COLUMN_NAME_EXT_2                 + " TEXT"
                + ", UNIQUE (" + COLUMN_NAME_PATTERN_ID + ", " + COLUMN_NAME_MASK_ORDER + ") ON CONFLICT REPLACE);";


        /**
         * Fresh array of the six non-_id columns in create order.
         */
        public static String[] getAllColumns() {

            return new String[] {
                    COLUMN_NAME_PATTERN_ID,
                    COLUMN_NAME_MASK_ORDER,
                    COLUMN_NAME_MASK_PATH,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_EXT_1,
                    COLUMN_NAME_EXT_2
            };
        }
    }
    /*
     * Local Rgb
     */
    public static final class ColorInfo implements BaseColumns
    {
        /**
         * Colors of a color set; its statement is the literal in DatabaseTable.COLOR_INFO.
         */
        public static final String TABLE_NAME = "ColorInfo";
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                getCreateIndexCommand("index_color_set_guid", TABLE_NAME, ColorInfo.COLUMN_NAME_SET_GUID)
        );

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_SET_GUID = "Set_GUID";
        public static final String COLUMN_NAME_PATTERN_TYPE = "PatternType";
        public static final String COLUMN_NAME_COLOR = "Color";
        public static final String COLUMN_NAME_INTENSITY = "Intensity";
        public static final String COLUMN_NAME_SOURCE = "Source";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        /**
         * Ext_1 carries the item GUID; Ext_2 keeps its generic name.
         */
        public static final String COLUMN_NAME_ITEM_GUID = "Ext_1";
        public static final String COLUMN_NAME_EXT_2 = "Ext_2";

        /**
         * Fresh array of eight columns without _id, in create order.
         */
        public static String[] getAllColumns() {
            return new String[] {
                    COLUMN_NAME_SET_GUID,
                    COLUMN_NAME_PATTERN_TYPE,
                    COLUMN_NAME_COLOR,
                    COLUMN_NAME_INTENSITY,
                    COLUMN_NAME_SOURCE,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_ITEM_GUID,
                    COLUMN_NAME_EXT_2
            };
        }
    }

    /*
     * Look
     */
    public static final class LookInfo implements BaseColumns
    {
        /**
         * Looks; the statement is the literal in DatabaseTable.LOOK_INFO, and the only index is on
         * GUID.
         */
        public static final String TABLE_NAME = "LookInfo";
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                getCreateIndexCommand("index_look_guid", TABLE_NAME, LookInfo.COLUMN_NAME_GUID)
        );

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_VERSION = "Version";
        public static final String COLUMN_NAME_NAME = "Name";
        public static final String COLUMN_NAME_DESCRIPTION = "Description";
        public static final String COLUMN_NAME_THUMB_IMAGE = "ThumbImage";
        public static final String COLUMN_NAME_PREVIEW_IMAGE = "PreviewImage";
        public static final String COLUMN_NAME_SOURCE = "Source";
        public static final String COLUMN_NAME_SUPPORT_MODE = "SupportMode";
        public static final String COLUMN_NAME_IS_NEW = "IsNew";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        public static final String COLUMN_NAME_DOWNLOAD_METADATA = "ExtStr2";

        /**
         * ExtStr1 holds the deleted flag and ExtStr3 the filter GUID, with ExtStr2 above holding
         * download metadata; all three are TEXT.
         */
        public static final String COLUMN_NAME_IS_DELETED = "ExtStr1";
        public static final String COLUMN_NAME_FILTER_GUID = "ExtStr3";

        public static final String COLUMN_NAME_LOOK_TYPE = "LookType";
        
        public static final String COLUMN_NAME_EXT_INT_1 = "ExtInt1";
        public static final String COLUMN_NAME_EXT_INT_2 = "ExtInt2";
        public static final String COLUMN_NAME_EXT_INT_3 = "ExtInt3";

        /**
         * LookType is declared after the three ExtStr columns and before the ExtInt columns, the
         * same position as in DatabaseTable's literal.
         */
        public static final String CREATE_COLUMN_COMMAND =
                COLUMN_NAME_INDEX             + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_GUID            + " TEXT,"
                + COLUMN_NAME_VERSION         + " REAL,"
                + COLUMN_NAME_NAME            + " TEXT,"
                + COLUMN_NAME_DESCRIPTION     + " TEXT,"
                + COLUMN_NAME_THUMB_IMAGE     + " TEXT,"
                + COLUMN_NAME_PREVIEW_IMAGE   + " TEXT,"
                + COLUMN_NAME_SOURCE          + " TEXT,"
                + COLUMN_NAME_SUPPORT_MODE    + " TEXT,"
                + COLUMN_NAME_IS_NEW          + " INTEGER,"
                + COLUMN_NAME_EXTRA_DATA      + " TEXT,"
                + COLUMN_NAME_IS_DELETED      + " TEXT,"
                + COLUMN_NAME_DOWNLOAD_METADATA  + " TEXT,"
                + COLUMN_NAME_FILTER_GUID     + " TEXT,"
                + COLUMN_NAME_LOOK_TYPE       + " TEXT,"
                
                + COLUMN_NAME_EXT_INT_1       + " INTEGER,"
                + COLUMN_NAME_EXT_INT_2       + " INTEGER,"
                + COLUMN_NAME_EXT_INT_3       + " INTEGER"
                ;

        /**
         * Fresh array of 17 columns without _id; index 10 is ExtStr1, the deleted flag, and index
         * 13 is LookType.
         */
        public static String[] getAllColumns() {
            return new String[] {
                    COLUMN_NAME_GUID,
                    COLUMN_NAME_VERSION,
                    COLUMN_NAME_NAME,
                    COLUMN_NAME_DESCRIPTION,
                    COLUMN_NAME_THUMB_IMAGE,
                    COLUMN_NAME_PREVIEW_IMAGE,
                    COLUMN_NAME_SOURCE,
                    COLUMN_NAME_SUPPORT_MODE,
                    COLUMN_NAME_IS_NEW,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_IS_DELETED,
                    COLUMN_NAME_DOWNLOAD_METADATA,
                    COLUMN_NAME_FILTER_GUID,
                    COLUMN_NAME_LOOK_TYPE,
                    COLUMN_NAME_EXT_INT_1,
                    COLUMN_NAME_EXT_INT_2,
                    COLUMN_NAME_EXT_INT_3
            };
        }
    }
    
    /*
     * Effect Info
     */
    public static final class EffectInfo implements BaseColumns
    {
        /**
         * Effects of a preset; the statement is the literal in DatabaseTable.EFFECT_INFO.
         */
        public static final String TABLE_NAME = "EffectInfo";
        /**
         * Two indexes, named index_effect_preset_guid_EffectInfo and
         * index_effect_pattern_guid_EffectInfo.
         */
        static final List<String> INDEX_COMMANDS = Arrays.asList(
                getCreateIndexCommand("index_effect_preset_guid", TABLE_NAME, EffectInfo.COLUMN_NAME_PRESET_GUID),
                getCreateIndexCommand("index_effect_pattern_guid", TABLE_NAME, EffectInfo.COLUMN_NAME_PATTERN_GUID)
        );

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_PRESET_GUID = "PresetGUID";
        public static final String COLUMN_NAME_PATTERN_GUID = "PatternGUID";
        public static final String COLUMN_NAME_EFFECT_TYPE = "EffectType";
        public static final String COLUMN_NAME_COLOR_COUNT = "ColorCount";
        public static final String COLUMN_NAME_COLOR_SET_GUID = "ColorSetGUID";
        public static final String COLUMN_NAME_INTENSITY = "Intensity";
        public static final String COLUMN_NAME_LIST_ORDER = "ListOrder";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        /**
         * Ext_1 carries the style GUID.
         */
        public static final String COLUMN_NAME_STYLE_GUID = "Ext_1";
        public static final String COLUMN_NAME_EXT_2 = "Ext_2";

        /**
         * Fresh array of 11 columns without _id, in create order.
         */
        public static String[] getAllColumns() {
            return new String[] {
                    COLUMN_NAME_GUID,
                    COLUMN_NAME_PRESET_GUID,
                    COLUMN_NAME_PATTERN_GUID,
                    COLUMN_NAME_EFFECT_TYPE,
                    COLUMN_NAME_COLOR_COUNT,
                    COLUMN_NAME_COLOR_SET_GUID,
                    COLUMN_NAME_INTENSITY,
                    COLUMN_NAME_LIST_ORDER,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_STYLE_GUID,
                    COLUMN_NAME_EXT_2
            };
        }
    }

    /*
     * Texture Info
     */
    public static final class TextureInfo implements BaseColumns
    {
        /**
         * Textures keyed by GUID; duplicates are ignored rather than replaced.
         */
        public static final String TABLE_NAME = "TextureInfo";
        /**
         * Public and passed to DatabaseTable.TEXTURE_INFO as is; it indexes GUID.
         */
        public static final List<String> CREATE_INDEX_COMMAND = Collections.singletonList(
                getCreateIndexCommand("index_texture_guid", TABLE_NAME, TextureInfo.COLUMN_NAME_GUID)
        );

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_THUMBNAIL = "Thumbnail";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        
        /**
         * Yields CREATE TABLE TextureInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT,GUID
         * TEXT,Thumbnail TEXT,ExtraData TEXT, UNIQUE (GUID) ON CONFLICT IGNORE); so re-inserting
         * GUID g1 with a new thumbnail leaves the old thumbnail in place.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_INDEX           + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_GUID          + " TEXT,"
                + COLUMN_NAME_THUMBNAIL     + " TEXT,"
                + COLUMN_NAME_EXTRA_DATA    + " TEXT"
                + ", UNIQUE (" + COLUMN_NAME_GUID + ") ON CONFLICT IGNORE);";
        
        /**
         * Includes _id, unlike most projections here, so index 0 is _id and GUID is at index 1.
         */
        public static String[] getAllColumns() {
            return new String[] {
                    TextureInfo.COLUMN_NAME_INDEX,
                    TextureInfo.COLUMN_NAME_GUID,
                    TextureInfo.COLUMN_NAME_THUMBNAIL,
                    TextureInfo.COLUMN_NAME_EXTRA_DATA };
        }
    }
    
    /*
     * Palette Texture Info
     */
    public static final class PaletteTextureInfo implements BaseColumns
    {
        /**
         * Links palettes to textures, one row per pair.
         */
        public static final String TABLE_NAME = "PaletteTextureInfo";
        /**
         * Indexes each side of the link so lookups by palette or by texture need not scan the
         * table.
         */
        public static final List<String> CREATE_INDEX_COMMAND = Arrays.asList(
                getCreateIndexCommand("index_palette_texture_palette_guid", TABLE_NAME, PaletteTextureInfo.COLUMN_NAME_PALETTE_ID),
                getCreateIndexCommand("index_palette_texture_texture_guid", TABLE_NAME, PaletteTextureInfo.COLUMN_NAME_TEXTURE_ID)
        );

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_TEXTURE_ID = "TextureID";
        public static final String COLUMN_NAME_PALETTE_ID = "PaletteID";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";

        /**
         * Declares PaletteID before TextureID; the UNIQUE (PaletteID, TextureID) pair uses IGNORE,
         * so an existing link is kept and the new insert dropped.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_INDEX           + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_PALETTE_ID    + " TEXT,"
                + COLUMN_NAME_TEXTURE_ID    + " TEXT,"
                + COLUMN_NAME_EXTRA_DATA    + " TEXT"
                + ", UNIQUE (" + COLUMN_NAME_PALETTE_ID
                + ", " + COLUMN_NAME_TEXTURE_ID + ") ON CONFLICT IGNORE);";

        /**
         * Projection order differs from create order: _id, TextureID, PaletteID, ExtraData, so a
         * reader using column positions must follow this array, where TextureID is index 1 and
         * PaletteID index 2.
         */
        public static String[] getAllColumns() {
            return new String[] {
                    _ID,
                    PaletteTextureInfo.COLUMN_NAME_TEXTURE_ID,
                    PaletteTextureInfo.COLUMN_NAME_PALETTE_ID,
                    PaletteTextureInfo.COLUMN_NAME_EXTRA_DATA };
        }
    }
    
    /*
     * Make up Category Info Cache
     */
    public static final class CategoryMetadataCache implements BaseColumns
    {
        /**
         * Category metadata cache; the statement is the literal in
         * DatabaseTable.CATEGORY_METADATA_CACHE.
         */
        public static final String TABLE_NAME = "CategoryMetadataCache";
        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_ID = "BCid";
        public static final String COLUMN_NAME_JSON_STRING = "JsonString";
        public static final String COLUMN_NAME_EXT_1 = "Ext_1";
        public static final String COLUMN_NAME_EXT_2 = "Ext_2";
        
        /**
         * Filled by the first getProjection call and returned by every later one.
         */
        private static String[] PROJECTION_CACHE = null;
        
        /**
         * Builds the four-column projection BCid, JsonString, Ext_1, Ext_2, leaving out _id, and
         * caches it.
         */
        public static String[] getProjection()
        {
            // After the first call the same array instance is returned, so callers share it and
            // must not modify its elements.
            if(PROJECTION_CACHE != null)
                return PROJECTION_CACHE;

            List<String> p = new ArrayList<String>();
            p.add(COLUMN_NAME_ID);
            p.add(COLUMN_NAME_JSON_STRING);
            p.add(COLUMN_NAME_EXT_1);
            p.add(COLUMN_NAME_EXT_2);

            // The assignment both stores and returns the array; toArray with an empty array
            // allocates one of the list's size. Two threads arriving here together each build an
            // array with the same contents, so either result serves.
            return PROJECTION_CACHE = p.toArray(new String[]{});
        }
    }
    
    /*
     * Make up Item Data
     */
    public static final class MakeupItemCache implements BaseColumns
    {
        /**
         * Makeup item cache with its own CREATE_TABLE_COMMAND; rows have no UNIQUE key.
         */
        public static final String TABLE_NAME = "MakeupItemCache";

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;

        public static final String COLUMN_NAME_ID = "MIid";
        public static final String COLUMN_NAME_CATEGORY_ID = "Cid";

        public static final String COLUMN_NAME_JSON_STRING = "JsonString";
        /**
         * Ext_1 holds the GUID and Ext_2 the value named IS_SHOP_THE_LOOK, stored as TEXT.
         */
        public static final String COLUMN_NAME_GUID = "Ext_1";
        public static final String COLUMN_NAME_IS_SHOP_THE_LOOK = "Ext_2";

        /**
         * Yields CREATE TABLE MakeupItemCache (_id INTEGER PRIMARY KEY AUTOINCREMENT,MIid
         * BIGINT,Cid BIGINT,JsonString TEXT,Ext_1 TEXT,Ext_2 TEXT);
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_INDEX             + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_ID                + " BIGINT,"
                + COLUMN_NAME_CATEGORY_ID       + " BIGINT,"
                + COLUMN_NAME_JSON_STRING       + " TEXT,"
                + COLUMN_NAME_GUID              + " TEXT,"
                + COLUMN_NAME_IS_SHOP_THE_LOOK  + " TEXT"
                + ");";

        private static String[] PROJECTION_CACHE = null;
        
        /**
         * Same lazy caching as CategoryMetadataCache.getProjection, yielding MIid, Cid,
         * JsonString, Ext_1 and Ext_2 without _id.
         */
        public static String[] getProjection()
        {
            if(PROJECTION_CACHE != null)
                return PROJECTION_CACHE;

            List<String> p = new ArrayList<String>();
            p.add(COLUMN_NAME_ID);
            p.add(COLUMN_NAME_CATEGORY_ID);
            p.add(COLUMN_NAME_JSON_STRING);
            p.add(COLUMN_NAME_GUID);
            p.add(COLUMN_NAME_IS_SHOP_THE_LOOK);

            return PROJECTION_CACHE = p.toArray(new String[]{});
        }
    }

    public static final class MakeupTemplateFileInfo implements BaseColumns
    {
        /**
         * Template file records; the statement comes from getCreateTableCommand rather than a
         * constant.
         */
        public static final String TABLE_NAME = "MakeupTemplateFileInfo";

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_TID = "Tid";
        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_EXT_4 = "Ext_4";
        public static final String COLUMN_NAME_STAMP = "Stamp";
        public static final String COLUMN_NAME_FOLDER_PATH = "FolderPath";

        public static final String COLUMN_NAME_TEMPLATE_TYPE = "TemplateType";
        public static final String COLUMN_NAME_PUBLISH_DATE = "PublishDate";
        public static final String COLUMN_NAME_EXPIRED_DATE = "ExpiredDate";
        /**
         * Ext_1 is still created and still projected; the deprecation covers only using this
         * constant name.
         */
        @Deprecated
        public static final String COLUMN_NAME_EVENT_ID = "Ext_1";
        public static final String COLUMN_NAME_BRAND_ID = "Ext_2";
        public static final String COLUMN_NAME_CUSTOMER_ID = "Ext_3";
        public static final String COLUMN_NAME_IS_NEW = "IsNew";

        /**
         * Builds a new string on each call, listing Ext_1 to Ext_3 under readable names and Ext_4
         * last; Ext_3, named CUSTOMER_ID, is INT while Ext_1 and Ext_2 are TEXT.
         */
        public static String getCreateTableCommand()
        {
            return "CREATE TABLE " + TABLE_NAME + " ("
                            + COLUMN_NAME_INDEX             + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + COLUMN_NAME_TID               + " BIGINT,"
                            + COLUMN_NAME_GUID              + " TEXT,"
                            + COLUMN_NAME_STAMP             + " BIGINT,"
                            + COLUMN_NAME_FOLDER_PATH       + " TEXT,"
                            + COLUMN_NAME_TEMPLATE_TYPE     + " INT,"
                            + COLUMN_NAME_PUBLISH_DATE      + " BIGINT,"
                            + COLUMN_NAME_EXPIRED_DATE      + " BIGINT,"
                            + COLUMN_NAME_IS_NEW            + " INT,"
                            + COLUMN_NAME_EVENT_ID          + " TEXT,"
                            + COLUMN_NAME_BRAND_ID          + " TEXT,"
                            + COLUMN_NAME_CUSTOMER_ID       + " INT,"
                            + COLUMN_NAME_EXT_4             + " INT"
                            + ");"
                    ;

        }

        private static String[] PROJECTION_CACHE = null;

        /**
         * Caches a 12-column projection in create order, from Tid to Ext_4, without _id; the same
         * instance is returned after the first call.
         */
        public static String[] getProjection()
        {
            if(PROJECTION_CACHE != null)
                return PROJECTION_CACHE;

            List<String> p = new ArrayList<String>();

            p.add(COLUMN_NAME_TID);
            p.add(COLUMN_NAME_GUID);
            p.add(COLUMN_NAME_STAMP);
            p.add(COLUMN_NAME_FOLDER_PATH);
            p.add(COLUMN_NAME_TEMPLATE_TYPE);
            p.add(COLUMN_NAME_PUBLISH_DATE);
            p.add(COLUMN_NAME_EXPIRED_DATE);
            p.add(COLUMN_NAME_IS_NEW);
            p.add(COLUMN_NAME_EVENT_ID);
            p.add(COLUMN_NAME_BRAND_ID);
            p.add(COLUMN_NAME_CUSTOMER_ID);
            p.add(COLUMN_NAME_EXT_4);

            return PROJECTION_CACHE = p.toArray(new String[]{});
        }
    }

    public static final class SkuMetadataCache implements BaseColumns
    {
        /**
         * The SQL table is SkuCache; the class name appears nowhere in the SQL.
         */
        public static final String TABLE_NAME = "SkuCache";

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;

        public static final String COLUMN_NAME_ID = "Skuid";
        public static final String COLUMN_NAME_TYPE = "SkuType";
        public static final String COLUMN_NAME_STARTDATE = "SkuStartDate";
        public static final String COLUMN_NAME_ENDDATE = "SkuEndDate";
        public static final String COLUMN_NAME_JSON_STRING = "JsonString";
        public static final String COLUMN_NAME_GUID = "Ext_1";
        /**
         * IsDeleted defaults to 0 in the table, so rows stored without it read back 0.
         */
        public static final String COLUMN_NAME_IS_DELETED = "IsDeleted";
        public static final String COLUMN_NAME_EXT_2 = "Ext_2";

        /**
         * No UNIQUE key, so one Skuid can appear in several rows.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                        + COLUMN_NAME_INDEX             + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + COLUMN_NAME_ID                + " BIGINT,"
                        + COLUMN_NAME_TYPE              + " TEXT,"
                        + COLUMN_NAME_STARTDATE         + " BIGINT,"
                        + COLUMN_NAME_ENDDATE           + " BIGINT,"
                        + COLUMN_NAME_JSON_STRING       + " TEXT,"
                        + COLUMN_NAME_GUID              + " TEXT,"
                        + COLUMN_NAME_IS_DELETED        + " INTEGER DEFAULT 0,"
                        + COLUMN_NAME_EXT_2             + " TEXT"
                        + ");"
                ;

        private static String[] PROJECTION_CACHE = null;

        /**
         * Lazily caches eight columns from Skuid to Ext_2, without _id.
         */
        public static String[] getProjection()
        {
            if(PROJECTION_CACHE != null)
                return PROJECTION_CACHE;

            List<String> p = new ArrayList<>();

            p.add(COLUMN_NAME_ID);
            p.add(COLUMN_NAME_TYPE);
            p.add(COLUMN_NAME_STARTDATE);
            p.add(COLUMN_NAME_ENDDATE);
            p.add(COLUMN_NAME_JSON_STRING);
            p.add(COLUMN_NAME_GUID);
            p.add(COLUMN_NAME_IS_DELETED);
            p.add(COLUMN_NAME_EXT_2);

            return PROJECTION_CACHE = p.toArray(new String[]{});
        }
    }

    public static final class LocalizationInfo implements BaseColumns
    {
        /**
         * Localized strings keyed by language and name; no _id column is declared.
         */
        public static final String TABLE_NAME = "LocalizationInfo";

        public static final String COLUMN_NAME_LANG = "Lang";
        public static final String COLUMN_NAME_NAME = "Name";
        public static final String COLUMN_NAME_VALUE = "Value";
        public static final String COLUMN_NAME_EXT_STR_1 = "ExtStr1";
        public static final String COLUMN_NAME_EXT_STR_2 = "ExtStr2";
        public static final String COLUMN_NAME_EXT_INT_1 = "ExtInt1";
        public static final String COLUMN_NAME_EXT_INT_2 = "ExtInt2";

        /**
         * The comma after ExtInt2 leads into the UNIQUE clause; UNIQUE (Lang, Name) ON CONFLICT
         * REPLACE means storing (en, title) twice keeps only the newer Value.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_LANG + " TEXT,"
                + COLUMN_NAME_NAME + " TEXT,"
                + COLUMN_NAME_VALUE + " TEXT,"
                + COLUMN_NAME_EXT_STR_1 + " TEXT,"
                + COLUMN_NAME_EXT_STR_2 + " TEXT,"
                + COLUMN_NAME_EXT_INT_1 + " INTEGER,"
                + COLUMN_NAME_EXT_INT_2 + " INTEGER,"
                + " UNIQUE (" + COLUMN_NAME_LANG + ", " + COLUMN_NAME_NAME + ") ON CONFLICT REPLACE);";

        /**
         * Fresh array of all seven declared columns; there is no _id to omit.
         */
        public static String[] getAllColumns() {

            return new String[] {
                    COLUMN_NAME_LANG,
                    COLUMN_NAME_NAME,
                    COLUMN_NAME_VALUE,
                    COLUMN_NAME_EXT_STR_1,
                    COLUMN_NAME_EXT_STR_2,
                    COLUMN_NAME_EXT_INT_1,
                    COLUMN_NAME_EXT_INT_2
            };
        }
    }

    public static final class LookCategoryInfo implements BaseColumns
    {
        /**
         * Look categories: GUID, Type and Category plus spare columns, with no key or uniqueness.
         */
        public static final String TABLE_NAME = "LookCategoryInfo";

        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_TYPE = "Type";
        public static final String COLUMN_NAME_CATEGORY = "Category";
        public static final String COLUMN_NAME_EXT_STR_1 = "ExtStr1";
        public static final String COLUMN_NAME_EXT_STR_2 = "ExtStr2";
        public static final String COLUMN_NAME_EXT_INT_1 = "ExtInt1";
        public static final String COLUMN_NAME_EXT_INT_2 = "ExtInt2";

        /**
         * Yields CREATE TABLE LookCategoryInfo (GUID TEXT,Type TEXT,Category TEXT,ExtStr1
         * TEXT,ExtStr2 TEXT,ExtInt1 INTEGER,ExtInt2 INTEGER);
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_GUID + " TEXT,"
                + COLUMN_NAME_TYPE + " TEXT,"
                + COLUMN_NAME_CATEGORY + " TEXT,"
                + COLUMN_NAME_EXT_STR_1 + " TEXT,"
                + COLUMN_NAME_EXT_STR_2 + " TEXT,"
                + COLUMN_NAME_EXT_INT_1 + " INTEGER,"
                + COLUMN_NAME_EXT_INT_2 + " INTEGER"
                + ");";

        public static String[] getAllColumns() {

            return new String[] {
                    COLUMN_NAME_GUID,
                    COLUMN_NAME_TYPE,
                    COLUMN_NAME_CATEGORY,
                    COLUMN_NAME_EXT_STR_1,
                    COLUMN_NAME_EXT_STR_2,
                    COLUMN_NAME_EXT_INT_1,
                    COLUMN_NAME_EXT_INT_2
            };
        }
    }

    public static final class SkuSet implements BaseColumns
    {
        /**
         * Sku sets keyed by SkuSetID; the text columns other than the key default to the empty
         * string rather than NULL.
         */
        public static final String TABLE_NAME = "SkuSet";

        public static final String COLUMN_NAME_SKU_SET_ID = "SkuSetID";
        public static final String COLUMN_NAME_TYPE = "Type";
        public static final String COLUMN_NAME_VENDOR = "Vendor";
        public static final String COLUMN_NAME_CUSTOMER_ID = "CustomerId";
        public static final String COLUMN_NAME_LAST_MODIFIED = "LastModified";
        public static final String COLUMN_NAME_MAKEUP_VERSION = "MakeupVersion";
        public static final String COLUMN_NAME_METADATA = "Metadata";
        public static final String COLUMN_NAME_IS_DELETED = "IsDeleted";

        /**
         * Fresh array of all eight declared columns; the table has no _id column.
         */
        public static String[] getAllColumns() {
            return new String[]{
                    COLUMN_NAME_SKU_SET_ID,
                    COLUMN_NAME_TYPE,
                    COLUMN_NAME_VENDOR,
                    COLUMN_NAME_CUSTOMER_ID,
                    COLUMN_NAME_LAST_MODIFIED,
                    COLUMN_NAME_MAKEUP_VERSION,
                    COLUMN_NAME_METADATA,
                    COLUMN_NAME_IS_DELETED
            };
        }

        /**
         * SkuSetID TEXT NOT NULL PRIMARY KEY makes the id mandatory and unique; Type, Vendor,
         * CustomerId, MakeupVersion and Metadata default to '' and IsDeleted to 0, while
         * LastModified has no default and stays NULL if omitted.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                        + COLUMN_NAME_SKU_SET_ID + " TEXT NOT NULL PRIMARY KEY,"

                        + COLUMN_NAME_TYPE + " TEXT DEFAULT '',"
                        + COLUMN_NAME_VENDOR + " TEXT DEFAULT '',"
                        + COLUMN_NAME_CUSTOMER_ID + " TEXT DEFAULT '',"
                        + COLUMN_NAME_LAST_MODIFIED + " BIGINT,"
                        + COLUMN_NAME_MAKEUP_VERSION + " TEXT DEFAULT '',"

                        + COLUMN_NAME_METADATA + " TEXT DEFAULT '',"
                        + COLUMN_NAME_IS_DELETED + " INTEGER DEFAULT 0);"
                ;
    }

    public static final class SkuSetItem implements BaseColumns
    {
        /**
         * Items of a sku set; no _id column, and entries are unique by set, SKU and item.
         */
        public static final String TABLE_NAME = "SkuSetItem";

        public static final String COLUMN_NAME_SKU_SET_ID = "SkuSetId";
        public static final String COLUMN_NAME_SKU_GUID = "SkuGuid";
        public static final String COLUMN_NAME_ITEM_GUID = "ItemGuid";
        public static final String COLUMN_NAME_METADATA = "Metadata";

        public static String[] getAllColumns() {
            return new String[]{
                    COLUMN_NAME_SKU_SET_ID,
                    COLUMN_NAME_SKU_GUID,
                    COLUMN_NAME_ITEM_GUID,
                    COLUMN_NAME_METADATA
            };
        }

        /**
         * An item inserted without SkuGuid or ItemGuid gets '' for it rather than NULL, which
         * SQLite would treat as distinct in a UNIQUE key; so two inserts omitting both for set s1
         * conflict and leave one row.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                        + COLUMN_NAME_SKU_SET_ID + " TEXT NOT NULL,"
                        + COLUMN_NAME_SKU_GUID + " TEXT DEFAULT '',"
                        + COLUMN_NAME_ITEM_GUID + " TEXT DEFAULT '',"
                        + COLUMN_NAME_METADATA + " TEXT DEFAULT '', "
                        + "UNIQUE" + " (" + COLUMN_NAME_SKU_SET_ID + ", "
                        + COLUMN_NAME_SKU_GUID + ", " + COLUMN_NAME_ITEM_GUID + ")"
                        + " ON CONFLICT REPLACE" + ");"
                ;
    }

    /**
     * Supported patterns per sku set, with column names held in the nested Column class instead of
     * COLUMN_NAME_ fields.
     */
    public static final class SkuSetSupportedPattern
    {
        public static final String TABLE_NAME = "SkuSetSupportedPattern";
        /**
         * One shared array of the three data columns without _id; callers must not assign its
         * elements.
         */
        public static final String[] ALL_COLUMNS = {
                Column.SKU_SET_ID,
                Column.SUPPORTED_PATTERN_GUID,
                Column.METADATA
        };

        /**
         * Implementing BaseColumns gives Column._ID, the _id name used in the statement below.
         */
        public static final class Column implements BaseColumns
        {
            public static final String SKU_SET_ID = "SkuSetId";
            public static final String SUPPORTED_PATTERN_GUID = "SupportedPatternGuid";
            public static final String METADATA = "Metadata";
        }

        /**
         * SkuSetId is NOT NULL; SupportedPatternGuid defaults to '', so the UNIQUE (SkuSetId,
         * SupportedPatternGuid) REPLACE rule also covers rows that omit the pattern.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                        + Column._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + Column.SKU_SET_ID + " TEXT NOT NULL,"
                        + Column.SUPPORTED_PATTERN_GUID + " TEXT DEFAULT '',"
                        + Column.METADATA + " TEXT DEFAULT '',"
                        + "UNIQUE" + " (" + Column.SKU_SET_ID + ", "
                        + Column.SUPPORTED_PATTERN_GUID + ")"
                        + " ON CONFLICT REPLACE" + ");"
                ;

        /**
         * Private constructor; the class only holds constants.
         */
        private SkuSetSupportedPattern()
        {
        }
    }

    /**
     * Wearing styles per sku set, laid out like SkuSetSupportedPattern.
     */
    public static final class SkuSetWearingStyle
    {
        public static final String TABLE_NAME = "SkuSetWearingStyle";
        public static final String[] ALL_COLUMNS = {
                Column.SKU_SET_ID,
                Column.WEARING_STYLE_GUID,
                Column.METADATA
        };

        public static final class Column implements BaseColumns
        {
            public static final String SKU_SET_ID = "SkuSetId";
            public static final String WEARING_STYLE_GUID = "WearingStyleGuid";
            public static final String METADATA = "Metadata";
        }

        /**
         * Unique by (SkuSetId, WearingStyleGuid) with REPLACE; WearingStyleGuid and Metadata
         * default to ''.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + Column._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Column.SKU_SET_ID + " TEXT NOT NULL,"
                + Column.WEARING_STYLE_GUID + " TEXT DEFAULT '',"
                + Column.METADATA + " TEXT DEFAULT '',"
                + "UNIQUE" + " (" + Column.SKU_SET_ID + ", "
                + Column.WEARING_STYLE_GUID + ")"
                + " ON CONFLICT REPLACE" + ");"
                ;

        private SkuSetWearingStyle()
        {
        }
    }

    /**
     * SKU records, unique by skuGuid, with numeric fields that default to -1 when omitted.
     */
    public static final class Sku
    {
        public static final String TABLE_NAME = "Sku";
        /**
         * Index on skuGuid named index_sku_guid_Sku.
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                getCreateIndexCommand("index_sku_guid", TABLE_NAME, Column.SKU_GUID)
        );

        /**
         * 16 columns without _id, in create order, so index 1 is skuGuid and index 15 is hidden.
         */
        public static final String[] ALL_COLUMNS = {
                Column.SKU_ID,
                Column.SKU_GUID,
                Column.NAME,
                Column.LONG_NAME,
                Column.IS_DEFAULT,
                Column.VENDOR,
                Column.START_DATE,
                Column.END_DATE,
                Column.FEATURE_TYPE,
                Column.FEATURE_SUBTYPE,
                Column.LAST_MODIFIED,
                Column.INFO,
                Column.CUSTOMER_ID,
                Column.IS_DELETED,
                Column.EXTRA_INFO,
                Column.HIDDEN,
        };

        /**
         * skuId, lastModified and customerId default to -1, isDefault and isDeleted to 0, and
         * skuGuid is NOT NULL. UNIQUE (skuGuid) ON CONFLICT REPLACE deletes the old row before
         * inserting, so an update written as an insert resets every column it leaves out to these
         * defaults.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + Column._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Column.SKU_ID + " BIGINT DEFAULT -1,"
                + Column.SKU_GUID + " TEXT NOT NULL,"
                + Column.NAME + " TEXT,"
                + Column.LONG_NAME + " TEXT,"
                + Column.IS_DEFAULT + " INTEGER DEFAULT 0,"
                + Column.VENDOR + " TEXT,"
                + Column.START_DATE + " BIGINT,"
                + Column.END_DATE + " BIGINT,"
                + Column.FEATURE_TYPE + " TEXT,"
                + Column.FEATURE_SUBTYPE + " TEXT,"
                + Column.LAST_MODIFIED + " INTEGER DEFAULT -1,"
                + Column.INFO + " TEXT,"
                + Column.CUSTOMER_ID + " BIGINT DEFAULT -1,"
                + Column.IS_DELETED + " INTEGER DEFAULT 0,"
                + Column.EXTRA_INFO + " TEXT,"
                + Column.HIDDEN + " TEXT,"
                + "UNIQUE (" + Column.SKU_GUID + ") ON CONFLICT REPLACE"
                + ");";

        /**
         * Holds the column names; implementing BaseColumns adds _ID for the key column.
         */
        public static final class Column implements BaseColumns
        {
            public static final String SKU_ID = "skuId";
            public static final String SKU_GUID = "skuGuid";
            public static final String NAME = "name";
            public static final String LONG_NAME = "longName";
            public static final String IS_DEFAULT = "isDefault";
            public static final String VENDOR = "vendor";
            public static final String START_DATE = "startDate";
            public static final String END_DATE = "endDate";
            public static final String FEATURE_TYPE = "featureType";
            public static final String FEATURE_SUBTYPE = "featureSubtype";
            public static final String LAST_MODIFIED = "lastModified";
            public static final String INFO = "info";
            public static final String CUSTOMER_ID = "customerId";
            public static final String IS_DELETED = "isDeleted";
            public static final String EXTRA_INFO = "extraInfo";
            public static final String HIDDEN = "hidden";
        }

        private Sku()
        {
        }
    }

    /**
     * Items of a SKU, with many mandatory text columns.
     */
    public static final class SkuItem
    {
        public static final String TABLE_NAME = "SkuItem";
        /**
         * 21 columns without _id, in create order; the trailing comma adds no element.
         */
        public static final String[] ALL_COLUMNS = {
                SkuItem.Column.GUID,
                SkuItem.Column.SKU_GUID,
                SkuItem.Column.IS_HOT,
                SkuItem.Column.FREE_SAMPLE_URL,
                SkuItem.Column.SHOPPING_URL,
                SkuItem.Column.MORE_INFO_URL,
                SkuItem.Column.ITEM_DESCRIPTION,
                SkuItem.Column.CUSTOMER_INFO,
                SkuItem.Column.IS_DELETED,
                SkuItem.Column.ITEM_THUMBNAIL_PATH,
                SkuItem.Column.ITEM_THUMBNAIL_INDEXED_PATH,
                SkuItem.Column.ITEM_PALETTE_THUMBNAIL,
                SkuItem.Column.DISPLAY_COLOR_LIST,
                SkuItem.Column.COLOR_NUMBER,
                SkuItem.Column.ITEM_NAME,
                SkuItem.Column.ITEM_LONG_NAME,
                SkuItem.Column.IS_INTENSITY_SLIDER_HIDDEN,
                SkuItem.Column.IS_RADIUS_SLIDER_HIDDEN,
                SkuItem.Column.IS_HIDDEN_INTENSITY_SLIDER_HIDDEN,
                SkuItem.Column.IS_SHINE_INTENSITY_SLIDER_HIDDEN,
                SkuItem.Column.EXTRA_DATA,
        };
        /**
         * Separate indexes on itemGuid and skuGuid, named with the _SkuItem suffix.
         */
        static final List<String> INDEX_COMMANDS = Arrays.asList(
                getCreateIndexCommand("index_sku_item_guid", TABLE_NAME, Column.GUID),
                getCreateIndexCommand("index_sku_item_sku_guid", TABLE_NAME, Column.SKU_GUID)
        );
        /**
         * The seven columns from itemThumbnailPath to itemLongName are NOT NULL with no default,
         * so every insert must supply them or fail; isShineIntensitySliderHidden is TEXT while the
         * other three slider flags are INTEGER DEFAULT 0. The closing UNIQUE (skuGuid, itemGuid)
         * has no ON CONFLICT clause, so a duplicate pair aborts the insert.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + Column._ID                                    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Column.GUID                                   + " TEXT,"
                + Column.SKU_GUID                               + " TEXT,"
                + Column.IS_HOT                                 + " INTEGER DEFAULT 0,"
                + Column.FREE_SAMPLE_URL                        + " TEXT,"
                + Column.SHOPPING_URL                           + " TEXT,"
                + Column.MORE_INFO_URL                          + " TEXT,"
                + Column.ITEM_DESCRIPTION                       + " TEXT,"
                + Column.CUSTOMER_INFO                          + " TEXT,"
                + Column.IS_DELETED                             + " INTEGER DEFAULT 0,"
                + Column.ITEM_THUMBNAIL_PATH                    + " TEXT NOT NULL,"
                + Column.ITEM_THUMBNAIL_INDEXED_PATH            + " TEXT NOT NULL,"
                + Column.ITEM_PALETTE_THUMBNAIL                 + " TEXT NOT NULL,"
                + Column.DISPLAY_COLOR_LIST                     + " TEXT NOT NULL,"
                + Column.COLOR_NUMBER                           + " TEXT NOT NULL,"
                + Column.ITEM_NAME                              + " TEXT NOT NULL,"
                + Column.ITEM_LONG_NAME                         + " TEXT NOT NULL,"
                + Column.IS_INTENSITY_SLIDER_HIDDEN             + " INTEGER DEFAULT 0,"
                + Column.IS_RADIUS_SLIDER_HIDDEN                + " INTEGER DEFAULT 0,"
                + Column.IS_HIDDEN_INTENSITY_SLIDER_HIDDEN      + " INTEGER DEFAULT 0,"
                + Column.IS_SHINE_INTENSITY_SLIDER_HIDDEN       + " TEXT,"
                + Column.EXTRA_DATA                             + " TEXT,"
                + "UNIQUE" + " (" + Column.SKU_GUID + "," + Column.GUID + "));";

        /**
         * The private constructor inside Column keeps this holder from being instantiated.
         */
        public static final class Column implements BaseColumns
        {
            private Column()
            {
            }

            public static final String GUID = "itemGuid";
            public static final String SKU_GUID = "skuGuid";
            public static final String IS_HOT = "isHot";
            public static final String FREE_SAMPLE_URL = "freeSampleUrl";
            public static final String SHOPPING_URL = "shoppingUrl";
            public static final String MORE_INFO_URL = "moreInfoUrl";
            public static final String ITEM_DESCRIPTION = "itemDescription";
            public static final String CUSTOMER_INFO = "customerInfo";
            public static final String IS_DELETED = "isDeleted";

            public static final String ITEM_THUMBNAIL_PATH = "itemThumbnailPath";
            public static final String ITEM_THUMBNAIL_INDEXED_PATH = "itemThumbnailIndexedPath";
            public static final String ITEM_PALETTE_THUMBNAIL = "itemPaletteThumbnail";
            public static final String DISPLAY_COLOR_LIST = "displayColorList";
            public static final String COLOR_NUMBER = "colorNumber";
            public static final String ITEM_NAME = "itemName";
            public static final String ITEM_LONG_NAME = "itemLongName";

            public static final String IS_INTENSITY_SLIDER_HIDDEN = "isIntensitySliderHidden";
            public static final String IS_RADIUS_SLIDER_HIDDEN = "isRadiusSliderHidden";
            public static final String IS_HIDDEN_INTENSITY_SLIDER_HIDDEN = "isHiddenIntensitySliderHidden";
            public static final String IS_SHINE_INTENSITY_SLIDER_HIDDEN = "isShineIntensitySliderHidden";

            public static final String EXTRA_DATA = "extraData";
        }

        private SkuItem()
        {
        }
    }

    /**
     * Products with masks, one row per product GUID.
     */
    public static final class ProductMaskList
    {
        public static final String TABLE_NAME = "ProductMaskList";
        public static final String[] ALL_COLUMNS = {
                Column.PRODUCT_GUID,
                Column.LAST_MODIFIED,
                Column.FEATURE_TYPE
        };
        /**
         * The base names index_product_guid and index_feature_type are shared with
         * ProductMaskDetail; the _ProductMaskList suffix added by getCreateIndexCommand keeps them
         * apart.
         */
        static final List<String> INDEX_COMMANDS = Arrays.asList(
                getCreateIndexCommand("index_product_guid", TABLE_NAME, Column.PRODUCT_GUID),
                getCreateIndexCommand("index_feature_type", TABLE_NAME, Column.FEATURE_TYPE)
        );
        /**
         * UNIQUE (productGuid) with REPLACE keeps one row per product; lastModified is INTEGER
         * with no default.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + Column._ID                    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Column.PRODUCT_GUID           + " TEXT,"
                + Column.LAST_MODIFIED          + " INTEGER,"
                + Column.FEATURE_TYPE           + " TEXT,"
                + "UNIQUE" + " (" + Column.PRODUCT_GUID + ")"
                + " ON CONFLICT REPLACE"
                + ");";

        public static final class Column implements BaseColumns
        {
            private Column()
            {
            }

            public static final String PRODUCT_GUID = "productGuid";
            public static final String LAST_MODIFIED = "lastModified";
            public static final String FEATURE_TYPE = "featureType";
        }

        private ProductMaskList()
        {
        }
    }

    /**
     * Per-SKU mask details of a product.
     */
    public static final class ProductMaskDetail
    {
        public static final String TABLE_NAME = "ProductMaskDetail";
        public static final String[] ALL_COLUMNS = {
                Column.PRODUCT_GUID,
                Column.SKU_GUID,
                Column.LAST_MODIFIED,
                Column.FEATURE_TYPE
        };
        /**
         * Same base index names as ProductMaskList, made distinct by the _ProductMaskDetail
         * suffix.
         */
        static final List<String> INDEX_COMMANDS = Arrays.asList(
                getCreateIndexCommand("index_product_guid", TABLE_NAME, Column.PRODUCT_GUID),
                getCreateIndexCommand("index_feature_type", TABLE_NAME, Column.FEATURE_TYPE)
        );
        /**
         * UNIQUE (productGuid, skuGuid) with REPLACE keeps one row per product and SKU pair.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + Column._ID                    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Column.PRODUCT_GUID           + " TEXT,"
                + Column.SKU_GUID               + " TEXT,"
                + Column.LAST_MODIFIED          + " INTEGER,"
                + Column.FEATURE_TYPE           + " TEXT,"
                + "UNIQUE" + " (" + Column.PRODUCT_GUID + "," + Column.SKU_GUID + ")"
                + " ON CONFLICT REPLACE"
                + ");";

        public static final class Column implements BaseColumns
        {
            private Column()
            {
            }

            public static final String PRODUCT_GUID = "productGuid";
            public static final String SKU_GUID = "skuGuid";
            public static final String LAST_MODIFIED = "lastModified";
            public static final String FEATURE_TYPE = "featureType";
        }

        private ProductMaskDetail()
        {
        }
    }

    /**
     * Style records; Ext1 and Ext2 carry what this class calls the inner and feather values.
     */
    public static final class StyleInfo implements BaseColumns
    {
        public static final String TABLE_NAME = "StyleInfo";

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_GUID = "GUID";
        public static final String COLUMN_NAME_EXTRA_DATA = "ExtraData";
        public static final String COLUMN_NAME_EXT4 = "Ext4";
        public static final String COLUMN_NAME_EXT5 = "Ext5";
        public static final String COLUMN_NAME_INNER = "Ext1";
        public static final String COLUMN_NAME_FEATHER = "Ext2";
        public static final String COLUMN_NAME_EXT3 = "Ext3";


        /**
         * Seven columns without _id, ordered GUID, ExtraData, Ext1, Ext2, Ext3, Ext4, Ext5, which
         * is also the create order.
         */
        public static String[] getAllColumns() {

            return new String[] {
                    COLUMN_NAME_GUID,
                    COLUMN_NAME_EXTRA_DATA,
                    COLUMN_NAME_INNER,
                    COLUMN_NAME_FEATHER,
                    COLUMN_NAME_EXT3,
                    COLUMN_NAME_EXT4,
                    COLUMN_NAME_EXT5
            };
        }

        /**
         * Every column except _id is TEXT and there is no UNIQUE key, so the same GUID may occur
         * in several rows.
         */
        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_INDEX + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_GUID + " TEXT,"
                + COLUMN_NAME_EXTRA_DATA + " TEXT,"
                + COLUMN_NAME_INNER + " TEXT,"
                + COLUMN_NAME_FEATHER + " TEXT,"
                + COLUMN_NAME_EXT3 + " TEXT,"
                + COLUMN_NAME_EXT4 + " TEXT,"
                + COLUMN_NAME_EXT5 + " TEXT"
                + ");";
    }

    /**
     * Links a palette GUID to a style GUID with inner ratio, feather strength and intensity.
     */
    public static final class PaletteStyleInfo implements BaseColumns
    {
        public static final String TABLE_NAME = "PaletteStyleInfo";

        public static final String COLUMN_NAME_INDEX = BaseColumns._ID;
        public static final String COLUMN_NAME_PALETTE_GUID = "palette_guid";
        public static final String COLUMN_NAME_STYLE_GUID = "style_guid";
        public static final String COLUMN_NAME_INNER_RATIO = "inner_ratio";
        public static final String COLUMN_NAME_FEATHER_STRENGTH = "feather_strength";
        public static final String COLUMN_NAME_INTENSITY = "intensity";

        /**
         * Five columns without _id, in create order.
         */
        public static String[] getAllColumns() {

            return new String[] {
                    COLUMN_NAME_PALETTE_GUID,
                    COLUMN_NAME_STYLE_GUID,
                    COLUMN_NAME_INNER_RATIO,
                    COLUMN_NAME_FEATHER_STRENGTH,
                    COLUMN_NAME_INTENSITY
            };
        }

        public static final String CREATE_TABLE_COMMAND =
                "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_INDEX + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + COLUMN_NAME_PALETTE_GUID + " TEXT,"
                + COLUMN_NAME_STYLE_GUID + " TEXT,"
                + COLUMN_NAME_INNER_RATIO + " TEXT,"
                + COLUMN_NAME_FEATHER_STRENGTH + " TEXT,"
                + COLUMN_NAME_INTENSITY+ " TEXT"
                + ");";
    }

    /**
     * Id records with a text of referenced ids, a size and a modification time.
     */
    public static class IdSystemInfo implements BaseColumns
    {
        public static final String TABLE_NAME = "IdSystemInfo";
        public static final String COLUMN_NAME_ID = "Id";
        public static final String COLUMN_NAME_REFERENCED_IDS = "ReferencedIds";
        public static final String COLUMN_NAME_SIZE = "Size";
        public static final String COLUMN_LAST_MODIFIED = "LastModified";
        /**
         * Yields CREATE TABLE IdSystemInfo (Id TEXT PRIMARY KEY,ReferencedIds TEXT, Size INTEGER
         * DEFAULT 0, LastModified INTEGER), ending at the closing parenthesis without a semicolon,
         * as ReferenceElementInfo's does.
         */
        public static final String CREATE_TABLE_COMMAND = "CREATE TABLE " + TABLE_NAME
          + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY,"
          + COLUMN_NAME_REFERENCED_IDS + " TEXT, "
          + COLUMN_NAME_SIZE + " INTEGER DEFAULT 0, "
          + COLUMN_LAST_MODIFIED + " INTEGER)";
        /**
         * Index on Id, named index_id_system_id_IdSystemInfo.
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                getCreateIndexCommand("index_id_system_id", TABLE_NAME, COLUMN_NAME_ID)
        );

        /**
         * All four declared columns; the table has no _id.
         */
        public static String[] getAllColumns()
        {
            return new String[]
              {
                COLUMN_NAME_ID,
                COLUMN_NAME_REFERENCED_IDS,
                COLUMN_NAME_SIZE,
                COLUMN_LAST_MODIFIED
              };
        }
    }

    /**
     * Id records holding only their referenced ids.
     */
    public static class ReferenceElementInfo implements BaseColumns
    {
        public static final String TABLE_NAME = "ReferenceElementInfo";
        public static final String COLUMN_NAME_ID = "Id";
        public static final String COLUMN_NAME_REFERENCED_IDS = "ReferencedIds";
        /**
         * Id is the TEXT primary key, so a plain insert of an existing Id fails.
         */
        public static final String CREATE_TABLE_COMMAND = "CREATE TABLE " + TABLE_NAME + " (" + COLUMN_NAME_ID + " TEXT PRIMARY KEY," +
                                                          COLUMN_NAME_REFERENCED_IDS + " TEXT)";
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                getCreateIndexCommand("index_reference_element_id", TABLE_NAME, COLUMN_NAME_ID)
        );

        /**
         * Both declared columns, Id first.
         */
        public static String[] getAllColumns()
        {
            return new String[]{COLUMN_NAME_ID, COLUMN_NAME_REFERENCED_IDS};
        }
    }

    /**
     * Cached JSON per GUID, with a type and a state value.
     */
    public static final class CacheStrategyForCacheFirstThenUpdate implements BaseColumns
    {
        public static final String TABLE_NAME = "CacheStrategyForCacheFirstThenUpdate";

        public static final String COLUMN_NAME_GUID = "Guid";
        public static final String COLUMN_NAME_TYPE = "Type";
        public static final String COLUMN_NAME_JSON_STRING = "JsonString";
        public static final String COLUMN_NAME_STATE = "State";

        /**
         * Guid is TEXT PRIMARY KEY NOT NULL; Type and JsonString are NOT NULL, and State defaults
         * to 0.
         */
        public static final String CREATE_TABLE_COMMAND = "CREATE TABLE " + TABLE_NAME + " ("
                + COLUMN_NAME_GUID + " TEXT PRIMARY KEY NOT NULL,"
                + COLUMN_NAME_TYPE + " TEXT NOT NULL,"
                + COLUMN_NAME_JSON_STRING + " TEXT NOT NULL,"
                + COLUMN_NAME_STATE + " INTEGER DEFAULT 0"
                + ");"
                ;

        /**
         * Index on Guid, named
         * index_cache_strategy_for_cache_first_then_update_CacheStrategyForCacheFirstThenUpdate.
         */
        public static final List<String> CREATE_INDEX_COMMAND = Collections.singletonList(
                getCreateIndexCommand("index_cache_strategy_for_cache_first_then_update", TABLE_NAME, COLUMN_NAME_GUID)
        );

        /**
         * volatile makes an array stored here visible to other threads as soon as it is written.
         */
        private static volatile String[] COLUMNS_CACHE = null;
        /**
         * Returns Guid, Type and JsonString only; State is left out, so a query needing it must
         * name COLUMN_NAME_STATE itself. After the first call the same array instance is returned,
         * so callers must not modify it.
         */
        public static String[] getAllColumns() {
            if(COLUMNS_CACHE != null)
                return COLUMNS_CACHE;

            return COLUMNS_CACHE = new String[] {
                    COLUMN_NAME_GUID,
                    COLUMN_NAME_TYPE,
                    COLUMN_NAME_JSON_STRING
            };
        }
    }

    /**
     * Usage records per key: a timestamp, a type, a folder path and that folder's size in bytes.
     */
    public static class IdUsage implements BaseColumns
    {
        public static final String TABLE_NAME = "IdUsage";

        public static final String KEY_ID = "KeyId";
        public static final String VALUE_TIMESTAMP = "ValueTimestamp";
        public static final String VALUE_TYPE = "ValueType";
        public static final String VALUE_FOLDER_PATH = "ValueFolderPath";
        public static final String VALUE_FOLDER_SIZE_IN_BYTE = "ValueFolderSizeInByte";

        /**
         * Every column has a default: KeyId, ValueType and ValueFolderPath default to '' and are
         * NOT NULL, and the two numbers default to 0.
         */
        public static final String CREATE_TABLE_COMMAND = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID                    + " TEXT PRIMARY KEY NOT NULL DEFAULT '',"
                + VALUE_TIMESTAMP           + " INTEGER DEFAULT 0,"
                + VALUE_TYPE                + " TEXT NOT NULL DEFAULT '',"
                + VALUE_FOLDER_PATH         + " TEXT NOT NULL DEFAULT '',"
                + VALUE_FOLDER_SIZE_IN_BYTE + " INTEGER DEFAULT 0"
                + ");"
                ;

        /**
         * Index on KeyId, named index_id_usage_IdUsage.
         */
        public static final List<String> CREATE_INDEX_COMMAND = Collections.singletonList(
                getCreateIndexCommand("index_id_usage", TABLE_NAME, KEY_ID)
        );
        
        private static volatile String[] COLUMNS_CACHE = null;
        /**
         * Lazily caches all five columns; the table has no _id to leave out.
         */
        public static String[] getAllColumns()
        {
            if(COLUMNS_CACHE != null)
                return COLUMNS_CACHE;
            
            return COLUMNS_CACHE = new String[] {
                    KEY_ID,
                    VALUE_TIMESTAMP,
                    VALUE_TYPE,
                    VALUE_FOLDER_PATH,
                    VALUE_FOLDER_SIZE_IN_BYTE
            };
        }

        /**
         * Selection for use with one bound argument: ID_SELECTION with argument k1 matches the row
         * whose KeyId is k1, at most one since KeyId is the primary key.
         */
        public static final String ID_SELECTION = KEY_ID +"=?";
        /**
         * Matches every row with the given ValueType; several rows can share a type.
         */
        public static final String TYPE_SELECTION = VALUE_TYPE +"=?";
    }

    /**
     * Downloaded images, mapping a URL and reference id to a local path.
     */
    public static final class DownloadImage
    {
        public static final String TABLE_NAME = "DownloadImage";

        public static final class Column implements BaseColumns
        {
            private Column() { }

            public static final String URL = "url";
            public static final String PATH = "path";
            public static final String REFERENCE_ID = "referenceId";
            public static final String TYPE = "type";
            public static final String SIZE = "size";
        }

        /**
         * UNIQUE (url, referenceId) with REPLACE, so storing url u for reference r again
         * overwrites path, type and size; size defaults to 0.
         */
        public static final String CREATE_TABLE_COMMAND =
          "CREATE TABLE " + TABLE_NAME + " ("
          + Column._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
          + Column.URL + " TEXT,"
          + Column.PATH + " TEXT,"
          + Column.REFERENCE_ID + " TEXT,"
          + Column.TYPE + " TEXT,"
          + Column.SIZE + " INTEGER DEFAULT 0,"
          + "UNIQUE" + " (" + Column.URL + "," + Column.REFERENCE_ID + ")" + " ON CONFLICT REPLACE"
          + ");";

        /**
         * Three single-column indexes on url, referenceId and type.
         */
        static final List<String> INDEX_COMMANDS = Arrays.asList(
                getCreateIndexCommand("index_downloaded_image_url", TABLE_NAME, Column.URL),
                getCreateIndexCommand("index_downloaded_image_reference_id", TABLE_NAME, Column.REFERENCE_ID),
                getCreateIndexCommand("index_downloaded_image_type", TABLE_NAME, Column.TYPE)
        );

        /**
         * Five columns without _id, in create order.
         */
        public static final String[] ALL_COLUMNS = {
          Column.URL,
          Column.PATH,
          Column.REFERENCE_ID,
          Column.TYPE,
          Column.SIZE,
        };
    }

    /**
     * Hair care products keyed by ProductId.
     */
    public static final class HairCareProduct
    {
        public static final String TABLE_NAME = "HairCareProduct";
        public static final String[] ALL_COLUMNS = {
          Column.GUID,
          Column.TYPE,
          Column.PRODUCT_ID,
          Column.CATEGORY,
          Column.CUSTOMER_ID,
          Column.VENDOR,
          Column.EXPIRED_DATE,
          Column.LAST_MODIFIED,
          Column.PRODUCT_LAST_MODIFIED,
          Column.MAKEUP_VERSION,
          Column.METADATA
        };

        public static final class Column implements BaseColumns
        {
            public static final String GUID = "Guid";
            public static final String TYPE = "Type";
            public static final String PRODUCT_ID = "ProductId";
            public static final String CATEGORY = "Category";
            public static final String CUSTOMER_ID = "CustomerId";
            public static final String VENDOR = "Vendor";
            public static final String EXPIRED_DATE = "ExpiredDate";
            public static final String LAST_MODIFIED = "LastModified";
            public static final String PRODUCT_LAST_MODIFIED = "ProductLastModified";
            public static final String MAKEUP_VERSION = "MakeupVersion";
            public static final String METADATA = "Metadata";
        }

        /**
         * Guid and ProductId are NOT NULL; UNIQUE (ProductId) with REPLACE keeps one row per
         * product, and CustomerId is INTEGER here.
         */
        public static final String CREATE_TABLE_COMMAND =
          "CREATE TABLE " + TABLE_NAME + " ("
          + Column._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
          + Column.GUID + " TEXT NOT NULL,"
          + Column.TYPE + " TEXT,"
          + Column.PRODUCT_ID + " TEXT NOT NULL,"
          + Column.CATEGORY + " TEXT,"
          + Column.CUSTOMER_ID + " INTEGER,"
          + Column.VENDOR + " TEXT,"
          + Column.EXPIRED_DATE + " TEXT,"
          + Column.LAST_MODIFIED + " INTEGER,"
          + Column.PRODUCT_LAST_MODIFIED + " INTEGER,"
          + Column.MAKEUP_VERSION+ " TEXT,"
          + Column.METADATA + " TEXT,"
          + "UNIQUE (" + Column.PRODUCT_ID + ") ON CONFLICT REPLACE" +
          ");";

        /**
         * Index on Guid named index_hair_care_product_guid_HairCareProduct.
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                getCreateIndexCommand("index_hair_care_product_guid", TABLE_NAME, Column.GUID)
        );

        private HairCareProduct() { }
    }

    /**
     * One Info text per GUID; the table is created by DatabaseTable.SHADE_FINDER_TONE_MAPPING.
     */
    public static final class ConditionalInfo
    {
        public static final String TABLE_NAME = "ConditionalInfo";
        public static final String[] ALL_COLUMNS = {
          Column.GUID,
          Column.INFO
        };

        public static final class Column implements BaseColumns
        {
            public static final String GUID = "GUID";
            public static final String INFO = "Info";
        }

        /**
         * Built with createIndicesCommand: CREATE INDEX IF NOT EXISTS
         * 'indexing_ConditionalInfo(GUID)' ON ConditionalInfo(GUID).
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.GUID)
        );

        private ConditionalInfo() { }
    }

    /**
     * Background records; this TABLE_NAME string is the same one DatabaseTable.BACKGROUND_INFO's
     * literal uses.
     */
    public static final class BackgroundInfo
    {
        public static final String TABLE_NAME = "BackgruondInfo";
        public static final String[] ALL_COLUMNS = {
                Column.GUID,
                Column.PAYLOAD,
                Column.USAGE_TYPE,
                Column.EXPIRED_DATE,
                Column.ROOT_FOLDER,
                Column.VERSION,
                Column.DATA,
                Column.IS_DELETED
        };

        public static final class Column implements BaseColumns
        {
            public static final String GUID = "guid";
            public static final String USAGE_TYPE = "usageType";
            public static final String PAYLOAD = "payload";
            public static final String EXPIRED_DATE = "expiredDate";
            public static final String ROOT_FOLDER = "rootFolder";
            public static final String VERSION = "version";
            public static final String IS_DELETED = "isDeleted";
            public static final String DATA = "data";
        }

        /**
         * Empty list, so no index statement runs for this table.
         */
        static final List<String> INDEX_COMMANDS = Collections.emptyList();

        private BackgroundInfo() {}
    }

    /**
     * Tutorial records keyed by guid.
     */
    public static final class TutorialInfo
    {
        public static final String TABLE_NAME = "TutorialInfo";
        public static final String[] ALL_COLUMNS = {
                Column.GUID,
                Column.PAYLOAD,
                Column.TYPE,
                Column.EXPIRED_DATE,
                Column.LAST_MODIFIED,
                Column.IS_DOWNLOADED,
        };

        public static final class Column implements BaseColumns
        {
            public static final String GUID = "guid";
            public static final String PAYLOAD = "payload";
            public static final String TYPE = "type";
            public static final String EXPIRED_DATE = "expiredDate";
            public static final String LAST_MODIFIED = "lastModified";
            public static final String IS_DOWNLOADED = "isDownloaded";
        }

        /**
         * Empty list, so no index statement runs for this table.
         */
        static final List<String> INDEX_COMMANDS = Collections.emptyList();

        private TutorialInfo() { }
    }

    /**
     * Skin care products: one Payload and LastModified per ProductId.
     */
    public static final class SkinCareProduct
    {
        public static final String TABLE_NAME = "SkinCareProduct";
        public static final String[] ALL_COLUMNS = {
          Column.PRODUCT_ID,
          Column.PAYLOAD,
          Column.LAST_MODIFIED,
        };

        public static final class Column implements BaseColumns
        {
            public static final String PRODUCT_ID = "ProductId";
            public static final String PAYLOAD = "Payload";
            public static final String LAST_MODIFIED = "LastModified";
        }

        /**
         * Yields CREATE INDEX IF NOT EXISTS 'indexing_SkinCareProduct(ProductId)' ON
         * SkinCareProduct(ProductId).
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.PRODUCT_ID)
        );

        private SkinCareProduct() { }
    }

    /**
     * Links from a product to referenced ids.
     */
    public static final class SkinCareProductRelation
    {
        public static final String TABLE_NAME = "SkinCareProductRelation";
        public static final String[] ALL_COLUMNS = {
                Column.PRODUCT_ID,
                Column.REFERENCED_ID,
        };

        public static final class Column implements BaseColumns
        {
            public static final String PRODUCT_ID = "ProductId";
            public static final String REFERENCED_ID = "ReferencedId";
        }

        /**
         * One composite index over both columns, named
         * indexing_SkinCareProductRelation(ProductId,ReferencedId).
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.PRODUCT_ID, Column.REFERENCED_ID)
        );

        private SkinCareProductRelation() { }
    }

    /**
     * Same layout as SkinCareProduct, in the separate SkinCare3Product table.
     */
    public static final class SkinCare3Product
    {
        public static final String TABLE_NAME = "SkinCare3Product";
        public static final String[] ALL_COLUMNS = {
                Column.PRODUCT_ID,
                Column.PAYLOAD,
                Column.LAST_MODIFIED,
        };

        public static final class Column implements BaseColumns
        {
            public static final String PRODUCT_ID = "ProductId";
            public static final String PAYLOAD = "Payload";
            public static final String LAST_MODIFIED = "LastModified";
        }

        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.PRODUCT_ID)
        );

        private SkinCare3Product() { }
    }

    /**
     * Same layout as SkinCareProductRelation, in the SkinCare3ProductRelation table.
     */
    public static final class SkinCare3ProductRelation
    {
        public static final String TABLE_NAME = "SkinCare3ProductRelation";
        public static final String[] ALL_COLUMNS = {
                Column.PRODUCT_ID,
                Column.REFERENCED_ID,
        };

        public static final class Column implements BaseColumns
        {
            public static final String PRODUCT_ID = "ProductId";
            public static final String REFERENCED_ID = "ReferencedId";
        }

        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.PRODUCT_ID, Column.REFERENCED_ID)
        );

        private SkinCare3ProductRelation() { }
    }

    /**
     * Tag groups per type.
     */
    public static final class GenericTagGroup
    {
        /**
         * Reads TABLE_NAME and the Column names before their declarations; this compiles and
         * yields the right text because they are compile-time constants that the compiler inlines.
         */
        public static final String CREATE_TABLE_COMMAND = "CREATE TABLE " + GenericTagGroup.TABLE_NAME + " ("
          + Column._ID      + " INTEGER PRIMARY KEY AUTOINCREMENT,"
          + Column.TYPE     + " TEXT NOT NULL,"
          + Column.ID       + " INTEGER,"
          + Column.NAME     + " TEXT,"
          + Column.IS_FREE_TAG + " INTEGER,"
          + "UNIQUE (" + Column.TYPE + "," +  Column.ID + ") ON CONFLICT REPLACE"
          + ");";
        public static final String TABLE_NAME = "GenericTagGroup";
        public static final String[] ALL_COLUMNS = {
            Column.TYPE,
            Column.ID,
            Column.NAME,
            Column.IS_FREE_TAG,
        };
        /**
         * Index on Type alone, named indexing_GenericTagGroup(Type).
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.TYPE)
        );

        public static final class Column implements BaseColumns
        {
            public static final String TYPE = "Type";
            public static final String ID = "Id";
            public static final String NAME = "Name";
            public static final String IS_FREE_TAG = "IsFreeTag";
        }

        private GenericTagGroup() { }
    }

    /**
     * Tags within groups.
     */
    public static final class GenericTag
    {
        /**
         * UNIQUE (Type, Id) with REPLACE; TagGroupId is outside the key, so inserting a tag with a
         * different group replaces its old row.
         */
        public static final String CREATE_TABLE_COMMAND = "CREATE TABLE " + GenericTag.TABLE_NAME + " ("
          + Column._ID              + " INTEGER PRIMARY KEY AUTOINCREMENT,"
          + Column.TYPE             + " TEXT NOT NULL,"
          + Column.TAG_GROUP_ID     + " INTEGER,"
          + Column.ID               + " INTEGER,"
          + Column.NAME             + " TEXT,"
          + Column.IMG_URL          + " TEXT,"
          + "UNIQUE (" + Column.TYPE + "," + Column.ID + ") ON CONFLICT REPLACE"
          + ");";
        public static final String TABLE_NAME = "GenericTag";
        public static final String[] ALL_COLUMNS = {
                Column.TYPE,
                Column.TAG_GROUP_ID,
                Column.ID,
                Column.NAME,
                Column.IMG_URL,
        };
        /**
         * Composite index on (Type, TagGroupId).
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.TYPE, Column.TAG_GROUP_ID)
        );

        public static final class Column implements BaseColumns
        {
            public static final String TYPE = "Type";
            public static final String TAG_GROUP_ID = "TagGroupId";
            public static final String ID = "Id";
            public static final String NAME = "Name";
            public static final String IMG_URL = "ImgURL";
        }

        private GenericTag() { }
    }

    /**
     * Links tags to GUIDs.
     */
    public static final class GenericTagGuid
    {
        /**
         * Type, SubType and Guid are NOT NULL; the key (Type, TagId, Guid) leaves SubType and Is3d
         * out, so a later insert with a different SubType replaces the earlier row.
         */
        public static final String CREATE_TABLE_COMMAND = "CREATE TABLE " + GenericTagGuid.TABLE_NAME + " ("
          + Column._ID              + " INTEGER PRIMARY KEY AUTOINCREMENT,"
          + Column.TYPE             + " TEXT NOT NULL,"
          + Column.SUB_TYPE         + " TEXT NOT NULL,"
          + Column.TAG_ID           + " INTEGER,"
          + Column.IS_3D            + " INTEGER,"
          + Column.GUID             + " TEXT NOT NULL,"
          + "UNIQUE (" + Column.TYPE + "," + Column.TAG_ID + "," + Column.GUID + ") ON CONFLICT REPLACE"
          + ");";
        public static final String TABLE_NAME = "GenericTagGuid";
        public static final String[] ALL_COLUMNS = {
                Column.TYPE,
                Column.SUB_TYPE,
                Column.TAG_ID,
                Column.IS_3D,
                Column.GUID,
        };
        /**
         * Composite index in the order Type, SubType, TagId, Is3d, named
         * indexing_GenericTagGuid(Type,SubType,TagId,Is3d); SQLite can use it for filters on a
         * leading prefix of these columns.
         */
        static final List<String> INDEX_COMMANDS = Collections.singletonList(
                createIndicesCommand(TABLE_NAME, Column.TYPE, Column.SUB_TYPE, Column.TAG_ID, Column.IS_3D)
        );

        public static final class Column implements BaseColumns
        {
            public static final String TYPE = "Type";
            public static final String SUB_TYPE = "SubType";
            public static final String TAG_ID = "TagId";
            public static final String IS_3D = "Is3d";
            public static final String GUID = "Guid";
        }

        private GenericTagGuid() { }
    }

    /*-----------------*
     * Implementations *
     *-----------------*/

    private static final List<String> EMPTY_INDEX_COMMANDS = Collections.emptyList();

    /**
     * Builds an index statement whose name is derived from the table and column list, so callers
     * supply no name of their own.
     */
    public static String createIndicesCommand(String tableName, String ... columns)
    {
        // Guava's Joiner puts commas between the columns, giving for example
        // SkinCareProductRelation(ProductId,ReferencedId), and throws NullPointerException on a
        // null column. At least one column is needed, since none would leave empty parentheses.
        final String indexName = tableName + "(" + Joiner.on(",").join(Arrays.asList(columns)) + ")";
        // The same text serves both as the index name, prefixed with indexing_ and quoted because
        // a bare name cannot hold parentheses or commas, and as the ON target. Equal table and
        // columns give an equal name, so IF NOT EXISTS skips a repeated statement.
        return "CREATE INDEX IF NOT EXISTS '" + "indexing_" + indexName + "' ON " + indexName;
    }

    /**
     * Deprecated, yet many nested classes above still call it; the index name comes from the
     * caller and gets the table name appended.
     */
    @Deprecated
    public static String getCreateIndexCommand(String indexName, String tableName, String column)
    {
        // getCreateIndexCommand("index_sku_guid", "Sku", "skuGuid") gives CREATE INDEX IF NOT
        // EXISTS 'index_sku_guid_Sku' ON Sku(skuGuid); only one column can be indexed this way.
        return "CREATE INDEX IF NOT EXISTS '" + indexName + "_" + tableName + "' ON " + tableName + "(" + column + ")";
    }

    /**
     * Private constructor: Contract only groups constants and static helpers.
     */
    private Contract()
    {
    }

}
