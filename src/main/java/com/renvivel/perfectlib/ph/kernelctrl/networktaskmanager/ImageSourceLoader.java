/*
 * An RxJava Function bound to one handle and one Configuration.ImageSource that turns each String
 * input into the result of the handle's loadImageSource for that source.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.Configuration;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import io.reactivex.functions.Function;

final class ImageSourceLoader implements Function
{
    private final DownloadMakeupHandle owner;
    /**
     * Fixed per instance, so one loader serves a single image source; create makes another for a
     * different source.
     */
    private final Configuration.ImageSource source;

    private ImageSourceLoader(DownloadMakeupHandle owner, Configuration.ImageSource source)
    {
        this.owner = owner;
        this.source = source;
    }

    public static Function create(DownloadMakeupHandle owner, Configuration.ImageSource source)
    {
        return new ImageSourceLoader(owner, source);
    }

    @Override
    public Object apply(Object input) throws Exception
    {
        // The input is cast to String, and exceptions from loadImageSource escape apply.
        return owner.loadImageSource(source, (String) input);
    }
}
