/*
 * Holds the three StyleInfo column values as strings and turns them into ContentValues keyed by
 * the Contract column names, ready for a caller's insert or update.
 */
package com.renvivel.perfectlib.ph.database.ymk.style;

import android.content.ContentValues;

import com.renvivel.perfectlib.hc.database.Contract;

/**
 * Row of the StyleInfo table: a drawing style's inner ratio and feather strength, as the template
 * gives them.
 */
public final class StyleRecord {
    private final String guid;
    private final String innerRatio;
    private final String featherStrength;

    public StyleRecord(final String guid, final String innerRatio, final String featherStrength) {
        this.guid = guid;
        this.innerRatio = innerRatio;
        this.featherStrength = featherStrength;
    }

    /**
     * Each field is put exactly as given, with no parsing of the ratio or strength. A null field
     * becomes an SQL NULL in its column, because ContentValues.put accepts a null value.
     */
    public ContentValues toContentValues() {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(Contract.StyleInfo.COLUMN_NAME_GUID, guid);
        contentValues.put(Contract.StyleInfo.COLUMN_NAME_INNER, innerRatio);
        contentValues.put(Contract.StyleInfo.COLUMN_NAME_FEATHER, featherStrength);
        return contentValues;
    }
}
