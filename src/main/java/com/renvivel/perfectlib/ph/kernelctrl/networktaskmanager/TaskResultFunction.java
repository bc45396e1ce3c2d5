/*
 * Guava Function that maps a DownloadResult to the value of
 * DownloadMakeupHandle.handleDownloadResult for the handle bound by create; unlike
 * BooleanResultFunction it passes the handle itself rather than a flag.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.base.Function;

final class TaskResultFunction implements Function {

    private final MakeupDownloader.DownloadMakeupHandle owner;

    private TaskResultFunction(MakeupDownloader.DownloadMakeupHandle owner) {
        this.owner = owner;
    }

    public static Function create(MakeupDownloader.DownloadMakeupHandle handle) {
        return new TaskResultFunction(handle);
    }

    @Override
    public final Object apply(Object result) {
        return MakeupDownloader.DownloadMakeupHandle.handleDownloadResult(this.owner, (MakeupDownloader.DownloadMakeupHandle.DownloadResult) result);
    }
}
