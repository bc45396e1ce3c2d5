/*
 * Final stage: writes the parsed BackgroundInfo to the writable database inside one transaction
 * through DbInsertTask, then reports progress 1.0.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import io.reactivex.functions.Action;

import java.util.Objects;

final class InsertToDbAction implements Action
{
    private final BackgroundDownloader.BackgroundDownloadJob job;
    private final BackgroundInfo backgroundInfo;

    private InsertToDbAction(final BackgroundDownloader.BackgroundDownloadJob job, final BackgroundInfo backgroundInfo)
    {
        this.job = job;
        this.backgroundInfo = backgroundInfo;
    }

    public static Action create(final BackgroundDownloader.BackgroundDownloadJob job, final BackgroundInfo backgroundInfo)
    {
        return new InsertToDbAction(job, backgroundInfo);
    }

    @Override
    public void run() throws Exception
    {
        Log.d(BackgroundDownloader.TAG, "[insertToDb] start. guid=" + backgroundInfo.guid);
        // A null database fails here with NullPointerException before any transaction starts.
        final SQLiteDatabase database = Objects.requireNonNull(YMKDatabase.getWritableDatabase());
        DBUtility.runInTransaction(database, DbInsertTask.create(database, backgroundInfo));
        // Emitted only after runInTransaction returns; if it throws, 1.0 is skipped and the error
        // goes to DbInsertErrorConsumer.
        job.progressSubject.onNext(1.0D);
    }
}
