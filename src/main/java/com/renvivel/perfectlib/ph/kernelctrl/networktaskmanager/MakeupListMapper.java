/*
 * A Guava Function that hands each List it receives to the static
 * DownloadMakeupHandle.parseMakeupList, along with a MakeupTemplateParser, a template entry and a
 * map, all fixed at creation. Unlike its sibling mappers, its owner field holds the parser, not a
 * handle.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupTemplateParser;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.google.common.base.Function;

import java.util.List;
import java.util.Map;

final class MakeupListMapper implements Function
{
    private final MakeupTemplateParser owner;
    private final TemplateUtils.TemplateEntry helper;
    /**
     * Raw map kept by reference, so the same map object goes to every parseMakeupList call this
     * mapper makes.
     */
    private final Map entries;

    private MakeupListMapper(MakeupTemplateParser owner, TemplateUtils.TemplateEntry helper, Map entries)
    {
        this.owner = owner;
        this.helper = helper;
        this.entries = entries;
    }

    public static Function create(MakeupTemplateParser owner, TemplateUtils.TemplateEntry helper, Map entries)
    {
        return new MakeupListMapper(owner, helper, entries);
    }

    @Override
    public Object apply(Object input)
    {
        return DownloadMakeupHandle.parseMakeupList(owner, helper, entries, (List) input);
    }
}
