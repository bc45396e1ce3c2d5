/*
 * Bundles a string, a DownloadCacheStrategy, an image source, a DownloadTaskCancelable and a
 * NetworkTaskManager.TaskPriority, so that ApplyEffectUtility.access$33800 runs with them only
 * when call is invoked.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda62 implements Callable {
    /**
     * Each field keeps the reference given to create, so the delegate sees the objects' state as
     * of call time, not as of creation.
     */
    private final String value;
    private final DownloadCacheStrategy cacheStrategy;
    private final Configuration.ImageSource imageSource;
    private final DownloadTaskCancelable cancelable;
    private final NetworkTaskManager.TaskPriority taskPriority;

    private ApplyEffectUtilityLambda62(String value, DownloadCacheStrategy downloadCacheStrategy, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable, NetworkTaskManager.TaskPriority taskPriority) {
        this.value = value;
        this.cacheStrategy = downloadCacheStrategy;
        this.imageSource = imageSource;
        this.cancelable = downloadTaskCancelable;
        this.taskPriority = taskPriority;
    }

    public static Callable create(String value, DownloadCacheStrategy downloadCacheStrategy, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable, NetworkTaskManager.TaskPriority taskPriority) {
        return new ApplyEffectUtilityLambda62(value, downloadCacheStrategy, imageSource, downloadTaskCancelable, taskPriority);
    }

    /**
     * Arguments reach the delegate in the same order create took them, from value through
     * taskPriority. The result is returned unchanged, and any exception the delegate throws
     * propagates out of call.
     */
    @Override
    public Object call() throws Exception {
        return ApplyEffectUtility.access$33800(this.value, this.cacheStrategy, this.imageSource, this.cancelable, this.taskPriority);
    }
}
