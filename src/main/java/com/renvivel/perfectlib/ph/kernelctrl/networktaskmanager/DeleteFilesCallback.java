/*
 * Removes downloaded files after a download chain ends. A failure always removes them, while a
 * success removes them only when the handle's downloadInner flag is set. Cleanup covers the file
 * produced by the handle's download task and a second file given at construction, and each
 * deletion is attempted on its own.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.guava.DefaultFutureCallback;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;

import java.io.File;

final class DeleteFilesCallback extends DefaultFutureCallback
{
    private MakeupDownloader.DownloadMakeupHandle handle;
    private File file;

    DeleteFilesCallback(MakeupDownloader.DownloadMakeupHandle handle, File file)
    {
        this.handle = handle;
        this.file = file;
    }

    @Override
    public final void onSuccess(Object result)
    {
        if (handle.downloadInner)
        {
            deleteTempFiles();
        }
    }

    @Override
    public final void onFailure(Throwable t)
    {
        deleteTempFiles();
    }

    private void deleteTempFiles()
    {
        if (handle.downloadTask != null)
        {
            try
            {
                // Any exception from waiting on the task's future or from the deletion is only
                // logged, so the second file is still tried.
                FileUtils.deleteRecursive((File) handle.downloadTask.getFuture().get());
            }
            catch (Throwable chunk)
            {
                Log.d("DownloadMakeupHandle", "delete zip file failed", chunk);
            }
        }
        if (file != null)
        {
            try
            {
                FileUtils.deleteRecursive(file);
            }
            catch (Throwable chunk)
            {
                Log.d("DownloadMakeupHandle", "delete zip file failed", chunk);
            }
        }
    }
}
