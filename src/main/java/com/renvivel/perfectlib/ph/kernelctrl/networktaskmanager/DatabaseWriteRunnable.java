/*
 * Wraps a call to DownloadMakeupHandle.writeToDatabase in a Runnable, so that writing one download
 * result for one handle into one SQLite database can be handed to whatever runs it. All three
 * arguments are captured at creation and passed on unchanged when run is called.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle.DownloadResult;

final class DatabaseWriteRunnable implements Runnable
{
    private final DownloadResult stage;
    private final DownloadMakeupHandle owner;
    private final SQLiteDatabase database;

    private DatabaseWriteRunnable(DownloadResult stage, DownloadMakeupHandle owner, SQLiteDatabase database)
    {
        this.stage = stage;
        this.owner = owner;
        this.database = database;
    }

    /**
     * The constructor is private, so instances come only from this factory, which exposes them as
     * plain Runnable.
     */
    public static Runnable create(DownloadResult stage, DownloadMakeupHandle owner, SQLiteDatabase database)
    {
        return new DatabaseWriteRunnable(stage, owner, database);
    }

    @Override
    public void run()
    {
        DownloadMakeupHandle.writeToDatabase(stage, owner, database);
    }
}
