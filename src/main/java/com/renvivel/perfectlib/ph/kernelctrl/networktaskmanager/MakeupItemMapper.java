/*
 * A Guava Function bound to one DownloadMakeupHandle that maps each MakeupItem.Entry through that
 * handle's mapMakeupEntry.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.base.Function;

final class MakeupItemMapper implements Function
{
    private final DownloadMakeupHandle owner;

    private MakeupItemMapper(DownloadMakeupHandle owner){
        this.owner = owner;
    }

    public static Function create(DownloadMakeupHandle owner)
    {
        return new MakeupItemMapper(owner);
    }

    @Override
    public Object apply(Object object)
    {
        // The input must be a MakeupItem.Entry, not a MakeupItem; any other type throws
        // ClassCastException.
        return owner.mapMakeupEntry((MakeupItem.Entry) object);
    }
}
