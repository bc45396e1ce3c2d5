/*
 * An RxJava Consumer that calls onTaskFinished on the handle fixed at creation each time it
 * receives a value.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import io.reactivex.functions.Consumer;

final class TaskFinishConsumer implements Consumer
{
    private final DownloadMakeupHandle owner;

    private TaskFinishConsumer(DownloadMakeupHandle owner)
    {
        this.owner = owner;
    }

    public static Consumer create(DownloadMakeupHandle owner)
    {
        return new TaskFinishConsumer(owner);
    }

    @Override
    public void accept(Object object) throws Exception
    {
        // The received value is never read, so every value, whatever it holds, leads to one
        // onTaskFinished call.
        owner.onTaskFinished();
    }
}
