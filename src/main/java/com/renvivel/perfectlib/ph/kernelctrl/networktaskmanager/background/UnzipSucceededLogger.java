/*
 * Success hook for the unzip and move stage: logs the guid once the target folder is in place; the
 * folder value is ignored.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.utility.Log;
import io.reactivex.functions.Consumer;

final class UnzipSucceededLogger implements Consumer
{
    private final String guid;

    private UnzipSucceededLogger(final String guid)
    {
        this.guid = guid;
    }

    public static Consumer create(final String guid)
    {
        return new UnzipSucceededLogger(guid);
    }

    @Override
    public void accept(final Object o) throws Exception
    {
        Log.d(BackgroundDownloader.TAG, "[createUnzipSingle] succeeded. guid=" + guid);
    }
}
