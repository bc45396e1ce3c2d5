/*
 * Error hook for the unzip and move stage. It logs the guid and deletes the whole target folder,
 * including content that was there before a copy, so no partly moved template remains. The error
 * still propagates.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

import java.io.File;

final class UnzipFailedHandler implements Consumer
{
    private final String guid;
    private final File targetFolderFile;

    private UnzipFailedHandler(final String guid, final File targetFolderFile)
    {
        this.guid = guid;
        this.targetFolderFile = targetFolderFile;
    }

    public static Consumer create(final String guid, final File targetFolderFile)
    {
        return new UnzipFailedHandler(guid, targetFolderFile);
    }

    @Override
    public void accept(final Object o) throws Exception
    {
        Log.e(BackgroundDownloader.TAG, "[createUnzipSingle] failed. guid=" + guid, (Throwable) o);
        FileUtils.deleteRecursive(targetFolderFile);
    }
}
