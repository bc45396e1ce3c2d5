/*
 * Guava Function that passes a DownloadResult and the enabled flag fixed at creation to
 * DownloadMakeupHandle.processResult and returns its value unchanged.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.google.common.base.Function;

final class BooleanResultFunction implements Function {
    private final boolean enabled;

    private BooleanResultFunction(boolean enabled) {
        this.enabled = enabled;
    }

    public static Function create(boolean enabled) {
        return new BooleanResultFunction(enabled);
    }

    @Override
    public final Object apply(Object result) {
        return MakeupDownloader.DownloadMakeupHandle.processResult(this.enabled, (MakeupDownloader.DownloadMakeupHandle.DownloadResult) result);
    }
}
