/*
 * A Callable that defers one call to the handle's loadTemplates until something runs it, carrying
 * the handle, the item collection, the image source, the SettableFuture and the template entry
 * captured at creation. call returns whatever loadTemplates returns, and any exception
 * loadTemplates throws leaves call unchanged.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.Configuration;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collection;
import java.util.concurrent.Callable;

final class LoadTemplateCallable implements Callable
{
    private final DownloadMakeupHandle owner;
    /**
     * Raw collection kept by reference, so changes made to it before call runs are seen by
     * loadTemplates.
     */
    private final Collection items;
    private final Configuration.ImageSource source;
    private final SettableFuture future;
    private final TemplateUtils.TemplateEntry helper;

    private LoadTemplateCallable(DownloadMakeupHandle owner, Collection items, Configuration.ImageSource source, SettableFuture future, TemplateUtils.TemplateEntry helper)
    {
        this.owner = owner;
        this.items = items;
        this.source = source;
        this.future = future;
        this.helper = helper;
    }

    public static Callable create(DownloadMakeupHandle owner, Collection items, Configuration.ImageSource source, SettableFuture future, TemplateUtils.TemplateEntry helper)
    {
        return new LoadTemplateCallable(owner, items, source, future, helper);
    }

    @Override
    public Object call() throws Exception
    {
        return owner.loadTemplates(items, source, future, helper);

    }
}
