/*
 * A Guava Function bound to one handle and one template entry that ignores its input and returns
 * the handle's getTemplateResult for that entry.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.base.Function;

final class TemplateResultFunction implements Function
{
    private final DownloadMakeupHandle owner;
    private final TemplateUtils.TemplateEntry helper;

    private TemplateResultFunction(DownloadMakeupHandle owner, TemplateUtils.TemplateEntry helper)
    {
        this.owner = owner;
        this.helper = helper;
    }

    public static Function create(DownloadMakeupHandle owner, TemplateUtils.TemplateEntry helper)
    {
        return new TemplateResultFunction(owner, helper);
    }

    @Override
    public Object apply(Object object)
    {
        // The argument is unused, so any input, null included, leads to the same call, and the
        // value it received is replaced by the template result.
        return owner.getTemplateResult(helper);
    }
}
