/*
 * A Guava Function bound to one DownloadMakeupHandle that maps each File through that handle's
 * mapFile.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.base.Function;

import java.io.File;

final class FileMapper implements Function
{
    private final DownloadMakeupHandle owner;

    private FileMapper(DownloadMakeupHandle owner)
    {
        this.owner = owner;
    }

    public static Function create(DownloadMakeupHandle owner)
    {
        return new FileMapper(owner);
    }

    @Override
    public Object apply(Object file)
    {
        // The input must be a File; anything else throws ClassCastException before mapFile runs.
        return owner.mapFile((File) file);
    }
}
