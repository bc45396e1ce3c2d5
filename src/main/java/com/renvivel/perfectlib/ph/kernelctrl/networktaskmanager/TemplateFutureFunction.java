package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

/**
 * Starts the async load of the template entry it is given, chaining one future into the next.
 * Adapts downloadTemplate to an AsyncFunction so a template entry produced by an earlier stage can
 * be chained into a file download. The handle is fixed at creation.
 */
final class TemplateFutureFunction implements AsyncFunction<TemplateUtils.TemplateEntry, File>
{
    private final MakeupDownloader.DownloadMakeupHandle handle;

    private TemplateFutureFunction(MakeupDownloader.DownloadMakeupHandle handle)
    {
        this.handle = handle;
    }

    public static AsyncFunction<TemplateUtils.TemplateEntry, File> create(MakeupDownloader.DownloadMakeupHandle handle)
    {
        return new TemplateFutureFunction(handle);
    }

    @Override
    public final ListenableFuture<File> apply(TemplateUtils.TemplateEntry input) throws Exception
    {
        return MakeupDownloader.DownloadMakeupHandle.downloadTemplate(handle, input);
    }
}
