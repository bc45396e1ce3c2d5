/*
 * An RxJava Function that captures a download cache strategy, an image source, a download cancel
 * handle and a task priority. It passes each upstream String, with those four, to access$31900 and
 * emits what that returns.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda37 implements Function {
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final Configuration.ImageSource imageSource;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final NetworkTaskManager.TaskPriority taskPriority;

    private ApplyEffectUtilityLambda37(DownloadCacheStrategy downloadCacheStrategy, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable, NetworkTaskManager.TaskPriority taskPriority) {
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.imageSource = imageSource;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.taskPriority = taskPriority;
    }

    /**
     * Each call yields a new instance whose four values stay fixed, so all Strings in one stream
     * share the same strategy, source, cancel handle and priority.
     */
    public static Function create(DownloadCacheStrategy downloadCacheStrategy, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable, NetworkTaskManager.TaskPriority taskPriority) {
        return new ApplyEffectUtilityLambda37(downloadCacheStrategy, imageSource, downloadTaskCancelable, taskPriority);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The String comes last, after the four captured values. A non-String emission throws
        // ClassCastException, and errors from access$31900 propagate through the stream.
        return ApplyEffectUtility.access$31900(this.downloadCacheStrategy, this.imageSource, this.downloadTaskCancelable, this.taskPriority, (String) obj);
    }
}
