package com.renvivel.perfectlib.ph.database.ymk.look;

import android.content.ContentValues;

import com.renvivel.perfectlib.hc.database.Contract.LookCategoryInfo;

/**
 * A look's category as a template's preset names it (TemplateParser), kept as its LookCategoryInfo
 * row: the look's guid, the preset's look type and the category name, with the row's spare columns.
 */
public final class LookCategoryRecord {
    private final String guid;
    private final String type;
    private final String category;
    private final String extStr1;
    private final String extStr2;
    private final Integer extInt1;
    private final Integer extInt2;

    public LookCategoryRecord(String guid, String type, String category, String extStr1, String extStr2, Integer extInt1, Integer extInt2) {
        this.guid = guid;
        this.type = type;
        this.category = category;
        this.extStr1 = extStr1;
        this.extStr2 = extStr2;
        this.extInt1 = extInt1;
        this.extInt2 = extInt2;
    }

    public String getGuid() {
        return guid;
    }

    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put(LookCategoryInfo.COLUMN_NAME_GUID, guid);
        values.put(LookCategoryInfo.COLUMN_NAME_TYPE, type);
        values.put(LookCategoryInfo.COLUMN_NAME_CATEGORY, category);
        values.put(LookCategoryInfo.COLUMN_NAME_EXT_STR_1, extStr1);
        values.put(LookCategoryInfo.COLUMN_NAME_EXT_STR_2, extStr2);
        values.put(LookCategoryInfo.COLUMN_NAME_EXT_INT_1, extInt1);
        values.put(LookCategoryInfo.COLUMN_NAME_EXT_INT_2, extInt2);
        return values;
    }
}
