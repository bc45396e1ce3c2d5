/*
 * Adapts an RxJava Consumer of path strings so that each emitted path is recorded in the supplied
 * map through the handle's static addEntry. The map reference is held, not copied, so the entries
 * land in the caller's map.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class MapKeyConsumer implements Consumer<String>
{
    private final Map map;

    private MapKeyConsumer(Map map)
    {
        this.map = map;
    }

    public static Consumer<String> create(Map map)
    {
        return new MapKeyConsumer(map);
    }

    @Override
    public final void accept(String path) throws Exception
    {
        MakeupDownloader.DownloadMakeupHandle.addEntry(map, path);
    }
}
