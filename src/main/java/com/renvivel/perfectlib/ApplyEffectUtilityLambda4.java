/*
 * Defers a call to ApplyEffectUtility.access$32400 behind a Callable. The create method stores a
 * string, a ProgressCallback, an image source and a DownloadTaskCancelable, and nothing runs until
 * call is invoked.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda4 implements Callable {
    private final String value;
    private final ProgressCallback progressCallback;
    private final Configuration.ImageSource imageSource;
    private final DownloadTaskCancelable cancelable;

    /**
     * The fields keep the references given to them as they are, so changes made to those objects
     * before call runs are seen by the delegate.
     */
    private ApplyEffectUtilityLambda4(String value, ProgressCallback progressCallback, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        this.value = value;
        this.progressCallback = progressCallback;
        this.imageSource = imageSource;
        this.cancelable = downloadTaskCancelable;
    }

    public static Callable create(String value, ProgressCallback progressCallback, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        return new ApplyEffectUtilityLambda4(value, progressCallback, imageSource, downloadTaskCancelable);
    }

    /**
     * Passes the four captured values in the order create took them, and returns whatever the
     * delegate returns.
     */
    @Override
    public Object call() throws Exception {
        return ApplyEffectUtility.access$32400(this.value, this.progressCallback, this.imageSource, this.cancelable);
    }
}
