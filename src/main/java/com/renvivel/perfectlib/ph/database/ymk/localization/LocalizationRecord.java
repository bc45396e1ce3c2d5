package com.renvivel.perfectlib.ph.database.ymk.localization;

/**
 * One row of the LocalizationInfo table: the text of a name in one language.
 */
public final class LocalizationRecord
{
    /** Language code, e.g. "enu", or "def" for the default text. */
    public final String lang;
    /** The name being translated (its default text). */
    public final String name;
    public final String value;

    public LocalizationRecord(String lang, String name, String value)
    {
        this.lang = lang;
        this.name = name;
        this.value = value;
    }
}
