/*
 * A Callable that captures a String, a progress callback, an image source and a download cancel
 * handle. When called, it returns access$34800 for those four values.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda3 implements Callable {
    private final String str;
    private final ProgressCallback progressCallback;
    private final Configuration.ImageSource imageSource;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private ApplyEffectUtilityLambda3(String str, ProgressCallback progressCallback, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        this.str = str;
        this.progressCallback = progressCallback;
        this.imageSource = imageSource;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    /**
     * Each call builds a new instance. Nothing runs until call, so building one has no side
     * effects.
     */
    public static Callable create(String str, ProgressCallback progressCallback, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        return new ApplyEffectUtilityLambda3(str, progressCallback, imageSource, downloadTaskCancelable);
    }

    @Override
    public final Object call() throws Exception {
        // The arguments go in the order string, callback, image source, cancel handle. Any
        // exception from access$34800 propagates out of call unchanged, since call declares throws
        // Exception, and a caller such as a fromCallable stream would surface it as an error.
        return ApplyEffectUtility.access$34800(this.str, this.progressCallback, this.imageSource, this.downloadTaskCancelable);
    }
}
