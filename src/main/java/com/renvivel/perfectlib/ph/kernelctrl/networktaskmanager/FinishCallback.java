/*
 * Marks one inner file as done on the handle's progress tracker when the callback's finish hook
 * runs. The success and failure handlers are left to the base class.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.guava.DefaultFutureCallback;

import java.io.File;

final class FinishCallback extends DefaultFutureCallback<File>
{
    private MakeupDownloader.DownloadMakeupHandle handle;

    FinishCallback(MakeupDownloader.DownloadMakeupHandle handle)
    {
        this.handle = handle;
    }

    @Override
    public final void onFinish()
    {
        handle.progressTracker.onInnerFileDone();
    }
}
