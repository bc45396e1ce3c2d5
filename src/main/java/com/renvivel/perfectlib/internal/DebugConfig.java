/*
 * Holds debug switches as an immutable snapshot published through a volatile static field. init
 * replaces it with one that Gson parses from a JSON config file, and release swaps back to an
 * all-false instance. Reads of a switch go through current, so a caller sees one consistent
 * snapshot at a time.
 */
package com.renvivel.perfectlib.internal;

import android.text.TextUtils;
import android.util.Log;

import com.renvivel.common.PfCommons;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.FileUtils;

import java.io.File;

/**
 * Debug switches loaded from "pf.cfg" in the app's external files directory; every switch defaults to false.
 */
public final class DebugConfig
{
    public final boolean logcat;
    public final boolean countly;
    public final boolean debugLog;
    public final boolean file;
    public final boolean http;
    public final boolean requestScheduling;

    // for debug
    final boolean dumpDatabases;
    final boolean dumpFiles;
    final boolean dumpPreferences;

    /**
     * Volatile so that a snapshot swapped in by init or release is visible to other threads. Each
     * instance's fields are final and never change after creation.
     */
    public static volatile DebugConfig current = new DebugConfig();

    public final boolean flushCountly;

    private DebugConfig()
    {
        logcat = false;
        file = false;
        countly = false;
        flushCountly = false;
        debugLog = false;
        http = false;
        requestScheduling = false;

        dumpDatabases = false;
        dumpFiles = false;
        dumpPreferences = false;
    }

    public static void init()
    {
        Log.d("DebugConfig", "[init] start");

        try
        {
            // getExternalFilesDir(null) is the app-specific external folder. A missing or empty
            // file leaves current unchanged.
            File configFile = new File(PfCommons.getApplicationContext().getExternalFilesDir(null), "pf.cfg");

            if (!configFile.exists())
            {
                Log.d("DebugConfig", "[init] config file is not exist.");
                return;
            }

            String content = FileUtils.readText(configFile.getPath());
            if (TextUtils.isEmpty(content))
            {
                Log.d("DebugConfig", "[init] config file is empty.");
                return;
            }

            // Gson builds the instance through the private no-argument constructor, so keys absent
            // from the JSON keep false. Any read or parse failure is caught below and logged, and
            // the previous snapshot stays in place.
            DebugConfig newConfig = GsonHelper.GSON.fromJson(content, DebugConfig.class);
            if (newConfig == null)
            {
                throw new IllegalArgumentException("new config is null");
            }

            current = newConfig;
        }
        catch (Throwable detail)
        {
            Log.e("DebugConfig", "[init] failed.", detail);
        }

        Log.d("DebugConfig", "[init] finish");
    }

    public static void release()
    {
        Log.d("DebugConfig", "[release] start");
        current = new DebugConfig();
        Log.d("DebugConfig", "[release] finish");
    }
}
