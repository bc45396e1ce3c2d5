package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.guava.FluentFuture;
import com.google.common.base.Function;

/**
 * Applies the handle's transformToFile to an incoming FluentFuture, the same call made by
 * FluentFutureFunction.
 */
final class FluentFutureMapper implements Function {
    private final MakeupDownloader.DownloadMakeupHandle owner;

    private FluentFutureMapper(MakeupDownloader.DownloadMakeupHandle owner) {
        this.owner = owner;
    }

    public static Function create(MakeupDownloader.DownloadMakeupHandle handle) {
        return new FluentFutureMapper(handle);
    }

    @Override
    public final Object apply(Object source) {
        return owner.transformToFile((FluentFuture) source);
    }
}
