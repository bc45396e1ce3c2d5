package com.renvivel.perfectlib.internal;

import com.renvivel.common.utility.Log;

import java.io.IOException;

/**
 * Applies the debug switches of {@link DebugConfig} that act once at init: the data dumps.
 */
public final class DebugSettings
{
    private DebugSettings()
    {
    }

    public static void apply()
    {
        try
        {
            DataDumper.dumpAll();
        }
        catch (IOException e)
        {
            Log.e("DebugSettings", "[apply] dump failed", e);
        }
    }
}
