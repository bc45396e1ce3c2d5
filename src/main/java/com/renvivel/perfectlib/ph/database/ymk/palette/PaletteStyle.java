/*
 * Holds one immutable PaletteStyleInfo row, which links a palette guid to a style guid with an
 * inner ratio, feather strength and intensity, and converts it to ContentValues keyed by the
 * Contract column names for writing.
 */
package com.renvivel.perfectlib.ph.database.ymk.palette;

import android.content.ContentValues;

import com.renvivel.perfectlib.hc.database.Contract;

/**
 * Row of the PaletteStyleInfo table: the style (inner ratio, feather strength) a palette is drawn
 * with, at an intensity.
 */
public final class PaletteStyle {
    private final String paletteGuid;
    private final String styleGuid;
    private final int innerRatio;
    private final int featherStrength;
    private final int intensity;

    public PaletteStyle(final String paletteGuid,
                        final String styleGuid,
                        final int innerRatio,
                        final int featherStrength,
                        final int intensity) {
        this.paletteGuid = paletteGuid;
        this.styleGuid = styleGuid;
        this.innerRatio = innerRatio;
        this.featherStrength = featherStrength;
        this.intensity = intensity;
    }

    /**
     * Builds a new map on each call, and the two guids go in as given.
     */
    public ContentValues toContentValues() {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(Contract.PaletteStyleInfo.COLUMN_NAME_PALETTE_GUID, paletteGuid);
        contentValues.put(Contract.PaletteStyleInfo.COLUMN_NAME_STYLE_GUID, styleGuid);
        // The three int settings are put as decimal strings rather than ints, so an innerRatio of
        // 40 is written as "40".
        contentValues.put(Contract.PaletteStyleInfo.COLUMN_NAME_INNER_RATIO, String.valueOf(innerRatio));
        contentValues.put(Contract.PaletteStyleInfo.COLUMN_NAME_FEATHER_STRENGTH, String.valueOf(featherStrength));
        contentValues.put(Contract.PaletteStyleInfo.COLUMN_NAME_INTENSITY, String.valueOf(intensity));
        return contentValues;
    }
}
