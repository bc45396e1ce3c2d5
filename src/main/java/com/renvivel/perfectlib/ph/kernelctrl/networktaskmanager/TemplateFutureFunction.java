package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts the async load of the template entry it is given, chaining one future into the next.
 */
final class TemplateFutureFunction implements AsyncFunction
{
    private final DownloadMakeupHandle owner;

    private TemplateFutureFunction(DownloadMakeupHandle owner)
    {
        this.owner = owner;
    }

    public static AsyncFunction create(DownloadMakeupHandle owner)
    {
        return new TemplateFutureFunction(owner);
    }

    @Override
    public ListenableFuture apply(Object input)
    {
        return owner.loadTemplateAsync((TemplateUtils.TemplateEntry) input);

    }
}
