/*
 * Guava Function that maps a Throwable to whatever DownloadMakeupHandle.handleDownloadError
 * returns for the bound handle, letting that static handler be plugged into a step that expects a
 * Function.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.base.Function;

final class ErrorHandlerFunction implements Function {
    private final MakeupDownloader.DownloadMakeupHandle handle;

    private ErrorHandlerFunction(MakeupDownloader.DownloadMakeupHandle handle) {
        this.handle = handle;
    }

    public static Function create(MakeupDownloader.DownloadMakeupHandle handle) {
        return new ErrorHandlerFunction(handle);
    }

    @Override
    public final Object apply(Object throwable) {
        return MakeupDownloader.DownloadMakeupHandle.handleDownloadError(this.handle, (Throwable) throwable);
    }
}
