/*
 * Moves the unzipped temp folder into place. With no existing target the temp folder is renamed,
 * and a failed rename ends the chain with an IOException naming both paths. With an existing
 * target, the temp contents are copied over it instead. It then checks cancellation, reports 0.9
 * and returns the target folder, whatever it received.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.FileUtils;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

final class MoveUnzippedFunction implements Function
{
    private final BackgroundDownloader.BackgroundDownloadJob job;
    private final File targetFolderFile;
    private final File tmpFolderFile;
    private final String tmpFolder;
    private final String targetFolder;

    private MoveUnzippedFunction(final BackgroundDownloader.BackgroundDownloadJob job, final File targetFolderFile, final File tmpFolderFile, final String tmpFolder, final String targetFolder)
    {
        this.job = job;
        this.targetFolderFile = targetFolderFile;
        this.tmpFolderFile = tmpFolderFile;
        this.tmpFolder = tmpFolder;
        this.targetFolder = targetFolder;
    }

    public static Function create(final BackgroundDownloader.BackgroundDownloadJob job, final File targetFolderFile, final File tmpFolderFile, final String tmpFolder, final String targetFolder)
    {
        return new MoveUnzippedFunction(job, targetFolderFile, tmpFolderFile, tmpFolder, targetFolder);
    }

    @Override
    public Object apply(final Object o) throws Exception
    {
        if (!targetFolderFile.exists())
        {
            if (!tmpFolderFile.renameTo(targetFolderFile))
            {
                throw new IOException("Can't rename src='" + tmpFolder + "' to dst='" + targetFolder + "'");
            }
        }
        else
        {
            // The temp folder is left here; DeleteTempFilesAction deletes it when the stage ends.
            FileUtils.copy(tmpFolderFile, targetFolderFile);
        }

        job.checkCancelled();

        job.progressSubject.onNext(1.0 * 0.9);
        return targetFolderFile;
    }
}
