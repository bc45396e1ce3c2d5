/*
 * Wraps a download handle and an unzip flag as a Guava AsyncFunction over template entries, so
 * each entry that reaches this step of a future chain goes to the handle's template-file download.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

final class BooleanTemplateFutureFunction implements AsyncFunction<TemplateUtils.TemplateEntry, File>
{
    private final MakeupDownloader.DownloadMakeupHandle handle;
    private final boolean shouldUnzip;

    private BooleanTemplateFutureFunction(MakeupDownloader.DownloadMakeupHandle handle, final boolean shouldUnzip)
    {
        this.handle = handle;
        this.shouldUnzip = shouldUnzip;
    }

    public static AsyncFunction<TemplateUtils.TemplateEntry, File> create(
        MakeupDownloader.DownloadMakeupHandle handle,
        final boolean shouldUnzip)
    {
        return new BooleanTemplateFutureFunction(handle, shouldUnzip);
    }

    @Override
    public final ListenableFuture<File> apply(TemplateUtils.TemplateEntry input) throws Exception
    {
        // The incoming entry is forwarded together with the flag fixed at creation, so one
        // instance can serve many entries with the same unzip choice.
        return MakeupDownloader.DownloadMakeupHandle.downloadTemplateFile(handle, shouldUnzip, input);
    }
}
