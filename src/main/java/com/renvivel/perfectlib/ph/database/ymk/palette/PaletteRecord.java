/*
 * Holds one palette row as immutable fields and turns it into ContentValues keyed by column name
 * for an SQLite insert or update. Values are fixed when the record is built. The getters expose
 * only some of them, and toContentValues is the one place where all fifteen columns are written.
 */
package com.renvivel.perfectlib.ph.database.ymk.palette;

import android.content.ContentValues;

public final class PaletteRecord {
    final private String guid;
    final private String colorSetGuid;
    final private int colorCount;
    final private String name;
    final private String thumbnail;
    final private String source;
    final private float version;
    final private boolean isNew;
    final private String skuGuid;
    final private String ext1;
    final private String ext2;
    final private String ext3;
    /**
     * Set here rather than by the constructor, so every record writes the string "false" to the
     * Ext4 column.
     */
    final private String ext4 = "false";
    /**
     * Likewise fixed by the initializer, so every record gives Ext5 the same value.
     */
    final private String ext5 = "";
    final private String extraData;

    /**
     * Takes every column except Ext4 and Ext5. Arguments are stored as given with no null or range
     * checks, so a null string becomes a null column value in toContentValues.
     */
    public PaletteRecord(final String guid,
                         final String colorSetGuid,
                         final int colorCount,
                         final String name,
                         final String thumbnail,
                         final String source,
                         final float version,
                         final boolean isNew,
                         final String skuGuid,
                         final String ext1,
                         final String ext2,
                         final String ext3,
                         final String extraData) {
        this.guid = guid;
        this.colorSetGuid = colorSetGuid;
        this.colorCount = colorCount;
        this.name = name;
        this.thumbnail = thumbnail;
        this.source = source;
        this.version = version;
        this.isNew = isNew;
        this.skuGuid = skuGuid;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.extraData = extraData;
    }

    public String getGuid() {
        return guid;
    }

    public String getColorSetGuid() {
        return colorSetGuid;
    }

    public int getColorCount() {
        return colorCount;
    }

    public String getSource() {
        return source;
    }

    public String getExt1() {
        return ext1;
    }

    public String getSkuGuid() {
        return skuGuid;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * Builds a new ContentValues on each call with one entry per column, fifteen in all. The keys
     * must match the table's column names exactly, including the lower-case "isNew".
     */
    public ContentValues toContentValues() {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("GUID", guid);
        contentValues.put("ColorSetGUID", colorSetGuid);
        contentValues.put("ColorCount", colorCount);
        contentValues.put("Name", name);
        contentValues.put("Thumbnail", thumbnail);
        contentValues.put("Source", source);
        contentValues.put("Version", version);
        contentValues.put("isNew", isNew);
        contentValues.put("SkuGUID", skuGuid);
        contentValues.put("ExtraData", extraData);
        contentValues.put("Ext1", ext1);
        contentValues.put("Ext2", ext2);
        contentValues.put("Ext3", ext3);
        contentValues.put("Ext4", ext4);
        contentValues.put("Ext5", ext5);
        return contentValues;
    }
}
