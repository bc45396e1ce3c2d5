package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.guava.FluentFuture;
import com.google.common.base.Function;

/**
 * Applies the handle's transformToFile to an incoming FluentFuture, letting it be used in a Guava
 * transform chain.
 */
final class FluentFutureFunction implements Function {

    private final MakeupDownloader.DownloadMakeupHandle owner;

    private FluentFutureFunction(MakeupDownloader.DownloadMakeupHandle owner) {
        this.owner = owner;
    }

    public static Function create(MakeupDownloader.DownloadMakeupHandle handle) {
        return new FluentFutureFunction(handle);
    }

    @Override
    public final Object apply(Object source) {
        return this.owner.transformToFile((FluentFuture) source);
    }
}
