/*
 * A raw Guava Function that ignores its input and returns the handle's transformEntry result for
 * the entry and pair captured at creation. A future transform can use it to attach fixed template
 * data once its source completes.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.base.Function;

final class TemplatePairFunction implements Function
{
    private final MakeupDownloader.DownloadMakeupHandle handle;
    private final TemplateUtils.TemplateEntry entry;
    private final Pair pair;

    private TemplatePairFunction(MakeupDownloader.DownloadMakeupHandle handle, TemplateUtils.TemplateEntry entry, Pair pair)
    {
        this.handle = handle;
        this.entry = entry;
        this.pair = pair;
    }

    public static Function create(MakeupDownloader.DownloadMakeupHandle handle, TemplateUtils.TemplateEntry entry, Pair pair)
    {
        return new TemplatePairFunction(handle, entry, pair);
    }

    @Override
    public final Object apply(Object input)
    {
        // Because the function and the pair use raw types, the type of this result is not checked
        // at compile time.
        return MakeupDownloader.DownloadMakeupHandle.transformEntry(handle, entry, pair);
    }
}
