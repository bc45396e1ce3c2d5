/*
 * Runs after unzipping. It checks cancellation and replaces whatever the unzip step emitted with
 * the target folder, which MoveUnzippedFunction then fills. A disposed job ends the chain here
 * with CancellationException before anything moves.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import io.reactivex.functions.Function;

import java.io.File;

final class CancellationCheckFunction implements Function
{
    private final BackgroundDownloader.BackgroundDownloadJob job;
    private final File file;

    private CancellationCheckFunction(final BackgroundDownloader.BackgroundDownloadJob job, final File file)
    {
        this.job = job;
        this.file = file;
    }

    public static Function create(final BackgroundDownloader.BackgroundDownloadJob job, final File file)
    {
        return new CancellationCheckFunction(job, file);
    }

    @Override
    public Object apply(final Object o) throws Exception
    {
        job.checkCancelled();
        return file;
    }
}
