/*
 * Copies the app's private databases, files and shared preferences folders into a new folder under
 * external files storage. Each folder is copied only when its switch in the current debug config
 * is on.
 */
package com.renvivel.perfectlib.internal;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.perfectlib.ymk.Globals;

import java.io.File;
import java.io.IOException;

public class DataDumper
{
    public static void dumpAll() throws IOException
    {
        // Each call gets its own folder, named with the current epoch milliseconds, so repeated
        // dumps do not overwrite each other.
        String dir = Globals.getExternalFilesFolderPath() + "/pf_dump_data_" + System.currentTimeMillis();

        if (DebugConfig.current.dumpDatabases)
        {
            copyDataFolder("databases", dir);
        }

        if (DebugConfig.current.dumpFiles)
        {
            copyDataFolder("files", dir);
        }

        if (DebugConfig.current.dumpPreferences)
        {
            copyDataFolder("shared_prefs", dir);
        }
    }

    /**
     * Must run on a worker thread. It resolves the device-protected or regular data directory,
     * then copies only when the source folder exists and mkdirs reports it created the
     * destination.
     */
    private static void copyDataFolder(String folderName, String dstRoot) throws IOException
    {
        Threads.assertWorkerThread();

        File dataDir = Globals.getInstance().isDeviceProtectedStorage() ?
                new File(Globals.getInstance().getApplicationInfo().deviceProtectedDataDir) :
                new File(Globals.getInstance().getApplicationInfo().dataDir);

        File srcDir = new File(dataDir, folderName);
        File dstDir = new File(dstRoot, folderName);

        if (srcDir.exists() && dstDir.mkdirs())
        {
            FileUtils.copy(srcDir, dstDir);
        }
    }
}
