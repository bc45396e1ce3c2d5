package com.renvivel.perfectlib.ph.database.ymk.background;

/**
 * How a background may be used; {@link #value} is the server's and the table's text for it.
 */
public enum UsageType
{
    FREE("free");

    public final String value;

    UsageType(String value)
    {
        this.value = value;
    }

    /** The usage type with the given text (case-insensitive); FREE for any other text. */
    public static UsageType of(String value)
    {
        for (UsageType type : values())
        {
            if (type.value.equalsIgnoreCase(value))
            {
                return type;
            }
        }
        return FREE;
    }
}
